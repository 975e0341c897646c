/*
 * Sets up the email tab: it inflates the binding, hands it the shared LoginViewModel, and forwards
 * edits and focus gains in the email and password fields to that view model. The returned root
 * becomes the fragment's view.
 */
package com.dralavia.empleado.ui.login.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.dralavia.empleado.databinding.FragmentTabEmailBinding
import com.dralavia.empleado.ui.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabEmailFragment : Fragment() {

    /**
     * sharedViewModel returns the hosting activity's instance, so this tab and the activity share
     * one LoginViewModel.
     */
    private val loginViewModel: LoginViewModel by sharedViewModel()
    private lateinit var binding: FragmentTabEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTabEmailBinding.inflate(inflater, container, false)
        binding.viewmodel = loginViewModel
        // Any edit in either field re-runs the same login-button check.
        binding.inputEmail.doAfterTextChanged { loginViewModel.checkButtonLoginEnabledEmail() }
        binding.inputPassword.doAfterTextChanged { loginViewModel.checkButtonLoginEnabledEmail() }
        // Only gaining focus calls checkFirstClick; losing focus does nothing.
        binding.inputEmail.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) loginViewModel.checkFirstClick(0) }
        binding.inputPassword.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) loginViewModel.checkFirstClick(2) }
        return binding.root
    }
}
