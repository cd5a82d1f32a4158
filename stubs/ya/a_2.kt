// Stand-in for Firebase Crashlytics' non-fatal error recorder (obfuscated ya.a_2, not served
// here): ya.a_2.a.b(e) records a non-fatal error by writing it to the log.
package ya

import android.util.Log

class a_2 private constructor() {
    fun b(error: Throwable) {
        Log.e("FirebaseCrashlytics", "Non-fatal error recorded", error)
    }

    companion object {
        val a = a_2()
    }
}
