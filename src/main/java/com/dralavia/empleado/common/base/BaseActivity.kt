/*
 * An open base activity that gives subclasses shared helpers: it locks phones to portrait, applies
 * the user's stored language, hides the keyboard on taps outside a focused text field, lays an
 * error screen over the content, and checks connectivity. The language helpers read the language
 * afresh from PreferenceRepository on each call. The two public flags are plain mutable fields
 * that the shown code only declares.
 */
package com.dralavia.empleado.common.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dralavia.empleado.R
import com.dralavia.empleado.data.firebase.AnalyticsHelper
import com.dralavia.empleado.data.repository.PreferenceRepository
import com.dralavia.empleado.databinding.LayoutErrorScreenBinding
import com.yariksoffice.lingver.Lingver
import org.koin.android.ext.android.inject
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    private val preferenceRepository by inject<PreferenceRepository>()
    private val analyticsHelper by inject<AnalyticsHelper>()
    var errorNetwork = false
    var isNative = true

    fun changeOrientationApp() {
        // isTablet is a boolean resource, so only devices where it is false are forced to
        // portrait, and tablets keep the default orientation.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun changeLanguage() {
        // The stored language is passed to Lingver and then logged to analytics under the same
        // value as new_value.
        Lingver.getInstance().setLocale(this, preferenceRepository.getInformationUser().language)
        analyticsHelper.logEventForm(
            "change_language", mapOf(
                "new_value" to preferenceRepository.getInformationUser().language
            )
        )
    }

    fun changeLocalLanguage() {
        // Unlike changeLanguage, this logs nothing; it sets the process default locale and
        // rewrites this activity's resource configuration in place.
        val locale = Locale(preferenceRepository.getInformationUser().language)
        Locale.setDefault(locale)
        val config: Configuration = resources.configuration
        config.locale = locale
        // Setting the layout direction from the locale lets right-to-left languages mirror the
        // layouts.
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    // Hides the keyboard when touching outside the focused text field
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked, and super is still called afterward, so
        // the touched view receives the event either way.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                // Both the rectangle and rawX/rawY are in screen coordinates; for example, a field
                // spanning y 400 to 520 and a tap at y 900 clears focus and hides the keyboard.
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    fun showError(): LayoutErrorScreenBinding {
        val contentView: ViewGroup = findViewById(android.R.id.content)
        // The cast throws if the first child of the content view is not a ViewGroup.
        val rootView: ViewGroup = contentView.getChildAt(0) as ViewGroup

        val viewBinding =
            LayoutErrorScreenBinding.inflate(layoutInflater)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        viewBinding.root.layoutParams = params
        // The error layout is added as the last child, so it draws above the existing content, and
        // the caller uses the returned binding to fill it.
        rootView.addView(viewBinding.root)

        return viewBinding
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities for it, counts as offline.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                ?: return false
            // Any of the four listed transports counts as available; this checks the link type
            // only, not whether the internet is reachable.
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
        }
    }

}
