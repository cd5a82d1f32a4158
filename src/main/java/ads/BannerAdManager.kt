package ads

import android.widget.LinearLayout
import com.google.android.gms.ads.AdView

/**
 * The home slot's banner form, beside NativeAdManager. Both render methods put the loaded banner
 * into the layout.
 */
class BannerAdManager(
    val adContent: AdSlot<AdView>
) : NativeAdController {
    /**
     * Lazy, so BannerLoader receives a fully built manager.
     */
    override val loader: AdLoader<NativeAdController, AdView> by lazy {
        BannerLoader(this, adContent)
    }

    override fun renderNativeAd(layout: LinearLayout) {
        adContent.content?.let { view ->
            // Revenue listener attached before the banner is shown.
            view.setOnPaidEventListener { result ->
                DateFormats.recordRevenue(result, adContent.adInfo)
            }
            // Clears the layout so repeated renders never stack ads.
            layout.removeAllViews()
            // The banner view itself goes into the layout.
            layout.addView(view)
            // Counts the show and clears content, so the next load fetches a new banner.
            adContent.startAttempt()
            loader.logDebug("=======")
        }
    }

    /**
     * The compact form shows the same banner.
     */
    override fun renderNativeAdCompact(layout: LinearLayout) = renderNativeAd(layout)
}
