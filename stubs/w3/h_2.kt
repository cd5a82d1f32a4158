// Stand-in for AdMob's AdValue (called w3.h_2), the value of one paid event: an ad service
// stand-in, it serves no real ads and reports zero.
package w3

class h_2(private val currency: String, private val precision: Int, private val micros: Long) {
    fun a(): String = currency
    fun b(): Int = precision
    fun c(): Long = micros

    internal companion object {
        /** What every stand-in impression earns: nothing. */
        val ZERO get() = h_2("USD", 0, 0L)
    }
}
