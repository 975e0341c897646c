/*
 * Builds the email tab of the password reset screen and binds it to the ResetContainerViewModel
 * that the host activity shares with the reset container. Every edit and the field's first focus
 * are reported to that ViewModel.
 */
package com.dralavia.empleado.ui.reset.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.dralavia.empleado.databinding.FragmentTabResetEmailBinding
import com.dralavia.empleado.ui.reset.ResetContainerViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TabResetEmailFragment : Fragment() {

    /**
     * Because the ViewModel is shared, the send button that lives on the container is enabled by
     * checks this tab triggers.
     */
    private val viewModel: ResetContainerViewModel by sharedViewModel()
    private lateinit var binding: FragmentTabResetEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTabResetEmailBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        // Each edit re-runs the email enable check; ResetTest expects "ana.garcia@" to leave the
        // button disabled.
        binding.inputEmail.doAfterTextChanged { viewModel.checkButtonSendEmailEnable() }
        binding.inputEmail.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) viewModel.checkFirstClick(0) }
        return binding.root
    }
}
