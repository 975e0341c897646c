/*
 * Custom view that fills a spinner with countries parsed from a JSON asset and preselects Spain.
 * Construction inflates the layout, attaches it, reads and parses the asset with Gson, installs
 * the adapter and then picks the starting row, setting the app locale from the stored user
 * language along the way. Callers observe choices through the onCountrySelected extension, which
 * works on the public binding.
 */
package com.dralavia.empleado.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.dralavia.empleado.R
import com.dralavia.empleado.data.repository.PreferenceRepository
import com.dralavia.empleado.databinding.LayoutSpinnerCountriesBinding
import com.dralavia.empleado.domain.Countries
import com.dralavia.empleado.ui.login.adapter.ArrayAdapterCountries
import com.yariksoffice.lingver.Lingver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SpinnerCountries @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val preferenceRepository: PreferenceRepository by inject()
    /**
     * Inflated unattached and added in init, which runs after this property initializer.
     */
    val binding: LayoutSpinnerCountriesBinding = LayoutSpinnerCountriesBinding.inflate(LayoutInflater.from(context), this, false)

    companion object {
        private const val FILE_COUNTRIES = "countries.json"
    }

    init {
        addView(binding.root)
        fillAdapterCountries()
    }

    private fun fillAdapterCountries() {

        val countries = Gson().fromJson(readJSONFromAsset(), Array<Countries>::class.java).toList()

        val adapter = ArrayAdapterCountries(context, R.layout.layout_spinner_dropdown_countries, countries)
        adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_countries)
        binding.spinnerCountry.adapter = adapter
        adapter.setListCountries(countries)

        selectedPrefixSpinner(countries)
    }

    private fun readJSONFromAsset(): String? {
        return try {
            // use closes the reader even if reading fails; any null in the chain yields null
            // instead of text.
            context?.assets?.open(FILE_COUNTRIES)?.bufferedReader().use { it?.readText() }
        } catch (e: Exception) {
            // Any open or read failure is logged and turned into a null result.
            e.printStackTrace()
            null
        }
    }

    private fun selectedPrefixSpinner(list: List<Countries>) {
        Lingver.getInstance().setFollowSystemLocale(context)
        // Applied after setFollowSystemLocale, so the stored user language is the last locale set.
        Lingver.getInstance().setLocale(context, preferenceRepository.getInformationUser().language)

        val listFilter = ArrayList<Countries>()

        // Spain is preselected; falls back to the first entry when missing
        list.forEach { countries ->
            if ("ES" == countries.iso2) {
                listFilter.add(countries)
            }
        }

        if (listFilter.isNotEmpty()) {

            // If the parsed list has Spain at index 5, indexOf returns 5 and the spinner starts on
            // row 5.
            val indexSelectedSpinner = list.indexOf(listFilter.first())
            binding.spinnerCountry.setSelection(indexSelectedSpinner)
        } else {
            // An empty list or one with no ES entry starts on row 0.
            binding.spinnerCountry.setSelection(0)
        }
    }
}

/**
 * Hands each country the spinner selects, the preselected one included, to onSelected.
 */
fun SpinnerCountries.onCountrySelected(onSelected: (Countries) -> Unit) {
    binding.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelected(parent?.getItemAtPosition(position) as Countries)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
