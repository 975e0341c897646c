package com.dralavia.empleado

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dralavia.empleado.databinding.LayoutGenericErrorBinding
import backend.StubBackend
import com.dralavia.empleado.data.repository.PreferenceRepository
import com.dralavia.empleado.domain.User
import com.dralavia.empleado.injection.modules.BASE_URL_PROPERTY
import com.dralavia.empleado.ui.base.MainActivity
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the stub backend for each test, launches MainActivity as the launcher does and stops Koin
 * afterwards (each test gets a new InitApplication, which starts Koin again).
 */
class AppRule : ExternalResource() {

    lateinit var backend: StubBackend
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val context: Context get() = RuntimeEnvironment.getApplication()
    val user: User get() = GlobalContext.get().get<PreferenceRepository>().getInformationUser()

    override fun before() {
        backend = StubBackend()
        System.setProperty(BASE_URL_PROPERTY, backend.baseUrl)
    }

    override fun after() {
        backend.stop()
        System.clearProperty(BASE_URL_PROPERTY)
        stopKoin()
    }

    fun launch(): MainActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** Stores a session cookie that expires at the given date, then launches. */
    fun launchWithSession(expires: String = "Fri, 1 Jan 2100 00:00:00 GMT"): MainActivity {
        saveUser {
            cookies = setOf(mapOf("set-cookie" to "_staff_session=stored; path=/"))
            expiredSession = expires
        }
        return launch()
    }

    fun saveUser(change: User.() -> Unit) {
        val repository = GlobalContext.get().get<PreferenceRepository>()
        repository.saveUser(repository.getInformationUser().apply(change))
    }

    /** Runs the main looper until the condition holds, giving background calls time to answer. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(10)
            idle()
        }
    }

    /** The activity's WebView, the second child of its layout root. */
    val webView: WebView
        get() = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as WebView

    /** The fragment the navigation graph shows now. */
    val screen: Fragment
        get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** The binding of a screen's tab page, after selecting that tab. */
    fun <T : ViewDataBinding> tab(position: Int): T {
        val container = screen
        container.view!!.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        idle()
        return DataBindingUtil.getBinding(container.childFragmentManager.findFragmentByTag("f$position")!!.requireView())!!
    }

    /** The text of the alert shown in a screen's error container, or null when none is shown. */
    fun alert(container: ViewGroup): String? =
        if (container.childCount == 0) null
        else LayoutGenericErrorBinding.bind(container.getChildAt(0)).errorTitle.text.toString()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : View> click(view: T): T = view.also { it.performClick(); idle() }
}
