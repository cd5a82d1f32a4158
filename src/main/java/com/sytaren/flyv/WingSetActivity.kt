/*
 * Settings screen whose buttons either close it or open outside pages: the store app, the web
 * store listing, and the terms and privacy pages. onCreate binds each button to one helper. Each
 * helper except closeActivity builds an ACTION_VIEW intent with FLAG_ACTIVITY_NEW_TASK and starts
 * it from this activity.
 */
package com.sytaren.flyv

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.wing.WingSetBinding

class WingSetActivity : AppCompatActivity() {
    private val binding: WingSetBinding by lazy { WingSetBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        val activity = this@WingSetActivity
        binding.imageBack.setOnClickListener {
            closeActivity(activity, it)
        }
        binding.wingRate.setOnClickListener {
            openMarketPage(activity, it)
        }
        binding.wingShare.setOnClickListener {
            openPlayListing(activity, it)
        }
        binding.wingTerms.setOnClickListener {
            openTermsPage(activity, it)
        }
        binding.wingPrivacy.setOnClickListener {
            openPrivacyPage(activity, it)
        }
    }

    /**
     * Builds the web listing address from the running package name, so the link follows whatever
     * id the app is installed under.
     */
    private fun openPlayListing(activity: WingSetActivity, view: View) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
            // NEW_TASK starts the viewer in its own task instead of on this screen's back stack.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            activity.startActivity(it)
        }
    }

    private fun openTermsPage(activity: WingSetActivity, view: View) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://info.example/terms")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            activity.startActivity(it)
        }
    }

    private fun openPrivacyPage(activity: WingSetActivity, view: View) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://info.example/privacy")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            activity.startActivity(it)
        }
    }

    private fun closeActivity(activity: WingSetActivity, view: View) {
        activity.finish()
    }

    private fun openMarketPage(activity: WingSetActivity, view: View) {
        Intent(Intent.ACTION_VIEW).apply {
            // This uses the market: scheme. If no app handles it, the tap does nothing.
            data = Uri.parse("market://details?id=" + activity.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            try { activity.startActivity(it) } catch (_: ActivityNotFoundException) { }
        }
    }
}
