/*
 * Shows the confirmation screen after a password-reset message is sent, fills its title and
 * subtitle from navigation arguments, and navigates when the view model it shares with its host
 * signals it. The layout is inflated and the texts are set in onCreateView. Data binding, the
 * NavController and the observer are set up later, in onActivityCreated. Both navigation paths act
 * only when their Event still has unhandled content.
 */
package com.dralavia.empleado.ui.reset.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dralavia.empleado.common.Event
import com.dralavia.empleado.common.base.BaseFragment
import com.dralavia.empleado.data.firebase.AnalyticsHelper
import com.dralavia.empleado.databinding.FragmentSuccessResetBinding
import com.dralavia.empleado.ui.reset.ResetContainerViewModel
import com.dralavia.empleado.ui.reset.ResetContainerViewModel.UiModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SuccessResetFragment : BaseFragment() {
    /**
     * sharedViewModel scopes the view model to the host activity, so this screen observes the same
     * model as the other reset screens.
     */
    private val viewModel: ResetContainerViewModel by sharedViewModel()

    private val args: SuccessResetFragmentArgs by navArgs()

    private lateinit var navController: NavController

    private lateinit var binding: FragmentSuccessResetBinding

    private val analyticsHelper : AnalyticsHelper by inject()

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View? {
         binding = FragmentSuccessResetBinding.inflate(inflater, container, false)
         
         // Must run after inflation, since it writes into binding.
         changeTitleSubtitle()

         return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // instances must run before observers: the observer callbacks use the lateinit
        // navController, which would throw if it were still unset.
        instances()
        observers()
    }

    private fun observers() {
        viewModel.model.observe(viewLifecycleOwner) {
            // Other UiModel states are ignored on this screen.
            when (it) {
                is UiModel.ForwardMessage -> navigateToResetPassword(it.event)
                is UiModel.NavigateToLogin -> navigateToLogin(it.event)
                else -> {}
            }
        }
    }

    private fun navigateToResetPassword(event: Event<String>) {
        // Navigates only when contentIfNotHandled yields a value; the string content itself is not
        // used.
        event.contentIfNotHandled?.let {
            val action =
                SuccessResetFragmentDirections.actionNavigationSuccessToNavigationReset()
            navController.navigate(action)
        }
    }

    private fun navigateToLogin(event: Event<String>) {
        event.contentIfNotHandled?.let {
            val action =
                SuccessResetFragmentDirections.actionSuccessResetFragmentToNavigationLogin()
            navController.navigate(action)
        }
    }

    private fun instances() {
        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        navController = findNavController()
    }

    private fun changeTitleSubtitle(){
            binding.successTitle.text = args.title
            binding.successSubtitle.text = args.subtitle
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the view again.
        analyticsHelper.recordScreenView(
            "Message sent",
            javaClass.name,
            "login",
            "forgot password",
            "message sent"
        )
    }
}
