// Stand-in for AdMob's AdValue, the value of one paid event: an ad service stand-in, it serves no
// real ads and reports zero.
package com.google.android.gms.ads

class AdValue(val currencyCode: String, val precisionType: Int, val valueMicros: Long) {
    internal companion object {
        /** What every stand-in impression earns: nothing. */
        val ZERO get() = AdValue("USD", 0, 0L)
    }
}
