package com.sytaren.flyv.tb

/** The fields of one ad event: the loader fills the unit's, the paid value adds the revenue. */
class THITHER {
    var planar: Long? = null       // value in micros
    var ova: String? = null        // currency
    var dryden: String? = null
    var myopic: String? = null
    var screed: String? = null     // unit id that filled
    var homework: String? = null   // slot name
    var it: String? = null
    var loeil: String? = null
    var choke: String? = null
    var folktale: String? = null   // precision
    var lobelia: String? = null    // device address at load
    var alundum: String? = null    // device address at impression
}
