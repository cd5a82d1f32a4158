/*
 * Lists servers as tappable rows and returns the chosen one to the caller. onCreate picks one
 * source list and inflates a row into layoutNodes for each Profile. Tapping a row returns
 * RESULT_OK with that profile's id as an extra. The done control returns RESULT_OK with no data.
 * Back finishes without setting a result, so the caller gets the default RESULT_CANCELED.
 */
package com.sytaren.flyv.wing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.shadowsocks.database.Profile
import com.sytaren.flyv.R
import com.sytaren.flyv.tb.IpLatencyManager
import app.ui.wing.NodeWingBinding
import app.ui.wing.WingNodeBinding

class WingNodeActivity : AppCompatActivity() {
    /**
     * Lazy, so inflation waits until onCreate first reads binding, when layoutInflater is usable.
     */
    private val binding by lazy { WingNodeBinding.inflate(layoutInflater) }

    private fun addProfileView(profile: Profile) {
        // Each profile gets a fresh row binding, and rows are appended in list order.
        val nodeWingBinding = NodeWingBinding.inflate(layoutInflater)
        // Label is "name-city", for example "Japan-Tokyo"; a null part prints as the text "null".
        nodeWingBinding.nodeText.text = "${profile.name}-${profile.city}"
        val nodeText = profile.name
        // The icon is set only when name is non-null; otherwise the layout's default image stays.
        if (nodeText != null) {
            val imgResId = WingNode.getCountryIcon(nodeText)
            nodeWingBinding.nodeImage.setImageResource(imgResId)
        }
        nodeWingBinding.rootLayout.setOnClickListener {
            // The lambda captures this row's profile, so every row returns its own id.
            onProfileClick(profile, it)
        }
        binding.layoutNodes.addView(nodeWingBinding.rootLayout)
    }

    private fun onProfileClick(profile: Profile, view: View) {
        val resultIntent = Intent()
        // The extra key is the app_name string resource, so the caller must read it with the same
        // resource; the value is the Long id.
        resultIntent.putExtra(getString(R.string.app_name), profile.id)
        // The result must be set before finish for the caller to receive it.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }
    private fun onDoneClick(view: View) {
        // The caller can tell this apart from a row tap only because the result carries no intent.
        setResult(Activity.RESULT_OK)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.imageBack.setOnClickListener {
            onBackClick(it)
        }
        binding.layoutNode.setOnClickListener {
            onDoneClick(it)
        }
        // Order of preference: ipListPerCountry, then ipList, both only while latency is enabled;
        // otherwise the stored profiles are shown.
        if (IpLatencyManager.ipListPerCountry.isNotEmpty() && IpLatencyManager.isEnabled) {
            for (profile in IpLatencyManager.ipListPerCountry) {
                addProfileView(profile)
            }
        }else if (IpLatencyManager.ipList.isNotEmpty() && IpLatencyManager.isEnabled) {
            for (profile in IpLatencyManager.ipList) {
                addProfileView(profile)
            }
        }else {
            // WingNode.profiles stays empty until reloadProfiles has run, which leaves the page
            // with no rows.
            for (profile in WingNode.profiles) {
                addProfileView(profile)
            }
        }
    }

}
