/*
 * Turns app calls into FirebaseAnalytics events, packing the given strings into a Bundle of
 * parameters before each logEvent call; the user id goes straight to setUserId.
 */
package com.dralavia.empleado.data.firebase

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsHelper(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEventForm(name: String, params: Map<String, String> = emptyMap()) {
        // Each map entry becomes one bundle pair, so an empty map sends the event with an empty
        // bundle.
        firebaseAnalytics.logEvent(name, bundleOf(*params.toList().toTypedArray()))
    }

    fun logEventError(event: String, error_message: String) {
        firebaseAnalytics.logEvent(event, bundleOf("error_message" to error_message))
    }

    /**
     * The levels go to the event as level_1, level_2, ... in the order given.
     */
    fun recordScreenView(screen: String, screenClass: String, vararg levels: String) {
        val params = bundleOf("screen_name" to screen, "screen_class" to screenClass)
        levels.forEachIndexed { index, level -> params.putString("level_${index + 1}", level) }
        firebaseAnalytics.logEvent("screen_view", params)
    }

    fun setUserID(user: String) {
        firebaseAnalytics.setUserId(user)
    }
}
