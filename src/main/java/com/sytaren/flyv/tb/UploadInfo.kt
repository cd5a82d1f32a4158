package com.sytaren.flyv.tb

import android.os.Build
import com.sytaren.flyv.WingApplication

/** The request values of one upload, read as it is made. */
class UploadInfo {
    val packageName: String = WingApplication.wingApplication.packageName
    /**
     * A null versionName or a failed lookup gives "".
     */
    val version: String = try {
        WingApplication.wingApplication.run { packageManager.getPackageInfo(packageName, 0).versionName } ?: ""
    } catch (_: Exception) { "" }
    val osVersion: String = Build.VERSION.RELEASE ?: ""
    val model: String = Build.MODEL ?: ""
    val brand: String = Build.BRAND ?: ""
    /**
     * Read at construction, so each upload needs a new UploadInfo.
     */
    val time: Long = System.currentTimeMillis()
}
