// Stand-in for AdMob's AdError (called w3.a_2): an ad service stand-in, it serves no real ads.
package w3

open class a_2(private val code: Int, private val message: String) {
    fun a(): Int = code
    fun c(): String = message
}
