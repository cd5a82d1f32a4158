/*
 * Drives the loading of one ad slot. load checks the slot's state and daily limits. requestAd
 * marks the slot busy and reports a load event, and subclasses pass the ad network's answer back
 * into onLoadResult. Each failure advances the slot's failCount so that startLoading retries with
 * the next unit id. The chain ends with a success or when no id is left: the slot is then reset
 * and the stored result callback gets true or false. checkProgress and onComplete share a separate
 * progress callback.
 */
package ads

import android.os.Bundle
import app.report.EventReporter
import com.sytaren.flyv.tb.TB
import com.sytaren.flyv.tb.AdInfo
import com.google.android.gms.ads.LoadAdError

open class AdLoader<T, K>(
    private val owner: T,
    private val adContent: AdSlot<K>
) {
    private var resultCallback: ((Boolean) -> Unit)? = null
    private var progressCallback: ((Int) -> Unit)? = null
    /**
     * requestAd resets this, so the elapsed time sent with load events covers only the latest
     * request.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()
    private fun getElapsedMillis(): Long =
        System.currentTimeMillis() - startTimeMillis

    private fun startLoading() {
        val unitId = adContent.getCurrentUnitId()
        // A null id means either that no ids are mapped or that every id has failed, with
        // failCount past the end. onLoadResult with no arguments then resets the slot and reports
        // false.
        if (unitId == null) {
            onLoadResult()
        } else {
            requestAd(unitId)
            logDebug("$unitId")
        }
    }

    protected fun onLoadResult(error: LoadAdError? = null, result: K? = null) {
        if (error != null) {
            logDebug(error.message)
            val params = Bundle().apply {
                putString("whatname", adContent.ad)
                // This is read before failCount is bumped, so the event names the id that failed.
                putString("nani", adContent.getCurrentUnitId().toString())
                putString("timefly", "${getElapsedMillis()}")
                putString("whatfly", error.code.toString())
            }
            EventReporter.sendStrEvent("wings_load_fail", bundle = params)

            // The early return below keeps isLoading set and skips the callback while the next id
            // is tried. For example, with one id, the first failure makes failCount 1,
            // getOrNull(1) is null, and the chain ends with false.
            adContent.failCount++
            startLoading()
            return
        } else if (result != null) {
            logDebug("<<<<<")
            adContent.content = result

            adContent.adInfo = AdInfo().apply {
                // This is taken before reset() zeroes failCount, so it records the id that
                // succeeded.
                unitId = adContent.getCurrentUnitId().toString()
                loadIp = TB.fallbackIp
                slotName = adContent.ad
            }

            val params = Bundle().apply {
                putString("whatname", adContent.ad)
                putString("nani", adContent.getCurrentUnitId().toString())
                putString("timefly", "${getElapsedMillis()}")
            }
            EventReporter.sendStrEvent(
                "wings_load_suc",
                bundle = params
            )
        }
        adContent.reset()
        resultCallback?.invoke(result != null)
    }

    fun load(preload: Boolean = false, callback: ((Boolean) -> Unit)?): AdLoader<T, K>? {
        resultCallback = callback
        // A call made while a load is running only swaps in the new callback, which the running
        // chain will invoke.
        if (adContent.isLoading) return null
        if (adContent.content != null) {
            callback?.invoke(true)
            return null
        }
        if (adContent.isOverLimit()) {
            callback?.invoke(false)
            return null
        }
        // With preload true no request is made, yet this is still returned.
        if (!preload) startLoading()
        return this
    }

    fun onComplete() {
        progressCallback?.invoke(100)
    }

    // 状态码：1 加载中，3 无广告位 id，2 达到上限，4 未请求过，0 其他
    fun checkProgress(callback: ((Int) -> Unit)?): T? {
        progressCallback = callback
        // A ready ad returns the owner without calling the callback.
        if (adContent.content != null) {
            return owner
        }
        when {
            adContent.isLoading -> callback?.invoke(1)
            // This is true when the id list is null or empty.
            adContent.getUnitIds()?.isEmpty() != false -> callback?.invoke(3)
            adContent.isOverLimit() -> callback?.invoke(2)
            !adContent.isRequested -> callback?.invoke(4)
            else -> callback?.invoke(0)
        }
        return null
    }

    protected open fun requestAd(id: String) {
        adContent.isLoading = true
        adContent.isRequested = true
        startTimeMillis = System.currentTimeMillis()
        val params = Bundle().apply {
            putString("whatname", adContent.ad)
            putString("nani", id)
        }
        EventReporter.sendStrEvent("wings_load", bundle = params)
    }
    fun logDebug(string: String) {
    }
}
