// Stand-in for AdMob's LoadAdError (called w3.m_2): an ad service stand-in, it serves no real ads.
package w3

class m_2(code: Int, message: String) : a_2(code, message)
