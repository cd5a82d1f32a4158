// Stand-in for Firebase Crashlytics (not served here): recordException records a non-fatal error
// by writing it to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    /**
     * Only logs it; Crashlytics uploads a report.
     */
    fun recordException(error: Throwable) {
        Log.e("FirebaseCrashlytics", "Non-fatal error recorded", error)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
