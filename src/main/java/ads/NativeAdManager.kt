/*
 * Renders the slot's loaded native ad into a caller's LinearLayout using one of two generated
 * bindings: NativeAd1Binding for renderNativeAd and NativeAd0Binding for renderNativeAdCompact.
 * Each render registers revenue reporting and maps the ad's assets onto the binding's views. It
 * then replaces the layout's children and calls startAttempt, which clears the stored ad and
 * counts an attempt.
 */
package ads

import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.wing.NativeAd0Binding
import app.ui.wing.NativeAd1Binding
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdManager(
    val adContent: AdSlot<NativeAd>
) : NativeAdController {
    override val loader: AdLoader<NativeAdController, NativeAd> by lazy {
        NativeLoader(this, adContent)
    }

    override fun renderNativeAd(layout: LinearLayout) {
        adContent.content?.setOnPaidEventListener { result ->
            DateFormats.recordRevenue(result, adContent.adInfo)
        }
        adContent.content?.let { ad ->
            val binding = NativeAd1Binding.inflate(LayoutInflater.from(layout.context))

            // Each asset view is registered on the ad view before setNativeAd, so the SDK knows
            // which view shows which asset.
            binding.adView.mediaView = binding.mediaView
            // Media is set only when the ad has media content, and a missing icon leaves the image
            // empty.
            ad.mediaContent?.let { binding.mediaView.setMediaContent(it) }

            binding.adView.iconView = binding.iconView
            binding.iconView.setImageDrawable(ad.icon?.drawable)

            binding.adView.bodyView = binding.bodyText
            binding.bodyText.text = ad.body

            binding.adView.headlineView = binding.titleText
            binding.titleText.text = ad.headline

            binding.adView.callToActionView = binding.actionButton
            binding.actionButton.text = ad.callToAction

            binding.adView.setNativeAd(ad)

            // Removes any earlier ad so that the container holds only this one.
            layout.removeAllViews()
            layout.addView(binding.root)
            // After this content is null, so a second render without a new load does nothing.
            adContent.startAttempt()
            loader.logDebug("=======")
        }
    }


    override fun renderNativeAdCompact(layout: LinearLayout) {
        adContent.content?.setOnPaidEventListener { result ->
            DateFormats.recordRevenue(result, adContent.adInfo)
        }
        // Follows the same steps as renderNativeAd, using the compact binding.
        adContent.content?.let { ad ->
            val binding = NativeAd0Binding.inflate(LayoutInflater.from(layout.context))

            binding.adView.mediaView = binding.mediaView
            ad.mediaContent?.let { binding.mediaView.setMediaContent(it) }

            binding.adView.iconView = binding.iconView
            binding.iconView.setImageDrawable(ad.icon?.drawable)

            binding.adView.bodyView = binding.bodyText
            binding.bodyText.text = ad.body

            binding.adView.headlineView = binding.titleText
            binding.titleText.text = ad.headline

            binding.adView.callToActionView = binding.actionButton
            binding.actionButton.text = ad.callToAction

            binding.adView.setNativeAd(ad)

            layout.removeAllViews()
            layout.addView(binding.root)
            adContent.startAttempt()
            loader.logDebug("=======")
        }
    }
}
