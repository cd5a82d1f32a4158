package com.sytaren.flyv.tb

/** The open screen's entry to the node latency measurement ([IpLatencyManager]). */
object TbManager {
    /** Starts from empty lists (a refresh still in flight will not publish). */
    fun initialize() = IpLatencyManager.reset()

    fun refresh() {
        // The returned Job is not kept. A later refresh or reset supersedes it.
        IpLatencyManager.refresh()
    }

    /** The "wingip" setting: whether the node choice uses the measured lists. */
    fun setWingIpEnabled(flag: Boolean) {
        IpLatencyManager.isEnabled = flag
    }
}
