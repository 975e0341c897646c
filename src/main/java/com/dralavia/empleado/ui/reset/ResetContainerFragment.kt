/*
 * Runs the password-reset screen: a two-page pager with email and phone forms, one shared send
 * button and an error container, all driven by a ResetContainerViewModel scoped to the host
 * activity. Setup starts in onActivityCreated, which binds the view model, builds the pager and
 * its tab mediator, registers the tab listener and then observes the view model's UiModel stream.
 * Each emitted model reaches updateUi, which shows or clears errors, locks the button while
 * loading, or navigates to the success or login screen through ResetContainerFragmentDirections.
 * Tab taps record the selected tab and have the view model re-check the button, onStart clears the
 * fields and onResume logs a screen view.
 */
package com.dralavia.empleado.ui.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dralavia.empleado.R
import com.dralavia.empleado.common.Event
import com.dralavia.empleado.common.base.BaseFragment
import com.dralavia.empleado.data.firebase.AnalyticsHelper
import com.dralavia.empleado.databinding.ResetContainerFragmentBinding
import com.dralavia.empleado.ui.reset.ResetContainerViewModel.UiModel
import com.dralavia.empleado.ui.reset.tabs.TabResetEmailFragment
import com.dralavia.empleado.ui.reset.tabs.TabResetPhoneFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ResetContainerFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * that activity that ask for it share this instance and its state.
     */
    private val viewModel: ResetContainerViewModel by sharedViewModel()
    private val analyticsHelper: AnalyticsHelper by inject()
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ResetContainerFragmentBinding
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attachToParent leaves adding the root to the fragment machinery.
        binding = ResetContainerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        instances()
        instancesViewPager()
    }

    /**
     * Instances
     */
    private fun instances() {
        binding.viewmodel = viewModel
        // Using viewLifecycleOwner ties layout LiveData updates to the view, so they stop when the
        // view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Cached here because updateUi navigates through it and may run as soon as observers are
        // registered.
        navController = findNavController()
        instancesViewPager()
        selectionTabs()
        // Registered last so the binding, pager and controller exist when LiveData delivers its
        // latest held value to the new observer.
        observers()
    }

    /**
     * Observers
     */
    private fun observers() {
        viewModel.model.observe(viewLifecycleOwner) {
            updateUi(it)
        }
    }

    /**
     * Update UI Model
     */
    private fun updateUi(model: UiModel) {
        // Model types not matched below fall to else and leave the screen unchanged.
        when (model) {
            UiModel.ErrorResponseEmail -> {
                showError(binding.containerError, getString(R.string.error_generic_reset_email))
            }
            UiModel.ErrorResponsePhone -> {
                showError(binding.containerError, getString(R.string.error_generic_reset_phone))
            }

            is UiModel.SuccessResponseEmail -> {
                navigateToSuccess(model.event, true)
            }
            is UiModel.SuccessResponsePhone -> {
                navigateToSuccess(model.event, false)
            }

            is UiModel.NavigateBack -> {
                navigateBack(model.event)
            }

            UiModel.ErrorConnection -> {
                showError(binding.containerError, getString(R.string.error_generic_connection))
            }
            UiModel.ClearError -> {
                binding.containerError.removeAllViews()
            }

            is UiModel.Loading -> {
                // Loading(true) swaps the label and disables the button so a send cannot be
                // repeated; Loading(false) restores the send label and re-enables it.
                if (model.isLoading) {
                    binding.buttonSend.text = getString(R.string.loading)
                    binding.buttonSend.isClickable = false
                    binding.buttonSend.isEnabled = false
                } else {
                    binding.buttonSend.text = getString(R.string.reset_button_send)
                    binding.buttonSend.isClickable = true
                    binding.buttonSend.isEnabled = true
                }
            }
            else -> {}
        }
    }

    /**
     * Navigate to Success
     */
    private fun navigateToSuccess(event: Event<String>, email: Boolean) {
        // Navigation runs only when contentIfNotHandled gives non-null content; that content
        // becomes the success screen's subtitle and msg its title.
        event.contentIfNotHandled?.let {

            // The message follows which success model arrived, not the tab selected now.
            val msg = if(email)
                getString(R.string.success_email)
            else
                getString(R.string.success_phone)

            navController.navigate(
                ResetContainerFragmentDirections.actionNavigationResetToSuccessResetFragment(msg,it)
            )
        }
    }

    /**
     * Navigate back to login
     */
    private fun navigateBack(event: Event<String>) {
        // The event's content is not used; getting non-null content only triggers the move to
        // login.
        event.contentIfNotHandled?.let {
            navController.navigate(ResetContainerFragmentDirections.actionNavigationResetToNavigationLogin())
        }
    }

    /**
     * Instances ViewPager to tabs
     */
    private fun instancesViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Must agree with createFragment and the mediator: position 0 is the email form, any
            // other position the phone form.
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> TabResetEmailFragment()
                    else -> TabResetPhoneFragment()
                }
            }
        }
        // With swiping off, pages change only through tab taps, which reach the listener in
        // selectionTabs.
        binding.viewPager.isUserInputEnabled = false
        // attach ties the tab strip to the pager so tabs follow its pages; positions 0 and 1 get
        // the email and phone titles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.tab_email)
                }
                1 -> {
                    tab.text = getString(R.string.tab_phone)
                }
            }
        }.attach()
    }

    /**
     * Updates the selected tab and the send button state on tab selection
     */
    private fun selectionTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any other position does nothing.
                when (tab?.position) {
                    0 -> {
                        // Both forms share buttonSend, so its enabled state is re-checked against
                        // the form just shown.
                        viewModel.checkButtonSendEmailEnable()
                        viewModel.selectedTab.value = 0
                    }
                    1 -> {
                        viewModel.checkButtonSendPhoneEnable()
                        viewModel.selectedTab.value = 1
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the background logs another view, with fixed
        // labels plus this class name.
        analyticsHelper.recordScreenView(
            "Forgot",
            this.javaClass.name,
            "login",
            "forgot password",
            "home"
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so form fields are reset
        // each time.
        viewModel.clearFields()
    }

}
