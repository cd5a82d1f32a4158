/*
 * Lets callers render a native ad in a full or compact layout and reach its loader.
 */
package ads

import android.widget.LinearLayout

interface NativeAdController {
    fun renderNativeAd(layout: LinearLayout)
    fun renderNativeAdCompact(layout: LinearLayout)
    val loader: AdLoader<NativeAdController, *>
}
