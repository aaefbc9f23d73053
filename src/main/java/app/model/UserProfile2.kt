/*
 * Holds user profile and login fields; only inviteCode can be reassigned.
 */
package app.model

data class UserProfile2(
    val avatar: String="",
    val nickname: String="",
    val awardBonus: Int=0,
    val isRegister:Boolean=false,
    val token: String="",
    var inviteCode:String=""
)
