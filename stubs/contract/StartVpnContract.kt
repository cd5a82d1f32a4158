// Stand-in for the VPN library's start contract: asks for the system's VPN consent where
// VpnService.prepare says it is needed, and once consent is there starts the stand-in tunnel
// (vpn.PackageInfoHelper) itself. Answers false when started, true when consent was refused.
package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContract
import vpn.PackageInfoHelper

class StartVpnContract : ActivityResultContract<Void?, Boolean>() {
    private var consentIntent: Intent? = null

    override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? {
        consentIntent = VpnService.prepare(context)
        if (consentIntent != null) return null
        PackageInfoHelper.start()
        return SynchronousResult(false)
    }

    override fun createIntent(context: Context, input: Void?): Intent =
        checkNotNull(consentIntent ?: VpnService.prepare(context)) { "VPN consent already given" }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        if (resultCode != Activity.RESULT_OK) return true
        PackageInfoHelper.start()
        return false
    }
}
