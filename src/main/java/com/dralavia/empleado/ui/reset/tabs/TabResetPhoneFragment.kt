/*
 * Builds the phone tab of the password reset screen, bound to the ResetContainerViewModel the host
 * activity shares. The country picker, the number field's edits and its first focus are all
 * forwarded to that ViewModel.
 */
package com.dralavia.empleado.ui.reset.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.dralavia.empleado.common.view.onCountrySelected
import com.dralavia.empleado.databinding.FragmentTabResetPhoneBinding
import com.dralavia.empleado.ui.reset.ResetContainerViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabResetPhoneFragment : Fragment() {

    private val viewModel: ResetContainerViewModel by sharedViewModel()
    private lateinit var binding: FragmentTabResetPhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTabResetPhoneBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        // The selected country becomes prefix; with Spain chosen, ResetTest expects the server
        // message "Instructions sent to +34 600111222".
        binding.custom.onCountrySelected { viewModel.prefix.value = it }
        // The field named inputEmail holds the phone number on this tab, and each edit re-runs the
        // phone variant of the send-button check.
        binding.inputEmail.doAfterTextChanged { viewModel.checkButtonSendPhoneEnable() }
        binding.inputEmail.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) viewModel.checkFirstClick(1) }
        return binding.root
    }
}
