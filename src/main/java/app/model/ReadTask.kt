/*
 * Holds one reading task's reward, timing and display fields, with an optional list of awards by
 * type; getAwardAmount picks an amount from that list for a requested type.
 */
package app.model

data class ReadTask(
    var awardAmount: Int = 0,
    var awardType: Int = 0,
    var needTime: Int = 0,
    var readType: Int = 0,
    var taskType: Int = 0,
    var topHint: String? = null,
    var botHint: String? = null,
    var button: String? = null,
    var cmd: String? = null,
    var title: String? = null,

    var done: Boolean = false,
    var awardList: List<ReadAward>? = null
) {
    /**
     * Returns the amount of the first awardList entry whose awardType matches awdType; for
     * example, with [(1,5),(0,20)] and awdType 0 it returns 20.
     */
    fun getAwardAmount(awdType: Int): Int {
        // A null or empty list yields 0, not the top-level awardAmount.
        if (awardList.isNullOrEmpty()) {
            return 0
        }

        awardList?.forEach { award ->
            if (award.awardType == awdType) {
                return award.awardAmount
            }
        }

        // Reached only when the list has entries but none match, so the top-level amount is the
        // fallback.
        return awardAmount
    }

    override fun toString(): String {
        return "QF(awardAmount=$awardAmount, awardType=$awardType, needTime=$needTime, readType=$readType, " +
            "taskType=$taskType, topHint=$topHint, botHint=$botHint, button=$button, cmd=$cmd, title=$title, " +
            "done=$done, awardList=$awardList)"
    }

    data class ReadAward(
        var awardType: Int = 0,
        var awardAmount: Int = 0
    )

    /**
     * Pairs each numeric award type code from 0 to 4 with English and Chinese labels.
     */
    enum class AwardType(val awardType: Int, val awardTypeEn: String, val awardTypeCn: String) {
        COIN(0, "Coin", "金币"),
        BONUS(1, "Bonus", "书券"),
        PASS_CARD(2, "PV", "pass卡"),
        SPECIAL_PASS_CARD(3, "Special PV", "特殊pass卡"),
        POINT(4, "point", "积分"),
    }
}
