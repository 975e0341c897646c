// Stand-in for Firebase Analytics (Google's service can't be reached from here): each event and
// user id the app hands over is written to the Android log under the tag "FirebaseAnalytics".
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "$name $params")
    }

    fun setUserId(id: String?) {
        Log.i(TAG, "user_id $id")
    }

    private companion object {
        const val TAG = "FirebaseAnalytics"
    }
}
