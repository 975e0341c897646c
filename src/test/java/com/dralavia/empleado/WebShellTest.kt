/*
 * Tests the web shell around the staff site. They cover how MainActivity routes links, language
 * changes, the JavaScript bridge and the file chooser with camera and gallery. They also cover
 * network loss and return, push broadcasts, and how the keyboard and screen orientation behave.
 * Most tests start with or without a stored session and act through Robolectric shadows of the
 * WebView, the activity and system services.
 */
package com.dralavia.empleado

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.core.content.FileProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.dralavia.empleado.databinding.FragmentTabEmailBinding
import com.dralavia.empleado.databinding.LayoutHeaderBinding
import com.dralavia.empleado.ui.base.MainActivity
import com.dralavia.empleado.ui.login.LoginContainerFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class WebShellTest {

    @get:Rule
    val app = AppRule()

    private val login get() = app.screen as LoginContainerFragment
    /**
     * This is the Robolectric shadow, which records loaded URLs, clients, interfaces and reload
     * counts; app.webView is the real view.
     */
    private val webView get() = shadowOf(app.webView)

    private fun allowCamera() {
        // Robolectric keeps the public picture folder outside external storage; a device keeps it inside.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        // Each test has new folders, but FileProvider keeps the roots it read first.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Only CAMERA is granted, which the chooser test shows is enough for the chooser to open.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun header(): LayoutHeaderBinding = login.binding.includeHeader

    @Test
    fun registerLabelLoadsRegisterPageInWebView() {
        app.launch()
        app.click(login.binding.labelRegister)
        // The register page is opened in the WebView, which becomes visible although no login
        // happened.
        assertEquals("https://staff.example//register/nuevo", webView.lastLoadedUrl)
        assertEquals(View.VISIBLE, app.webView.visibility)
    }

    @Test
    fun choosingEnglishSavesItAndRestartsInEnglish() {
        app.launch()
        // Position 1 is English; choosing it saves "en", finishes the activity and starts
        // MainActivity again.
        header().spinnerHeader.binding.spinnerLanguage.setSelection(1)
        app.idle()
        assertEquals("en", app.user.language)
        assertTrue(app.activity.isFinishing)
        val restart = shadowOf(app.activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)

        // Robolectric only records the restart intent, so the test builds the new activity itself
        // and replaces app.controller, which moves app.activity and app.screen onto it.
        app.controller = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        app.idle()
        assertEquals("Log in", login.binding.buttonSend.text)
        assertEquals("Phone", login.binding.tabLayout.getTabAt(1)!!.text)
        app.click(login.binding.labelRegister)
        // In English the register path becomes "/en/register/new".
        assertEquals("https://staff.example//en/register/new", webView.lastLoadedUrl)
    }

    @Test
    fun choosingStoredLanguageRestartsNothing() {
        app.launch()
        val spinner = header().spinnerHeader.binding.spinnerLanguage
        // Calling the listener with position 0, the stored Spanish, checks that picking the
        // current language neither finishes nor changes anything.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 0, 0)
        app.idle()
        assertFalse(app.activity.isFinishing)
        assertEquals("es", app.user.language)
    }

    @Test
    fun bridgeLogoutClearsCookiesAndShowsLogin() {
        app.launchWithSession()
        // MainActivity registers its bridge under the name "pushShell"; any message other than
        // "logout" leaves the web view as it is.
        val bridge = webView.getJavascriptInterface("pushShell") as MainActivity.JavaScriptInterface
        bridge.postMessage("hello")
        app.idle()
        assertEquals(View.VISIBLE, app.webView.visibility)

        bridge.postMessage("logout")
        app.idle()
        assertEquals(View.GONE, app.webView.visibility)
        assertTrue(app.screen is LoginContainerFragment)
        assertTrue(app.user.cookies.isEmpty() && app.user.expiredSession.isEmpty())
        // The clear also removes the WebView cookies, so none are returned for the staff site.
        assertNull(CookieManager.getInstance().getCookie("https://staff.example/"))
    }

    @Test
    fun linksStayOnStaffSiteOrLeaveForDialerAndOtherApps() {
        app.launch()
        val client = webView.webViewClient
        // A false result lets the WebView load staff site links itself; tel: links become
        // ACTION_DIAL and other sites ACTION_VIEW in another app.
        assertFalse(client.shouldOverrideUrlLoading(app.webView, "https://staff.example/turnos"))
        assertTrue(client.shouldOverrideUrlLoading(app.webView, "tel:+34600111222"))
        assertEquals(Intent.ACTION_DIAL, shadowOf(app.activity).nextStartedActivity.action)
        assertTrue(client.shouldOverrideUrlLoading(app.webView, "https://maps.example/x"))
        shadowOf(app.activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW to "https://maps.example/x", it.action to it.dataString)
        }
        // From here Robolectric fails intents that no activity resolves, and the whatsapp link
        // must still return true rather than throw.
        shadowOf(app.activity.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(app.webView, "whatsapp://send?text=hola"))
    }

    @Test
    fun fileChooserAsksPermissionsThenOffersFilesCameraAndGallery() {
        app.launch()
        val chrome = webView.webChromeClient
        val received = mutableListOf<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { received.add(it) }
        // Without permissions the chooser returns false and asks for them; Robolectric records
        // that request as a started activity.
        assertFalse(chrome.onShowFileChooser(app.webView, callback, null))
        assertTrue(shadowOf(app.activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app.activity).nextStartedActivity.action)

        // From Android 13 storage permissions are never granted, so the camera alone opens it.
        allowCamera()
        assertTrue(chrome.onShowFileChooser(app.webView, callback, null))
        val chooser = shadowOf(app.activity).nextStartedActivityForResult
        // The chooser is started for result with request code 100, offering the camera first and
        // then the gallery pick.
        assertEquals(100, chooser.requestCode)
        val initial = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { (it as Intent).action }
        assertEquals(listOf(MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK), initial)

        // A multiple pick comes back as ClipData, and both URIs must reach the page in their
        // order.
        val picked = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.parse("content://files/1")).apply { addItem(ClipData.Item(Uri.parse("content://files/2"))) }
        }
        shadowOf(app.activity).receiveResult(chooser.intent, Activity.RESULT_OK, picked)
        assertArrayEquals(arrayOf(Uri.parse("content://files/1"), Uri.parse("content://files/2")), received.last())
    }

    @Test
    fun chooserResultsReachThePageCallback() {
        app.launch()
        allowCamera()
        val received = mutableListOf<Array<Uri>?>()
        val chrome: WebChromeClient = webView.webChromeClient
        fun choose(): Intent {
            chrome.onShowFileChooser(app.webView, { received.add(it) }, null)
            return shadowOf(app.activity).nextStartedActivityForResult.intent
        }

        // A single pick arrives as the intent's data.
        shadowOf(app.activity).receiveResult(choose(), Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/9")))
        assertArrayEquals(arrayOf(Uri.parse("content://files/9")), received.last())

        // A camera shot is a FileProvider URI named IMG_ followed by digits, returned when the
        // result has no data, whether the intent is null or empty.
        val photo = Regex("content://com\\.dralavia\\.empleado\\.fileprovider/.*/IMG_\\d+\\.jpg")
        shadowOf(app.activity).receiveResult(choose(), Activity.RESULT_OK, null)
        assertTrue(received.last()!!.single().toString().matches(photo))
        shadowOf(app.activity).receiveResult(choose(), Activity.RESULT_OK, Intent())
        assertTrue(received.last()!!.single().toString().matches(photo))

        // A cancel answers the page with null, so it can ask again.
        shadowOf(app.activity).receiveResult(choose(), Activity.RESULT_CANCELED, null)
        assertNull(received.last())
        // A cancel after the process was recreated finds no callback to answer.
        val chooser = choose()
        // A null uploadMessage stands for a lost callback, and the result must then be ignored
        // without throwing.
        app.activity.uploadMessage = null
        shadowOf(app.activity).receiveResult(chooser, Activity.RESULT_CANCELED, null)
    }

    @Test
    fun networkLossInWebModeShowsErrorScreenUntilRetryOnline() {
        app.launchWithSession()
        val connectivity = shadowOf(app.context.getSystemService(ConnectivityManager::class.java))
        val network = app.context.getSystemService(ConnectivityManager::class.java).activeNetwork!!
        val online = app.context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // Going offline takes both steps: clearing the active network info and telling every
        // registered callback the network was lost.
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        app.idle()
        val tryAgain = app.activity.findViewById<View>(R.id.button_try_again)
        app.click(tryAgain)
        // Try again is clicked while still offline, and the error screen has to stay.
        assertTrue(tryAgain.isShown)

        connectivity.setActiveNetworkInfo(online)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        val reloads = webView.reloadInvocations
        app.click(tryAgain)
        // Once online, try again removes the error view and reloads the page exactly once.
        assertNull(app.activity.findViewById<View>(R.id.button_try_again))
        assertEquals(reloads + 1, webView.reloadInvocations)
    }

    @Test
    fun networkLossInNativeModeShowsNothing() {
        app.launch()
        val connectivity = shadowOf(app.context.getSystemService(ConnectivityManager::class.java))
        val network = app.context.getSystemService(ConnectivityManager::class.java).activeNetwork!!
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        app.idle()
        // On the native login screen a loss of network shows no error screen.
        assertNull(app.activity.findViewById<View>(R.id.button_try_again))

        app.controller.pause().stop().destroy()
        // Destroying the activity unregisters its network callback.
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    @Test
    fun pushBroadcastReloadsWebViewWhileStarted() {
        app.launchWithSession()
        val reloads = webView.reloadInvocations
        // A "PUSH_RECEIVED" broadcast reloads the page only while the activity is started; the one
        // sent after stop is ignored, and delivery comes back after start.
        app.context.sendBroadcast(Intent("PUSH_RECEIVED"))
        app.idle()
        assertEquals(reloads + 1, webView.reloadInvocations)

        app.controller.pause().stop()
        app.context.sendBroadcast(Intent("PUSH_RECEIVED"))
        app.idle()
        assertEquals(reloads + 1, webView.reloadInvocations)

        app.controller.start().resume()
        app.context.sendBroadcast(Intent("PUSH_RECEIVED"))
        app.idle()
        assertEquals(reloads + 2, webView.reloadInvocations)
    }

    @Test
    fun tapOutsideFocusedFieldHidesKeyboardAndPhoneIsPortrait() {
        // Touch mode is turned on before launch so that requesting focus on the field works as it
        // does on a touch screen.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        app.launch()
        // The activity asks for portrait orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.activity.requestedOrientation)
        val input = app.tab<FragmentTabEmailBinding>(0).inputEmail
        input.requestFocus()
        // Robolectric's activity reports only the focus a test hands it.
        shadowOf(app.activity).setCurrentFocus(input)
        val keyboard = app.context.getSystemService(InputMethodManager::class.java)
        keyboard.showSoftInput(input, 0)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)

        val now = SystemClock.uptimeMillis()
        // The touch lands on the last row of the window, below the focused field.
        val bottom = app.activity.window.decorView.height - 1f
        app.activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, bottom, 0))
        assertFalse(input.isFocused)
        // A touch outside the field clears its focus and hides the keyboard.
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}
