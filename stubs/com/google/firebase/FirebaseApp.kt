// Stand-in for Firebase's FirebaseApp (not served here): initializeApp only, nothing to set up.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        private val app = FirebaseApp()

        @Suppress("UNUSED_PARAMETER")
        fun initializeApp(context: Context): FirebaseApp? = app
    }
}
