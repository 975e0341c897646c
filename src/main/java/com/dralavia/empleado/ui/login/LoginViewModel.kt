/*
 * Drives the login screen for email and phone sign-in, plus biometric sign-in that replays stored
 * credentials. The fragment writes the input fields and selectedTab, calls the check and click
 * methods, and observes model for what to show or where to go. Each login runs in a coroutine
 * through LoginUseCase and ends in handleResponseLogin, which maps the Either result to a UiModel
 * and to analytics events. Creation starts fetching the Firebase installation ID, stored as the
 * user's device_id that later logins send.
 */
package com.dralavia.empleado.ui.login

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.installations.FirebaseInstallations
import com.dralavia.empleado.common.BaseViewModel
import com.dralavia.empleado.common.BiometricModule
import com.dralavia.empleado.common.Either
import com.dralavia.empleado.common.Event
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.data.firebase.AnalyticsHelper
import com.dralavia.empleado.data.repository.PreferenceRepository
import com.dralavia.empleado.data.server.responses.UserResponse
import com.dralavia.empleado.domain.Countries
import com.dralavia.empleado.domain.LoginMode
import com.dralavia.empleado.usescases.LoginUseCase
import kotlinx.coroutines.launch

class LoginViewModel(
     private val loginUseCase: LoginUseCase,
     private val preferenceRepository: PreferenceRepository,
     private val biometricModule: BiometricModule,
     private val analyticsHelper: AnalyticsHelper,
) : BaseViewModel() {

    /**
     * Raw input for the email tab (email, password) and the phone tab (phone, passwordPhone); both
     * login paths read these directly.
     */
    var email = ""
    var password = ""
    var passwordPhone = ""
    var phone = ""
    /**
     * Stays true only until the first checkFirstClick call, so only the first field touched in
     * this ViewModel's life is logged as form_start.
     */
    var firstClick = true
    /**
     * Selected country; a phone-tab login builds its dial prefix from phone_code and requires this
     * to be set.
     */
    val prefix = MutableLiveData<Countries>()
    val buttonLoginEnabled = MutableLiveData<Boolean>()
    /**
     * 0 is the email tab and 1 the phone tab; login, analytics and error kind all branch on it,
     * and any other value matches none of those branches.
     */
    val selectedTab = MutableLiveData(0)

    private val deviceId = MutableLiveData<String>()

    private val _biometricEnabled = MutableLiveData<Boolean>()
    private val _biometricAvailable = MutableLiveData<Boolean>()
    val biometricAvailable: LiveData<Boolean> get() = _biometricAvailable


    /**
     * Initializers and init blocks run in declaration order, so this runs before _model below
     * exists and nothing called here may touch _model.
     */
    init {
        getTokenFirebase()
        checkBiometricEnabled()
        checkBiometricAvailable()
    }


    /**
     * Needs both fields filled and an email matching Android's EMAIL_ADDRESS pattern; e.g. "a@b"
     * gives false because that pattern needs a dotted domain.
     */
    fun checkButtonLoginEnabledEmail() {
        buttonLoginEnabled.value = email.isNotEmpty() && password.isNotEmpty() && validateEmail()
    }

    fun checkButtonLoginEnabledPhone() {
        buttonLoginEnabled.value = passwordPhone.isNotEmpty() && phone.isNotEmpty()
    }

    /**
     * Field codes: 0 email, 1 phone, 2 email-form password, 3 phone-form password; a code outside
     * 0..3 logs nothing but still clears firstClick.
     */
    fun checkFirstClick(field: Int) {
        if (firstClick) {
            when (field) {
                0 -> {
                    analyticsHelper.logEventForm("form_start",
                        mapOf("form_name" to "email login form", "form_field" to "ema"))
                }
                1 -> {
                    analyticsHelper.logEventForm("form_start",
                        mapOf("form_name" to "phone login form", "form_field" to "pho"))
                }
                2 -> {
                    analyticsHelper.logEventForm("form_start",
                        mapOf("form_name" to "email login form", "form_field" to "pas"))
                }
                3 -> {
                    analyticsHelper.logEventForm("form_start",
                        mapOf("form_name" to "phone login form", "form_field" to "pas"))
                }
            }
            firstClick = false
        }
    }

    private fun validateEmail() =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()


    private fun checkBiometricEnabled() {
        _biometricEnabled.value = preferenceRepository.getInformationUser().biometric
    }

    /**
     * True only when the device supports biometrics and the stored user has an email or phone for
     * onBiometricLogin to replay.
     */
    fun checkBiometricAvailable() {
        _biometricAvailable.value =
            biometricModule.isBiometricAvailable() && (preferenceRepository.getInformationUser().email.isNotEmpty() || preferenceRepository.getInformationUser().phone.isNotEmpty())
    }

    /**
     * Uses the availability cached by the last check; if none was set (null) or the stored user
     * has biometrics off, nothing is posted.
     */
    fun launchAutoBiometric() {
        val informationUser = preferenceRepository.getInformationUser()
        _biometricAvailable.value?.let {
            if (it && informationUser.biometric) {
                _model.value = UiModel.Biometric
            }
        }
    }

    fun isBiometricEnable(): Boolean {
        return preferenceRepository.getInformationUser().biometric
    }

    /**
     * Logs set_biometrics on every call, then asks the screen to enable biometrics if the stored
     * user has them off, or to start the prompt if on.
     */
    fun launchBiometric() {
        analyticsHelper.logEventForm("set_biometrics", mapOf("method" to "biometric"))
        val informationUser = preferenceRepository.getInformationUser()
        if (!informationUser.biometric) {
            _model.value = UiModel.EnableBiometric(Event(""))
        } else {
            _model.value = UiModel.Biometric
        }
    }


    /**
     * States and navigation requests posted to model; Loading carries its flag and NavigateToHome
     * the cookie set from a successful login.
     */
    sealed class UiModel {
        class NavigateToHome(val cookies: Set<Map<String, String>>) : UiModel()
        class NavigateToReset(val event: Event<String>) : UiModel()
        object NavigateToRegister : UiModel()
        object ErrorCredentialsPhone : UiModel()
        object ErrorCredentialsEmail : UiModel()
        object ErrorConnection : UiModel()
        object ClearError : UiModel()
        class Loading(val isLoading: Boolean) : UiModel()
        object Biometric : UiModel()
        class EnableBiometric(val event: Event<String>) : UiModel()


    }

    /**
     * Each post replaces the previous value, so an observer that becomes active late sees only the
     * latest state.
     */
    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() = _model

    fun navigateToReset() {
        _model.value = UiModel.NavigateToReset(Event(""))
    }

    fun navigateToRegister() {
        _model.value = UiModel.NavigateToRegister

    }

    fun clearModel() {
        _model.value = UiModel.ClearError

    }


    /**
     * Both posts happen before the coroutine starts, so active observers see Loading(true) and
     * then ClearError.
     */
    fun onClickLogin() {
        _model.value = UiModel.Loading(true)
        _model.value = UiModel.ClearError
        launch {
            when (selectedTab.value) {
                0 -> {
                    val response = loginUseCase.loginWithEmail(
                        email, password,
                        preferenceRepository.getInformationUser().device_id,
                        LoginMode.EMAIL)
                    // Try-send and success events are logged once the call returns, before its
                    // result is inspected.
                    analyticsTrySend(0)
                    handleResponseLogin(response)
                }
                1 -> {
                    // E.g. phone_code 34 gives "+34"; the !! throws if no country has been chosen.
                    val prefix = "+${prefix.value!!.phone_code}"
                    val response = loginUseCase.loginWithPhone(
                        prefix, phone, passwordPhone,
                        preferenceRepository.getInformationUser().device_id,
                        LoginMode.PHONE)
                    analyticsTrySend(1)
                    handleResponseLogin(response)
                }
            }
        }
    }

    //login with biometric
    fun onBiometricLogin() {
        // Replays the stored loginMode with stored credentials; a mode other than EMAIL or PHONE
        // sends no request and posts nothing more.
        _model.value = UiModel.ClearError
        _model.value = UiModel.Loading(true)
        launch {
            val informationUser = preferenceRepository.getInformationUser()
            when (informationUser.loginMode) {
                LoginMode.EMAIL -> {
                    val response = loginUseCase.loginWithEmail(
                        informationUser.email,
                        informationUser.password,
                        preferenceRepository.getInformationUser().device_id,
                        LoginMode.EMAIL)
                    // handleResponseLogin still branches on selectedTab, so analytics and
                    // credential errors follow the visible tab, not the stored mode.
                    handleResponseLogin(response)
                }
                LoginMode.PHONE -> {
                    val response = loginUseCase.loginWithPhone(informationUser.prefix,
                        informationUser.phone,
                        informationUser.password,
                        preferenceRepository.getInformationUser().device_id,
                        LoginMode.PHONE)
                    handleResponseLogin(response)
                }
                else -> {}
            }

        }
    }

    /**
     * Right logs the login method by tab, sets the analytics user ID and goes home with the
     * response's cookies; credential failures map to the tab's error, connection, server and
     * generic failures to ErrorConnection, and other failures post no error.
     */
    private fun handleResponseLogin(response: Either<Failure, UserResponse>) {
        if (response.isRight) {
            when (selectedTab.value) {
                0 ->
                    analyticsHelper.logEventForm("login",
                        mapOf("method" to "email"))
                1 ->
                    analyticsHelper.logEventForm("login",
                        mapOf("method" to "phone"))
            }
            analyticsHelper.setUserID(user = response.rightValue.user)
            _model.value = UiModel.NavigateToHome(response.rightValue.list)
        } else {
            when (response.leftValue) {
                Failure.CredentialsError -> {
                    when (selectedTab.value) {
                        0 -> _model.value = UiModel.ErrorCredentialsEmail
                        1 -> _model.value = UiModel.ErrorCredentialsPhone
                    }
                    analyticsHelper.logEventError(event = "login",
                        error_message = "wrong credentials")
                }
                Failure.NoConnectionError -> {
                    analyticsHelper.logEventError(event = "login",
                        error_message = "server connection error")
                    _model.value = UiModel.ErrorConnection
                }
                is Failure.ServerError -> {
                    analyticsHelper.logEventError(event = "login",
                        error_message = "internal server error")
                    _model.value = UiModel.ErrorConnection
                }
                is Failure.GenericError -> {
                    analyticsHelper.logEventError(event = "login",
                        error_message = "unspecified error")
                    _model.value = UiModel.ErrorConnection
                }
                else -> {}
            }
        }
        // Runs on both branches, so after any response the final model value is Loading(false),
        // replacing the state just posted.
        _model.value = UiModel.Loading(false)
    }

    /**
     * Asynchronous; on failure the stored device_id is kept, so a login started before this
     * completes sends the earlier stored value.
     */
    private fun getTokenFirebase() {
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            deviceId.value = "${task.result}"
            preferenceRepository.saveUser(preferenceRepository.getInformationUser().apply { device_id = "${task.result}" })
            Log.d("Device_Token", "${task.result}")
        }
    }

    private fun analyticsTrySend(tab: Int) {
        if (tab == 0) {
            analyticsHelper.logEventForm("form_try_send",
                params = mapOf("form_name" to "email login form"))
            analyticsHelper.logEventForm("form_success",
                params = mapOf("form_name" to "email login form"))
        } else if (tab == 1) {
            analyticsHelper.logEventForm("form_try_send",
                params = mapOf("form_name" to "phone login form"))
            analyticsHelper.logEventForm("form_success",
                params = mapOf("form_name" to "phone login form"))
        }
    }

    /**
     * Blanks the input fields when the ViewModel is discarded; clearFields does the same on
     * demand.
     */
    override fun onCleared() {
        super.onCleared()
        email = ""
        password = ""
        passwordPhone = ""
        phone = ""
    }

    fun clearFields() {
        email = ""
        password = ""
        passwordPhone = ""
        phone = ""
    }

}
