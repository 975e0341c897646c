/*
 * Checks the first screen after a launcher start. It should be the login container with the
 * "Email" and "Teléfono" tabs, the "Entrar" button and Spanish selected in the header's language
 * spinner, while the WebView stays hidden.
 */
package com.dralavia.empleado

import android.view.View
import com.dralavia.empleado.databinding.LoginContainerFragmentBinding
import com.dralavia.empleado.ui.login.LoginContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun launcherOpensLoginScreenWithWebViewHidden() {
        app.launch()
        val binding: LoginContainerFragmentBinding = (app.screen as LoginContainerFragment).binding

        // The tab texts are compared in order, so any reordering of the tabs fails the test.
        assertEquals(listOf("Email", "Teléfono"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text })
        assertEquals("Entrar", binding.buttonSend.text)
        // The language spinner's item is the display name "Español", not a language code.
        assertEquals("Español", binding.includeHeader.spinnerHeader.binding.spinnerLanguage.selectedItem)
        assertTrue(binding.root.isShown)
        assertEquals(View.GONE, app.webView.visibility)
    }
}
