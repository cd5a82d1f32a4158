/*
 * Declares the app's fixed ad slots. Each is an AdSlot with a per-slot daily limit and a
 * click-group limit, wrapped in an interstitial or native manager. adNames and adUnitIdTable are
 * parallel: row i of the table lists the unit ids tried in order for adNames[i]. DateFormats' init
 * copies the rows into adMap.
 */
package ads

val adNames = arrayOf(    "wg_loading_in",
    "wg_home_na",
    "wg_V_in", "wg_V_na",
    "wg_V_back", "wg_A_in", "wg_A_na", "wg_A_back"
    , "wg_global"
)
val loadingInterstitial = InterstitialManager(
    AdSlot(adNames[0], 15, 3)
)
/**
 * Declared as a var of the interface type so that another NativeAdController can be swapped in.
 */
var homeNative: NativeAdController = NativeAdManager(
    AdSlot(adNames[1], 15, 3)
)
val vInterstitial = InterstitialManager(
    AdSlot(adNames[2], 10,2)
)
val vNative = NativeAdManager(
    AdSlot(adNames[3], 10,2)
)
val vBackInterstitial = InterstitialManager(
    AdSlot(adNames[4], 10,2)
)
val aInterstitial = InterstitialManager(
    AdSlot(adNames[5], 10,2)
)
val aNative = NativeAdManager(
    AdSlot(adNames[6], 10, 2)
)
val aBackInterstitial = InterstitialManager(
    AdSlot(adNames[7], 10,2)
)
val globalInterstitial= InterstitialManager(
    AdSlot(adNames[8], 10,3)
)
/**
 * Stays empty until DateFormats is first accessed, and until then every slot sees no unit ids.
 */
val adMap: MutableMap<String, Array<String>> = LinkedHashMap()

/**
 * The empty rows give those slots no unit id, so load reports false for them and checkProgress
 * reports 3.
 */
val adUnitIdTable: Array<Array<String>> = arrayOf(
    arrayOf(
        // ----Interstitial----
        "YOUR_ADMOB_UNIT_ID_0",
    ),
    arrayOf(
        // ----Native----
        "YOUR_ADMOB_UNIT_ID_1",
    ),
    arrayOf(
        // ----Interstitial----
        "YOUR_ADMOB_UNIT_ID_2",
    ),
    arrayOf(
        // ----Native----
        "YOUR_ADMOB_UNIT_ID_3",
    ),
    arrayOf<String> ( // ----Interstitial----
    ),
    arrayOf(
        // ----Interstitial----
        "YOUR_ADMOB_UNIT_ID_5",
    ),
    arrayOf(
        // ----Native----
        "YOUR_ADMOB_UNIT_ID_6",
    ),
    arrayOf<String> ( // ----Interstitial----
    ),
    arrayOf<String> ( // ----Interstitial----
    )
)
