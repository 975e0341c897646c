/*
 * Runs the login screen: it hosts email and phone tabs in a ViewPager2, watches the shared
 * LoginViewModel's UiModel stream and turns each state into UI changes or navigation through
 * MainActivity. The binding is created in onCreateView, and onActivityCreated then wires the view
 * model, nav controller, pager, tab listener and observer in that order. After a successful login,
 * the session cookies are handed to the activity's webview. An overlay offering biometric
 * enrollment may be placed over containerLogin before the webview is shown, and the user's choice
 * is saved through PreferenceRepository.
 */
package com.dralavia.empleado.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dralavia.empleado.R
import com.dralavia.empleado.common.BiometricModule
import com.dralavia.empleado.common.Event
import com.dralavia.empleado.common.base.BaseFragment
import com.dralavia.empleado.data.firebase.AnalyticsHelper
import com.dralavia.empleado.data.repository.PreferenceRepository
import com.dralavia.empleado.databinding.FragmentBiometricBinding
import com.dralavia.empleado.databinding.LoginContainerFragmentBinding
import com.dralavia.empleado.ui.base.MainActivity
import com.dralavia.empleado.ui.login.tabs.TabEmailFragment
import com.dralavia.empleado.ui.login.tabs.TabPhoneFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginContainerFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: LoginContainerFragmentBinding
    private lateinit var navController: NavController

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of the same
     * activity get the same instance and state.
     */
    internal val loginViewModel: LoginViewModel by sharedViewModel()

    private val biometricModule: BiometricModule by inject()
    private val preferenceRepository: PreferenceRepository by inject()
    private val analyticsHelper: AnalyticsHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LoginContainerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        instances()
    }

    override fun onStart() {
        super.onStart()
        // The comparison with false means a null result (no activity, or not a MainActivity) skips
        // the biometric check; only an explicit false runs it.
        if ((activity as? MainActivity)?.isWebviewShowed() == false) {
            loginViewModel.checkBiometricAvailable()
        }
        // Fields are cleared on every start, whether or not the biometric check ran.
        loginViewModel.clearFields()
    }

    private fun instances() {
        binding.viewmodel = loginViewModel
        // Data binding expressions bound to LiveData only refresh when a lifecycle owner is set.
        binding.lifecycleOwner = this
        navController = findNavController()
        instancesViewPager()
        selectionTabs()
        // Registered last so the pager and tabs exist before the first state is handled;
        // viewLifecycleOwner ends the subscription when the view is destroyed.
        observers()
    }

    private fun observers() {
        loginViewModel.model.observe(viewLifecycleOwner) { updateUi(it) }
    }

    private fun updateUi(model: LoginViewModel.UiModel) {
        when (model) {
            // All three error states render into the same containerError, which ClearError
            // empties.
            LoginViewModel.UiModel.ErrorConnection -> {
                showError(
                    binding.containerError,
                    getString(R.string.error_generic_connection)
                )
            }
            LoginViewModel.UiModel.ErrorCredentialsEmail -> {
                showError(binding.containerError, getString(R.string.error_generic_email))
            }
            LoginViewModel.UiModel.ErrorCredentialsPhone -> {
                showError(binding.containerError, getString(R.string.error_generic_phone))
            }
            is LoginViewModel.UiModel.NavigateToHome -> {
                navigateToHome(model.cookies)
            }
            is LoginViewModel.UiModel.NavigateToReset -> navigateToReset(model.event)
            LoginViewModel.UiModel.ClearError -> {
                binding.containerError.removeAllViews()
            }
            is LoginViewModel.UiModel.Loading -> {
                // The text, clickability and enabled flag are all toggled together, so the button
                // cannot be tapped while loading.
                if (model.isLoading) {
                    binding.buttonSend.text = getString(R.string.loading)
                    binding.buttonSend.isClickable = false
                    binding.buttonSend.isEnabled = false
                } else {
                    binding.buttonSend.text = getString(R.string.login_button)
                    binding.buttonSend.isClickable = true
                    binding.buttonSend.isEnabled = true
                }
            }
            LoginViewModel.UiModel.Biometric -> launchBiometric()
            is LoginViewModel.UiModel.EnableBiometric -> {
                // The overlay is added only when contentIfNotHandled yields a non-null value;
                // isLoginOk false means dismissing it leaves the login form in place.
                model.event.contentIfNotHandled?.let {
                    showEnabledBiometric(isLoginOk = false)
                }
            }
            LoginViewModel.UiModel.NavigateToRegister -> {
                navigateToRegister()
            }
        }
    }

    private fun navigateToRegister() {
        (activity as? MainActivity)?.navigateToRegister()
        // Clears the model once the register navigation has been requested.
        loginViewModel.clearModel()
    }

    private fun navigateToHome(cookies: Set<Map<String, String>>) {
        (activity as? MainActivity)?.clearCookiesWebView()
        (activity as? MainActivity)?.setSessionCookies(cookies)
        // Enrollment is offered only if the device supports biometrics and the user has not
        // enabled it yet; otherwise the webview is shown at once.
        if (biometricModule.isBiometricAvailable() && !loginViewModel.isBiometricEnable()) {
            showEnabledBiometric(isLoginOk = true)
        } else {
            (activity as? MainActivity)?.showWebView(true)
        }
    }

    private fun navigateToReset(event: Event<String>) {
        // Navigation happens only when the event yields content.
        event.contentIfNotHandled?.let {
            val direction =
                LoginContainerFragmentDirections.actionNavigationLoginToNavigationReset()
            navController.navigate(direction)
        }
    }

    private fun launchBiometric() {
        // The callback receives the modal's success flag; a false result does nothing.
        biometricModule.showBiometricModal(this) {
            if (it) {
                loginViewModel.onBiometricLogin()
            }
        }
    }

    private fun instancesViewPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Two pages: position 0 is email, and any other position builds the phone tab.
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> TabEmailFragment()
                    else -> TabPhoneFragment()
                }
            }
        }
        // Swiping is disabled, so pages change only through tab taps handled in selectionTabs.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.tab_email)
                1 -> tab.text = getString(R.string.tab_phone)
            }
        }.attach()
    }

    private fun selectionTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any other position is ignored; for 0 or 1, the button state for
                // that form is checked before selectedTab is updated.
                when (tab?.position) {
                    0 -> {
                        loginViewModel.checkButtonLoginEnabledEmail()
                        loginViewModel.selectedTab.value = 0
                    }
                    1 -> {
                        loginViewModel.checkButtonLoginEnabledPhone()
                        loginViewModel.selectedTab.value = 1
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun showEnabledBiometric(isLoginOk: Boolean) {
        // The overlay is inflated without a parent and added to containerLogin at full size,
        // covering the login content.
        val bindingBiometric = FragmentBiometricBinding.inflate(layoutInflater)
        val params: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        bindingBiometric.root.layoutParams = params
        binding.containerLogin.addView(bindingBiometric.root)

        bindingBiometric.labelMoment.setOnClickListener {
            analyticsHelper.logEventForm("postpone_biometrics", mapOf("method" to "biometric"))
            // Postponing always removes the overlay; after a login it also reveals the webview.
            if (isLoginOk) {
                (activity as? MainActivity)?.showWebView(true)
                binding.containerLogin.removeView(bindingBiometric.root)
            } else {
                binding.containerLogin.removeView(bindingBiometric.root)
            }
        }
        bindingBiometric.buttonEnable.setOnClickListener {
            analyticsHelper.logEventForm("enable_biometrics", mapOf("method" to "biometric"))
            // After a login, the result is saved and the webview is shown whether or not the
            // biometric prompt succeeded.
            if (isLoginOk) {
                biometricModule.showBiometricModal(this) {
                    saveBiometricUser(it)
                    (activity as? MainActivity)?.showWebView(true)
                    binding.containerLogin.removeView(bindingBiometric.root)
                }
            } else {
                // Before a login, the overlay is removed first; the user is then logged in only if
                // the prompt succeeds.
                binding.containerLogin.removeView(bindingBiometric.root)
                biometricModule.showBiometricModal(this) {
                    saveBiometricUser(it)
                    if (it) {
                        loginViewModel.onBiometricLogin()
                    }
                }
            }
        }
    }

    /**
     * Read-modify-write of the stored user: only the biometric flag changes, and everything else
     * is saved back as read.
     */
    internal fun saveBiometricUser(isEnabled: Boolean) {
        val user = preferenceRepository.getInformationUser()
        user.biometric = isEnabled
        preferenceRepository.saveUser(user)
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to this screen records a new screen view.
        analyticsHelper.recordScreenView("Login", this::class.java.name, "login", "home")
    }
}
