/*
 * Checks for weak biometric support and shows the system biometric prompt, either from a fragment
 * or from an activity, reporting the outcome through callbacks. Both prompt variants build the
 * same title, subtitle and cancel texts and deliver callbacks on the main thread. Unavailability
 * and cancellation are logged as analytics error events under one shared event name.
 */
package com.dralavia.empleado.common

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dralavia.empleado.R
import com.dralavia.empleado.data.firebase.AnalyticsHelper

class BiometricModule(
    private val context: Context,
    val analyticsHelper: AnalyticsHelper
) {

    fun isBiometricAvailable(): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_SUCCESS counts as available; any other status, such as no hardware or
        // nothing enrolled, logs an error and returns false.
        return if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        ) {
            true
        } else {
            analyticsHelper.logEventError(
                "enable biometrics",
                "not available"
            )
            false
        }
    }

    fun showBiometricModal(fragment: Fragment, result: (Boolean) -> Unit) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(context.getString(R.string.biometric_title))
            setSubtitle(context.getString(R.string.biometric_subtitle))
            // The prompt builder requires a negative button text when device credentials are not
            // allowed as an alternative.
            setNegativeButtonText(context.getString(R.string.biometric_cancel))
        }.build()

        // The main executor means result handlers may touch UI directly.
        val executor = ContextCompat.getMainExecutor(context)
        BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(authenticationResult: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(authenticationResult)
                result.invoke(true)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // Only these three codes are logged; other errors, such as lockout, still reach
                // the false result without an analytics event.
                when (errorCode) {
                    BiometricPrompt.ERROR_HW_UNAVAILABLE -> {
                        analyticsHelper.logEventError(
                            "enable biometrics",
                            "not available"
                        )
                    }
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        analyticsHelper.logEventError(
                            "enable biometrics",
                            "cancelled"
                        )
                    }
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        analyticsHelper.logEventError(
                            "enable biometrics",
                            "cancelled"
                        )
                    }
                }
                // Every error, logged or not, ends in result(false); a rejected biometric attempt
                // is not overridden, so it never reaches result.
                result.invoke(false)
            }
        }).authenticate(promptInfo)
    }

    /**
     * This variant only signals success; errors and cancellations neither invoke result nor log
     * anything, so callers get no callback on failure.
     */
    fun showBiometricModal(activity: FragmentActivity, result: () -> Unit) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(context.getString(R.string.biometric_title))
            setSubtitle(context.getString(R.string.biometric_subtitle))
            setNegativeButtonText(context.getString(R.string.biometric_cancel))
        }.build()

        val executor = ContextCompat.getMainExecutor(context)
        BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(authenticationResult: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(authenticationResult)
                result.invoke()
            }
        }).authenticate(promptInfo)
    }
}
