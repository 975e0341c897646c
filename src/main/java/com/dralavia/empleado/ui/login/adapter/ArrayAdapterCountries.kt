package com.dralavia.empleado.ui.login.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dralavia.empleado.domain.Countries
import java.util.Locale

/**
 * Shows each country as its name in the current language followed by "+phone_code".
 */
class ArrayAdapterCountries(
    context: Context,
    layout: Int,
    private var listCountries: List<Countries>
) : ArrayAdapter<Countries>(context, layout, listCountries) {

    fun setListCountries(list: List<Countries>) {
        listCountries = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = listCountries.size

    override fun getItem(position: Int): Countries = listCountries[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        showCountry(super.getView(position, convertView, parent), getItem(position))

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        showCountry(super.getDropDownView(position, convertView, parent), getItem(position))

    private fun showCountry(view: View, country: Countries): View {
        // Only English has its own name field; the other languages show the Spanish one.
        val name = if (Locale.getDefault().language == "en") country.name else country.nombre
        (view as TextView).text = "$name +${country.phone_code}"
        return view
    }
}
