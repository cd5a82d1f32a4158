// Stand-in for AdMob's OnPaidEventListener: an ad service stand-in, it serves no real ads.
package com.google.android.gms.ads

import w3.h_2

fun interface OnPaidEventListener {
    fun a(value: h_2)
}
