/*
 * Holds the account's profile and balances, with text forms of three balances for display.
 */
package app.model

/**
 * Data class, so equality and hashing cover every field, including the mutable avatar, email,
 * emailRegister and birthday; changing those alters equality.
 */
data class UserProfile(
    val userId: Long,
    var avatar: String,
    val gender: Int,
    val nickname: String,
    val vip: Boolean,
    val vipExpireAt: Long,
    val phone: String,
    val coin: Int,
    val bonus: Int,
    val freePass: Int = 0,
    val todayTotal: Int,
    val isAuthor: Boolean,
    val coinVipExpireAt: Long,
    val coinVip: Boolean,
    var email: String?,
    var emailRegister: Boolean,
    var birthday: String? = "", // 生日
    val contactEmail: String = ""
) {
    /**
     * Plain decimal text with no grouping or units, same as bonusValue and freePassValue.
     */
    fun coinValue(): String = coin.toString()
    fun bonusValue(): String = bonus.toString()
    /**
     * freePass defaults to 0, so a profile built without it shows "0" here.
     */
    fun freePassValue(): String = freePass.toString()
}
