/*
 * Builds the phone tab of the login screen by inflating its data-bound layout and giving it the
 * LoginViewModel shared with the host activity. Country choices, text edits and each field's first
 * focus are all forwarded to that ViewModel.
 */
package com.dralavia.empleado.ui.login.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.dralavia.empleado.common.view.onCountrySelected
import com.dralavia.empleado.databinding.FragmentTabPhoneBinding
import com.dralavia.empleado.ui.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabPhoneFragment : Fragment() {

    /**
     * sharedViewModel returns the ViewModel kept by the host activity, so this tab and the other
     * login fragments of that activity read and write one instance.
     */
    private val loginViewModel: LoginViewModel by sharedViewModel()
    private lateinit var binding: FragmentTabPhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTabPhoneBinding.inflate(inflater, container, false)
        binding.viewmodel = loginViewModel
        // The chosen country goes into prefix, which a phone login sends; LoginTest expects "+34"
        // while the default, Spain, stays selected.
        binding.custom.onCountrySelected { loginViewModel.prefix.value = it }
        // On this tab the field named inputEmail takes the phone number, and editing either field
        // re-runs the phone variant of the enable check.
        binding.inputEmail.doAfterTextChanged { loginViewModel.checkButtonLoginEnabledPhone() }
        binding.inputPassword.doAfterTextChanged { loginViewModel.checkButtonLoginEnabledPhone() }
        // The check runs only when focus arrives, not when it leaves; the two fields pass
        // different numbers, 1 and 3, to checkFirstClick.
        binding.inputEmail.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) loginViewModel.checkFirstClick(1) }
        binding.inputPassword.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) loginViewModel.checkFirstClick(3) }
        return binding.root
    }
}
