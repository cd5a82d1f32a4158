// Stand-in for AdMob's MediaContent (a native ad's main media): an ad service stand-in, it serves
// no real ads.
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

interface MediaContent {
    val mainImage: Drawable?
}
