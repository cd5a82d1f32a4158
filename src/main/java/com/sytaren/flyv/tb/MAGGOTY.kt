package com.sytaren.flyv.tb

import android.os.Build
import com.sytaren.flyv.WingApplication

/** The request values of one upload, read as it is made. */
class MAGGOTY {
    val langur: String = WingApplication.wingApplication.packageName
    val tset: String = try {
        WingApplication.wingApplication.run { packageManager.getPackageInfo(packageName, 0).versionName } ?: ""
    } catch (_: Exception) { "" }
    val iceman: String = Build.VERSION.RELEASE ?: ""
    val tedious: String = Build.MODEL ?: ""
    val stem: String = Build.BRAND ?: ""
    val foothold: Long = System.currentTimeMillis()
}
