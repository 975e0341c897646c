// Stand-in for firebase-analytics-ktx's `Firebase.analytics` (not served here): one instance of
// the FirebaseAnalytics stand-in for the process.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val analyticsInstance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = analyticsInstance
