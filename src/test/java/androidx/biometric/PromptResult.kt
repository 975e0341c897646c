package androidx.biometric

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The sensor is the host's and Robolectric has no shadow that answers a prompt, so tests call the
 * callback the shown prompt would call on success.
 */
fun succeedBiometricPrompt(activity: FragmentActivity) {
    ViewModelProvider(activity).get(BiometricViewModel::class.java).clientCallback!!
        .onAuthenticationSucceeded(
            BiometricPrompt.AuthenticationResult(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        )
}
