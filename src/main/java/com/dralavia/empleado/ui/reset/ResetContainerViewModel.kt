/*
 * Drives a password reset screen that has an email tab and a phone tab. The view writes email,
 * phone, prefix and selectedTab, then calls the check methods to enable the send button and
 * onClickReset to send. onClickReset calls the ResetUseCase method for the current tab in a
 * coroutine and passes the Either result to handleResponse. handleResponse posts a success or
 * error UiModel, logs analytics and turns loading off. All screen output goes through the single
 * model LiveData, so each state replaces the one before it.
 */
package com.dralavia.empleado.ui.reset

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dralavia.empleado.common.BaseViewModel
import com.dralavia.empleado.common.Either
import com.dralavia.empleado.common.Event
import com.dralavia.empleado.common.model.Failure
import com.dralavia.empleado.data.firebase.AnalyticsHelper
import com.dralavia.empleado.data.server.responses.SuccessResponse
import com.dralavia.empleado.domain.Countries
import com.dralavia.empleado.usescases.ResetUseCase
import kotlinx.coroutines.launch

class ResetContainerViewModel(
    private val resetUseCase: ResetUseCase,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel() {

    /**
     * These are plain fields that nothing observes, so the view must write them before it calls a
     * check method or onClickReset.
     */
    var email = ""
    var phone = ""
    /**
     * Both tabs share this flag, and whichever check method ran last sets it, so after a tab
     * switch it keeps the other tab's result until a check runs again.
     */
    val buttonLoginEnabled = MutableLiveData<Boolean>()
    val prefix = MutableLiveData<Countries>()
    /**
     * The value 0 selects email and 1 selects phone; onClickReset reads it when the request
     * starts.
     */
    val selectedTab = MutableLiveData(0)

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel> get() = _model

    /**
     * Either field turns this off on its first checkFirstClick, so "form_start" is logged once for
     * the whole view model, not once per tab.
     */
    var firstClick = true

    fun checkButtonSendEmailEnable() {
        // The empty check runs first, so the email pattern is not tested against an empty string.
        buttonLoginEnabled.value = email.isNotEmpty() && validateEmail()
    }

    fun checkButtonSendPhoneEnable() {
        // A phone number only needs to be non-empty here; its format is not checked.
        buttonLoginEnabled.value = phone.isNotEmpty()
    }

    fun checkFirstClick(field: Int) {
        if(firstClick)
        {
            // Field values other than 0 or 1 log nothing, but firstClick is still cleared below.
            when(field)
            {
                0 -> analyticsHelper.logEventForm("form_start",
                    mapOf(Pair("form_name", "email forgot password")
                    ,Pair("form_field", "ema")))
                1 ->  analyticsHelper.logEventForm("form_start",
                    mapOf(Pair("form_name", "phone forgot password")
                    ,Pair("form_field", "pho")))
            }
            firstClick = false
        }
    }

    private fun validateEmail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun onClickReset() {
        // Both values are set on the main thread one after the other, so an active observer sees
        // Loading(true) and then ClearError.
        _model.value = UiModel.Loading(true)
        _model.value = UiModel.ClearError
        launch {
            // handleResponse is told which tab sent the request, so a tab switch during the call
            // does not change how the answer is handled. Values other than 0 or 1 send nothing and
            // leave loading on.
            when (selectedTab.value) {
                0 -> {
                    val response = resetUseCase.resetEmail(email)
                    handleResponse(response, 0)
                }
                1 -> {
                    // Adds a plus sign to the selected country's code, so a phone_code of 34 gives
                    // "+34"; the call throws if no prefix has been chosen.
                    val requestPhone = "+${prefix.value!!.phone_code}"
                    val response = resetUseCase.resetPhone(requestPhone, phone)
                    handleResponse(response, 1)
                }
            }
        }
    }

    fun onClickBack() {
        _model.value = UiModel.NavigateBack(Event(""))
    }

    fun onClickGoToLogin() {
        analyticsHelper.logEventForm("start_session")
        _model.value = UiModel.NavigateToLogin(Event(""))
    }

    fun onClickForwardMessage() {
        analyticsHelper.logEventForm("resend_password_message")
        _model.value = UiModel.ForwardMessage(Event(""))
    }

    /**
     * For the given tab, a Right result posts that tab's success state, Failure.AccountError posts
     * that tab's error state, and any other failure posts ErrorConnection. In every branch
     * Loading(false) is set last, so it is the value left in model.
     */
    private fun handleResponse(response: Either<Failure, SuccessResponse>, tab: Int) {
        when (tab) {

            //Email
            0 -> {
                if (response.isRight) {
                    _model.value = UiModel.SuccessResponseEmail(Event(response.rightValue.message))
                    analyticsTrySend(0)
                    // Loading is turned off after success too, so a return to the reset screen
                    // does not replay it.
                    _model.value = UiModel.Loading(false)
                }
                else{
                    // This is logged before the failure type is checked, so it is sent for every
                    // Left result.
                    analyticsHelper.logEventError("forgot password", "account doesn't exist")

                    if (response.leftValue == Failure.AccountError) {
                        _model.value = UiModel.ErrorResponseEmail
                    } else {
                        _model.value = UiModel.ErrorConnection
                    }
                    _model.value = UiModel.Loading(false)
                }
            }

            //Phone
            1 -> {
                when {
                    response.isRight -> {
                        _model.value = UiModel.SuccessResponsePhone(Event(response.rightValue.message))
                        analyticsTrySend(1)
                        _model.value = UiModel.Loading(false)
                    }
                    else -> {
                        analyticsHelper.logEventError("forgot password", "account doesn't exist")
                        if (response.leftValue == Failure.AccountError) {
                            _model.value = UiModel.ErrorResponsePhone
                        } else {
                            _model.value = UiModel.ErrorConnection
                        }
                        _model.value = UiModel.Loading(false)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        email = ""
        phone = ""
    }

    /**
     * This resets only the two text fields; buttonLoginEnabled keeps its old value until a check
     * method runs again.
     */
    fun clearFields() {
        email = ""
        phone = ""
    }

    /**
     * Success and navigation states carry an Event<String>; success states hold the server
     * message, and navigation states hold an empty string.
     */
    sealed class UiModel {
        class SuccessResponseEmail(val event: Event<String>) : UiModel()
        class SuccessResponsePhone(val event: Event<String>) : UiModel()
        object ErrorResponseEmail : UiModel()
        object ErrorResponsePhone : UiModel()
        object ErrorConnection : UiModel()
        object ClearError : UiModel()
        class NavigateToLogin(val event: Event<String>) : UiModel()
        class ForwardMessage(val event: Event<String>) : UiModel()
        class NavigateBack(val event: Event<String>) : UiModel()
        class Loading(val isLoading: Boolean) : UiModel()
    }

    /**
     * This runs only from the success branches, so the try-send and success events are always
     * logged together; tab values other than 0 or 1 log nothing.
     */
    private fun analyticsTrySend(tab: Int) {
        when (tab) {
            0 -> {
                analyticsHelper.logEventForm("form_try_send",
                    mapOf(Pair("form_name", "email forgot form")))
                analyticsHelper.logEventForm("form_success",
                    mapOf(Pair("form_name", "email forgot form")))
                analyticsHelper.logEventForm("forgot_password")
            }
            1 -> {
                analyticsHelper.logEventForm("form_try_send",
                    mapOf(Pair("form_name", "phone forgot form")))
                analyticsHelper.logEventForm("form_success",
                    mapOf(Pair("form_name", "phone forgot form")))
                analyticsHelper.logEventForm("forgot_password")
            }
        }
    }


}
