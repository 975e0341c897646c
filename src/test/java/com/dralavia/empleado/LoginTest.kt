/*
 * Drives the login screen inside Robolectric against the stub backend that AppRule starts. The
 * tests type into the email and phone tabs, press the send button and wait for the background call
 * to answer. They then check the alerts, the saved User, the cookies, and the URL and visibility
 * of the WebView. Other tests cover a stored session and the biometric offer and re-login.
 */
package com.dralavia.empleado

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.webkit.CookieManager
import androidx.biometric.succeedBiometricPrompt
import com.dralavia.empleado.databinding.FragmentTabEmailBinding
import com.dralavia.empleado.databinding.FragmentTabPhoneBinding
import com.dralavia.empleado.domain.Countries
import com.dralavia.empleado.domain.LoginMode
import com.dralavia.empleado.ui.login.LoginContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val app = AppRule()

    /**
     * The cast is re-evaluated on every access, so it fails with ClassCastException once the app
     * has navigated away from the login screen.
     */
    private val login get() = app.screen as LoginContainerFragment

    /**
     * Tests that expect the WebView to open right after login turn biometrics off, so no offer to
     * enable them is inserted first.
     */
    private fun biometricsAvailable(available: Boolean) =
        Shadow.extract<ShadowBiometricManager>(app.context.getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(available)

    private fun typeEmail(email: String, password: String) {
        // Selecting tab 0 on every call makes it safe to use after the phone tab was open.
        val tab = app.tab<FragmentTabEmailBinding>(0)
        tab.inputEmail.setText(email)
        tab.inputPassword.setText(password)
        // The idle lets the doAfterTextChanged listeners and data binding update the button before
        // the caller checks it.
        app.idle()
    }

    private fun sendAndWait() {
        app.click(login.binding.buttonSend)
        // While a call runs the button reads "Cargando…", so waiting for "Entrar" means the call
        // has answered; this fits only the cases that stay on the login screen.
        app.idleUntil { login.binding.buttonSend.text == "Entrar" }
    }

    /** Logs in by email with biometrics available and waits for the offer to enable them. */
    private fun loginUntilBiometricOffer() {
        app.launch()
        typeEmail("ana.garcia@dralavia.example", "Secreto123")
        app.click(login.binding.buttonSend)
        // The biometric offer is added as the third child of containerLogin, at index 2, which is
        // where the biometric tests look for it.
        app.idleUntil { login.binding.containerLogin.childCount == 3 }
    }

    @Test
    fun emailLoginSavesUserAndOpensStaffSiteWithCookies() {
        biometricsAvailable(false)
        app.launch()
        // "ana.garcia@" is an incomplete address, so the button must stay disabled.
        typeEmail("ana.garcia@", "Secreto123")
        assertFalse(login.binding.buttonSend.isEnabled)
        typeEmail("ana.garcia@dralavia.example", "Secreto123")
        assertTrue(login.binding.buttonSend.isEnabled)

        app.click(login.binding.buttonSend)
        // This is checked before any waiting, because the call answers on a background thread.
        assertEquals("Cargando…", login.binding.buttonSend.text)
        app.idleUntil { app.webView.visibility == View.VISIBLE }

        assertEquals("https://staff.example/?visit_origin=staff-app", shadowOf(app.webView).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie("https://staff.example/").contains("_staff_session="))
        val user = app.user
        assertEquals("ana.garcia@dralavia.example" to "Secreto123", user.email to user.password)
        assertEquals(LoginMode.EMAIL, user.loginMode)
        assertTrue(user.device_id.isNotEmpty())
        // expiredSession uses the cookie date form, such as "Fri, 1 Jan 2100 00:00:00 GMT", and
        // after a fresh login it must lie in the future.
        val expiry = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH).parse(user.expiredSession)!!
        assertTrue(expiry.after(Date()))
    }

    @Test
    fun wrongEmailPasswordShowsEmailCredentialsAlert() {
        app.launch()
        typeEmail("ana.garcia@dralavia.example", "wrong")
        sendAndWait()
        assertEquals("Email o contraseña incorrectos", app.alert(login.binding.containerError))
        // A failed login leaves the WebView hidden, so the user stays on the native screen.
        assertEquals(View.GONE, app.webView.visibility)
    }

    @Test
    fun backendDownShowsConnectionAlert() {
        app.launch()
        // The backend is stopped only after launch, so startup works and only the login call
        // fails.
        app.backend.stop()
        typeEmail("ana.garcia@dralavia.example", "Secreto123")
        sendAndWait()
        assertEquals("No se pudo conectar. Revisa tu conexión.", app.alert(login.binding.containerError))
    }

    @Test
    fun phoneLoginUsesSelectedCountryPrefix() {
        biometricsAvailable(false)
        app.launch()
        val tab = app.tab<FragmentTabPhoneBinding>(1)
        // The country spinner starts on Spain; both its visible text and its Countries item are
        // checked.
        assertEquals("España +34", (tab.custom.binding.spinnerCountry.selectedView as android.widget.TextView).text)
        assertEquals("ES", (tab.custom.binding.spinnerCountry.selectedItem as Countries).iso2)
        tab.inputEmail.setText("600111222")
        tab.inputPassword.setText("wrong")
        app.idle()
        sendAndWait()
        assertEquals("Teléfono o contraseña incorrectos", app.alert(login.binding.containerError))

        // The screen did not change after the failure, so the same tab binding is reused for the
        // second attempt.
        tab.inputPassword.setText("Secreto123")
        app.click(login.binding.buttonSend)
        app.idleUntil { app.webView.visibility == View.VISIBLE }
        // The saved user keeps the mode, the "+34" prefix from the country picker, and the bare
        // number.
        assertEquals(Triple(LoginMode.PHONE, "+34", "600111222"), app.user.let { Triple(it.loginMode, it.prefix, it.phone) })
    }

    @Test
    fun storedUnexpiredSessionOpensStaffSiteWithStoredCookies() {
        // The stored cookie expires in 2100, so launch goes straight to the staff site without any
        // login call or waiting.
        app.launchWithSession()
        assertEquals(View.VISIBLE, app.webView.visibility)
        assertEquals("https://staff.example/?visit_origin=staff-app", shadowOf(app.webView).lastLoadedUrl)
        // The cookie equals the stored value exactly, so no new session was fetched.
        assertEquals("_staff_session=stored", CookieManager.getInstance().getCookie("https://staff.example/"))
    }

    @Test
    fun expiredSessionStaysOnLoginScreen() {
        // A 2020 expiry is already past, so the stored session is ignored.
        app.launchWithSession("Wed, 1 Jan 2020 00:00:00 GMT")
        assertEquals(View.GONE, app.webView.visibility)
        assertTrue(app.screen is LoginContainerFragment)
    }

    @Test
    fun enablingBiometricsAfterLoginStoresFlagAndOpensStaffSite() {
        loginUntilBiometricOffer()
        assertEquals(View.GONE, app.webView.visibility)

        // The reference is kept so the test can later show that the overlay was detached.
        val overlay = login.binding.containerLogin.getChildAt(2)
        app.click(overlay.findViewById<View>(R.id.button_enable))
        // Robolectric cannot answer a real prompt, so the callback the prompt would call on
        // success is invoked directly.
        succeedBiometricPrompt(app.activity)
        app.idle()

        assertTrue(app.user.biometric)
        assertEquals(View.VISIBLE, app.webView.visibility)
        // A null parent means the overlay was removed from containerLogin.
        assertNull(overlay.parent)
    }

    @Test
    fun notNowOpensStaffSiteWithoutEnablingBiometrics() {
        loginUntilBiometricOffer()
        // The label_moment view dismisses the offer without starting a prompt.
        app.click(login.binding.containerLogin.getChildAt(2).findViewById<View>(R.id.label_moment))
        assertFalse(app.user.biometric)
        assertEquals(View.VISIBLE, app.webView.visibility)
    }

    @Test
    fun biometricRowLogsInAgainWithStoredCredentials() {
        // The stored credentials and the biometric flag are saved before launch; that is what
        // makes the biometric row appear.
        app.saveUser {
            email = "joao.silva@dralavia.example"
            password = "Senha2024"
            biometric = true
        }
        app.launch()
        assertEquals(View.VISIBLE, login.binding.linearLayoutCompat.visibility)
        app.click(login.binding.linearLayoutCompat)
        succeedBiometricPrompt(app.activity)
        // The stored credentials go through a backend call, hence the wait.
        app.idleUntil { app.webView.visibility == View.VISIBLE }
        assertEquals("https://staff.example/?visit_origin=staff-app", shadowOf(app.webView).lastLoadedUrl)
    }

    @Test
    fun biometricRowHiddenWithoutStoredLogin() {
        app.launch()
        // A default User has no biometric login, so the row stays gone.
        assertEquals(View.GONE, login.binding.linearLayoutCompat.visibility)
    }
}
