/*
 * Holds one ad slot's loaded content, loading flags and retry position. It enforces daily caps
 * kept as a JSON object stored in preferences under today's date. startAttempt and
 * countGroupAttempt each bump one counter in that object. isOverLimit compares those counters with
 * this slot's limits and with totals summed over all adNames.
 */
package ads

import com.sytaren.flyv.WingApplication
import com.sytaren.flyv.tb.AdInfo
import org.json.JSONObject
import java.util.Date

class AdSlot<T>(
    val ad: String,          // 广告标识
    val perAdLimit: Int,
    val groupLimit: Int
) {
    var content: T? = null
    var isLoading = false
    var isRequested = false
    /**
     * Index into the slot's unit id list. AdLoader bumps it on each failed load and reset clears
     * it.
     */
    var failCount = 0

    var adInfo: AdInfo? = null

    // 当前应使用的 nani id
    fun getCurrentUnitId(): String? {
        return adMap[ad]?.getOrNull(failCount)
    }

    // 获取当前对应的 nani 列表（可能为空）
    fun getUnitIds(): Array<String>? {
        return adMap[ad]
    }

    // 今日 ad + "_" 计数加一
    fun countGroupAttempt() {
        try {
            val obj = org.json.JSONObject(DateFormats.getTodayCounts())
            // A missing key reads as 0 through optInt, so the first click of the day stores 1. Any
            // exception leaves the stored counts unchanged.
            obj.put("${ad}_", obj.optInt("${ad}_") + 1)
            val today = DateFormats.dayFormat.format(Date())
            val editor = WingApplication.prefs.edit()
            editor.putString(today, obj.toString())
            editor.apply()
        } catch (_: Exception) {
        }
    }

    fun startAttempt() {
        // Clearing content drops the shown ad, so the next load must fetch a new one.
        content = null
        isRequested = false
        try {
            val obj = org.json.JSONObject(DateFormats.getTodayCounts())
            obj.put(ad, obj.optInt(ad) + 1)
            val today = DateFormats.dayFormat.format(Date())
            val editor = WingApplication.prefs.edit()
            editor.putString(today, obj.toString())
            editor.apply()
        } catch (_: Exception) {
        }
    }

    // 达到当日上限时返回 true
    fun isOverLimit(): Boolean {
        try {
            val obj = org.json.JSONObject(DateFormats.getTodayCounts())
            // For example, a slot with perAdLimit 10 is over its limit once startAttempt has run
            // 10 times today.
            val attempts = obj.optInt(ad)
            val groupAttempts = obj.optInt("${ad}_")

            // 单广告上限检查
            if (attempts >= perAdLimit) return true
            if (groupAttempts >= groupLimit) return true

            // 全局上限检查
            var total = 0
            var totalGroup = 0
            for (name in adNames) {
                total += obj.optInt(name)
                totalGroup += obj.optInt("${name}_")
            }
            // These totals cover every slot's counters, so heavy use of some slots can block all
            // the others.
            if (total >= 60 || totalGroup >= 15) return true

            return false
        } catch (_: Exception) {
            // Unreadable stored JSON counts as under the limit.
            return false
        }
    }

    fun reset() {
        failCount = 0
        isLoading = false
    }
}
