package com.sytaren.flyv.tb

/** The fields of one ad event: the loader fills the unit's, the paid value adds the revenue. */
class AdInfo {
    /**
     * Revenue in micros. It stays null until a paid value arrives.
     */
    var valueMicros: Long? = null
    var currency: String? = null
    var dryden: String? = null
    var myopic: String? = null
    /**
     * Filled by the loader.
     */
    var unitId: String? = null        // the one that filled
    var slotName: String? = null
    var it: String? = null
    var loeil: String? = null
    var choke: String? = null
    var precision: String? = null
    var loadIp: String? = null        // device address at load
    var impressionIp: String? = null  // device address at impression
}
