// Stand-in for Firebase Installations (Google's service can't be reached from here): the
// installation id is a random UUID made once per process, handed out as a completed Task.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseInstallations private constructor() {

    private val installationId = UUID.randomUUID().toString()

    val id: Task<String>
        get() = Task(installationId)

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}
