/*
 * Holds the day-key format and the lookup of today's counts used by the slot limits, and fills
 * adMap on first access. recordRevenue handles each paid ad impression. It copies the AdValue into
 * the slot's AdInfo and sends it through EventReporter, then logs the value to the Facebook app
 * events logger and to Firebase Analytics. It also keeps two per-day float totals in preferences:
 * a running total checked against thresholds, and a small accumulator that is reported and cleared
 * once it reaches 0.01.
 */
package ads

import android.os.Bundle
import app.report.EventReporter
import com.sytaren.flyv.WingApplication
import com.sytaren.flyv.tb.TB
import com.sytaren.flyv.tb.AdInfo
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date

object DateFormats {

    /**
     * Formats today as year.month.day. The result is both the key for the counts and the prefix of
     * the revenue keys.
     */
    val dayFormat = SimpleDateFormat("yyyy.MM.dd")
    val topPercentEvents = listOf(
        "AdLTV_OneDay_Top10Percent",
        "AdLTV_OneDay_Top20Percent",
        "AdLTV_OneDay_Top30Percent",
        "AdLTV_OneDay_Top40Percent",
        "AdLTV_OneDay_Top50Percent"
    )

    /**
     * Returns "{}" when nothing is stored for today, so each new day starts every counter at 0.
     */
    fun getTodayCounts(): String =
        WingApplication.prefs.getString(dayFormat.format(Date()), "{}") ?: "{}"

    init {
        // Pairs names and table rows by index, so adUnitIdTable needs at least as many rows as
        // adNames.
        adNames.forEachIndexed { index, s -> adMap.put(s, adUnitIdTable[index]) }
    }


    // 记录广告收入
    fun recordRevenue(value: AdValue, info: AdInfo?) {
        if (info != null) {
            info.currency = value.currencyCode
            info.valueMicros = value.valueMicros
            info.precision = value.precisionType.toString()
            info.impressionIp = TB.fallbackIp
        }
        if (info != null) {
            EventReporter.sendAdmobEvent(info)
        }
        // valueMicros is in micros, so 25000 gives 0.025 USD.
        val valueInUSD = value.valueMicros / 1_000_000f
        val logger = AppEventsLogger.newLogger(WingApplication.wingApplication)
        logger.logPurchase(
            BigDecimal(value.valueMicros / 1_000_000.0),
            Currency.getInstance("USD")
        )
        val params = Bundle().apply {
            putDouble("value", valueInUSD.toDouble())
            putString("currency", "USD")
            putInt("precision", value.precisionType)
        }
        logger.logEvent("Ad_Impression_Revenue", params)

        val firebaseAnalytics = Firebase.analytics
        val firebaseParams = Bundle().apply {
            putDouble("value", valueInUSD.toDouble())
            putString("currency", "USD")
            putInt("precision", value.precisionType)
        }
        firebaseAnalytics.logEvent("Ad_Impression_Revenue", firebaseParams)

        val today = dayFormat.format(Date())
        val totalKey = "$today" + "wing"
        val smallKey = "$totalKey" + "wing1"
        // Despite its name, this is today's stored total before this impression.
        val yesterday = WingApplication.prefs.getFloat(totalKey, 0f)

        val editor = WingApplication.prefs.edit()
        val currentTotal = yesterday + valueInUSD
        // The loop below compares the totals before and after this write. An event fires only for
        // thresholds this impression crosses; for example, going from 0.09 to 0.11 crosses only
        // 0.1, at index 2.
        editor.putFloat(totalKey, currentTotal).apply()

        // ---- 检查阈值并上报 ----
        thresholds.forEachIndexed { index, threshold ->
            if (yesterday < threshold && currentTotal >= threshold) {
                val firebaseAnalytics = Firebase.analytics
                val eventName = when (index) {
                    // The index follows the order of thresholds, so 0.25 maps to Top10Percent and
                    // 0.05 maps to Top50Percent.
                    0, 1, 2, 3, 4 -> topPercentEvents[index]
                    else -> topPercentEvents[0]
                }
                val firebaseParams = Bundle().apply {
                    putDouble("value", threshold.toDouble())
                    putString("currency", "USD")
                }
                firebaseAnalytics.logEvent(eventName, firebaseParams)
            }
        }
            // 微小收入累计逻辑

            val prevTinyRevenue = WingApplication.prefs.getFloat(smallKey, 0f)
            val smallRevenue = prevTinyRevenue + valueInUSD
            // For example, a stored 0.004 plus 0.007 gives 0.011, which is reported and the store
            // is reset to 0. A sum under 0.01 is only saved.
            if (smallRevenue < 0.01f) {
                WingApplication.prefs.edit().putFloat(smallKey, smallRevenue).apply()
            } else {
                val firebaseAnalytics = Firebase.analytics
                val eventName = "Total_Ads_Revenue_001"
                val firebaseParams = Bundle().apply {
                    putDouble("value", smallRevenue.toDouble())
                    putString("currency", "USD")
                }
                firebaseAnalytics.logEvent(eventName, firebaseParams)
                WingApplication.prefs.edit().putFloat(smallKey, 0f).apply()
            }


        }

    /**
     * Ordered from highest to lowest, matching topPercentEvents by index.
     */
    val thresholds = arrayListOf(0.25f, 0.18f, 0.1f, 0.08f, 0.05f)
    }
