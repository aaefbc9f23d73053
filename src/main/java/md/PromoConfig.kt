/*
 * Holds six promotion features, each a value with a priority and a ratio, plus an optional URL.
 * Data-class equality, hashCode and copy cover all nineteen properties, so two configs are equal
 * only when every one matches. The val fields are fixed once built, and copy is the way to change
 * them.
 */
package md

/**
 * Data class: each feature carries a value with its own priority and ratio, and the var properties
 * can be reassigned in place.
 */
data class PromoConfig(
    var showOfficial: Int,
    val showOfficialPriority: Int,
    val showOfficialRatio: Int,
    var patrick: Int,
    var patrickPriority: Int,
    var patrickRatio: Int,
    var showPrimeval: Int,
    val showPrimevalPriority: Int,
    var showPrimevalRatio: Int,
    var spongeBob: Int,
    var spongeBobPriority: Int,
    var spongeBobRatio: Int,
    var plankton: Int,
    var planktonPriority: Int,
    var planktonRatio: Int,
    var bestDeal: Int,
    val bestDealPriority: Int,
    var bestDealRatio: Int,
    val bikiniBottomUrl: String?
) {
    /**
     * Query type codes; the class never reads them itself.
     */
    companion object {
        const val QUERY_QUICK_PAY = 0
        const val QUERY_TOP_UP = 1
    }
}
