/*
 * Stores the chosen gender value on the user info screen and refreshes its gender text.
 */
package app.account

import app.profile.UserInfoActivity

class ValueChangeLambda(val owner: UserInfoActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        owner.gender = value
        owner.updateGenderText()
    }
}
