package com.sytaren.flyv.tb

/** The install event's fields; the times from the install referrer are in seconds. */
class InstallInfo {
    var craw: String? = null          // install version
    var interior: String? = null      // WebView user agent
    var dang: String? = null          // build id
    var debra: String? = null         // install referrer
    /**
     * In seconds, per the class comment. 0 while unknown.
     */
    var knick: Long = 0               // referrer click time
    var barry: Long = 0               // install begin time
    var clinic: Long = 0              // referrer click time, server side
    var krieger: Boolean = false      // Google Play instant flag
    /**
     * Milliseconds, unlike the referrer times.
     */
    var cocktail: Long = 0            // first install time, ms
    var pavilion: Long = 0            // last update time, ms
}
