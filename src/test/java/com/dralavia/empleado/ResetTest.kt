/*
 * Exercises the password reset flow end to end. The login screen opens the reset container, an
 * email or phone is entered and sent to the stub backend, and the tests check the alert or the
 * success screen. That screen's texts come from the server response. The tests also cover
 * analytics logging and the navigation back to login or reset.
 */
package com.dralavia.empleado

import androidx.databinding.DataBindingUtil
import com.dralavia.empleado.databinding.FragmentSuccessResetBinding
import com.dralavia.empleado.databinding.FragmentTabResetEmailBinding
import com.dralavia.empleado.databinding.FragmentTabResetPhoneBinding
import com.dralavia.empleado.databinding.ResetContainerFragmentBinding
import com.dralavia.empleado.ui.login.LoginContainerFragment
import com.dralavia.empleado.ui.reset.ResetContainerFragment
import com.dralavia.empleado.ui.reset.success.SuccessResetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ResetTest {

    @get:Rule
    val app = AppRule()

    /**
     * Each binding getter reads the current screen, so each one is valid only while its own screen
     * is shown.
     */
    private val reset: ResetContainerFragmentBinding
        get() = DataBindingUtil.getBinding(app.screen.requireView())!!

    private val success: FragmentSuccessResetBinding
        get() = DataBindingUtil.getBinding(app.screen.requireView())!!

    private fun openReset() {
        app.launch()
        // The textView4 label on the login screen is what opens the reset container.
        app.click((app.screen as LoginContainerFragment).binding.textView4)
        assertTrue(app.screen is ResetContainerFragment)
    }

    private fun sendAndWait() {
        app.click(reset.buttonSend)
        // The success check comes first, so the reset getter is only read while the reset screen
        // is still shown.
        app.idleUntil { app.screen is SuccessResetFragment || reset.containerError.childCount > 0 }
    }

    private fun successTexts() = success.successTitle.text.toString() to success.successSubtitle.text.toString()

    /**
     * The event names are taken as the text before the first space of each message logged under
     * the "FirebaseAnalytics" tag.
     */
    private fun analyticsEvents() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(" ") }

    @Test
    fun emailResetShowsSuccessWithServerMessage() {
        openReset()
        val tab = app.tab<FragmentTabResetEmailBinding>(0)
        tab.inputEmail.setText("ana.garcia@")
        app.idle()
        assertFalse(reset.buttonSend.isEnabled)
        tab.inputEmail.setText("ana.garcia@dralavia.example")
        app.idle()
        sendAndWait()

        // The subtitle is the backend's message for this address, not a fixed string.
        assertEquals("Te hemos enviado un email" to "Instructions sent to ana.garcia@dralavia.example", successTexts())
        assertTrue(analyticsEvents().containsAll(listOf("form_try_send", "form_success", "forgot_password", "screen_view")))

        // Going back from success returns to the reset screen, and its button shows the send label
        // again instead of a loading text.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertEquals(app.context.getString(R.string.reset_button_send), reset.buttonSend.text.toString())
    }

    @Test
    fun unknownEmailShowsResetEmailAlert() {
        openReset()
        app.tab<FragmentTabResetEmailBinding>(0).inputEmail.setText("nadie@dralavia.example")
        sendAndWait()
        assertEquals("No hay ninguna cuenta con ese email", app.alert(reset.containerError))
    }

    @Test
    fun backendDownShowsConnectionAlert() {
        openReset()
        app.backend.stop()
        app.tab<FragmentTabResetEmailBinding>(0).inputEmail.setText("ana.garcia@dralavia.example")
        sendAndWait()
        assertEquals("No se pudo conectar. Revisa tu conexión.", app.alert(reset.containerError))
    }

    @Test
    fun phoneResetUsesCountryPrefix() {
        openReset()
        val tab = app.tab<FragmentTabResetPhoneBinding>(1)
        // "699000000" is unknown to the backend, so the phone alert appears and the screen stays
        // put.
        tab.inputEmail.setText("699000000")
        sendAndWait()
        assertEquals("No hay ninguna cuenta con ese teléfono", app.alert(reset.containerError))

        // The tab binding from before still holds because no navigation happened; the success
        // subtitle joins the prefix and the number with a space.
        tab.inputEmail.setText("600111222")
        sendAndWait()
        assertEquals("Te hemos enviado un SMS" to "Instructions sent to +34 600111222", successTexts())
    }

    @Test
    fun successScreenLeadsBackToLoginOrReset() {
        openReset()
        app.tab<FragmentTabResetEmailBinding>(0).inputEmail.setText("ana.garcia@dralavia.example")
        sendAndWait()
        // buttonResend returns to a new reset container, so the tab is fetched again before the
        // second send.
        app.click(success.buttonResend)
        assertTrue(app.screen is ResetContainerFragment)

        app.tab<FragmentTabResetEmailBinding>(0).inputEmail.setText("ana.garcia@dralavia.example")
        sendAndWait()
        app.click(success.buttonGoToLogin)
        assertTrue(app.screen is LoginContainerFragment)
    }

    @Test
    fun backButtonReturnsToLogin() {
        openReset()
        // buttonBack leaves the reset container for the login screen.
        app.click(reset.buttonBack)
        assertTrue(app.screen is LoginContainerFragment)
    }
}
