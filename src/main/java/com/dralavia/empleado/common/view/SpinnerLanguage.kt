/*
 * Custom view with a language spinner that starts on the user's stored language and, when another
 * language is picked, restarts the hosting MainActivity and saves the new choice. init inflates
 * and attaches the layout, fills the adapter from a string array and sets the starting row, then
 * installs the selection listener. Both the starting row and the listener depend on the stored
 * user record in the preference repository.
 */
package com.dralavia.empleado.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.dralavia.empleado.R
import com.dralavia.empleado.data.repository.PreferenceRepository
import com.dralavia.empleado.databinding.LayoutSpinnerLanguageBinding
import com.dralavia.empleado.ui.base.MainActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SpinnerLanguage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val preferenceRepository: PreferenceRepository by inject()
    val binding: LayoutSpinnerLanguageBinding = LayoutSpinnerLanguageBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        fillAdapterLanguages()
        listenerSelectedLanguage()
    }

    private fun fillAdapterLanguages() {

        ArrayAdapter.createFromResource(
            context,
            R.array.language,
            R.layout.layout_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown)
            binding.spinnerLanguage.adapter = adapter
            // Positions must match the order of R.array.language; an unknown stored code falls
            // back to row 0, the "es" position.
            val index = when (preferenceRepository.getInformationUser().language) {
                "es" -> {
                    0
                }
                "en" -> {
                    1
                }
                "pt" -> {
                    2
                }
                else -> 0
            }
            // The spinner reports this starting row to the listener; with a matching stored code
            // restartApp sees no change and the same language is saved again.
            binding.spinnerLanguage.setSelection(index)
        }
    }

    private fun listenerSelectedLanguage() {
        binding.spinnerLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The shown entry is compared to the localized language names; text that matches
                // none does nothing.
                when (parent?.getItemAtPosition(position)) {
                    context.getString(R.string.language_spanish) -> {
                        // restartApp must read the stored language before setLanguageUser
                        // overwrites it, otherwise both would be equal and no restart would
                        // happen.
                        restartApp("es")
                        setLanguageUser("es")
                    }
                    context.getString(R.string.language_english) -> {
                        restartApp("en")
                        setLanguageUser("en")
                    }
                    context.getString(R.string.language_portuguese) -> {
                        restartApp("pt")
                        setLanguageUser("pt")
                    }
                }
            }
        }
    }

    private fun restartApp(language: String) {
        val currentLanguage = preferenceRepository.getInformationUser().language

        if (currentLanguage != language) {
            val mainActivity = context as? MainActivity
            mainActivity?.restartActivity()
        }
    }

    private fun setLanguageUser(language: String) {
        val user = preferenceRepository.getInformationUser()
        user.language = language
        preferenceRepository.saveUser(user)
    }

}
