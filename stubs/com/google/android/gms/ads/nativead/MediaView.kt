// Stand-in for AdMob's MediaView: an ad service stand-in, it serves no real ads. It shows the
// media content's main image.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setMediaContent(content: MediaContent) {
        removeAllViews()
        addView(ImageView(context).apply { setImageDrawable(content.mainImage) })
    }
}
