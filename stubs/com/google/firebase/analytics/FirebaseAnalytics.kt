// Stand-in for Firebase Analytics' FirebaseAnalytics (not served here): each event goes to the
// log (tag "FirebaseAnalytics", e.g. "Ad_Impression_Revenue {value=0.0, currency=USD}").
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet()?.joinToString(", ", "{", "}") { "$it=${@Suppress("DEPRECATION") params.get(it)}" }
        Log.i(TAG, if (values == null) name else "$name $values")
    }

    companion object {
        const val TAG = "FirebaseAnalytics"
    }
}
