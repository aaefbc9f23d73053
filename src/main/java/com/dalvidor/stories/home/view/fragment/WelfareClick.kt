/*
 * Handles a welfare icon click by opening the welfare web page when LoginGate.showForceLogin()
 * returns false.
 */
package com.dalvidor.stories.home.view.fragment

import android.view.View
import common.ext.openWeb
import app.web2app.provider.LoginGate

object WelfareClick : (View) -> Unit {
    override fun invoke(view: View) {
        if (!LoginGate.showForceLogin()) {
            openWeb("https://h5.readerapp.example/#/welfarePage?hideNav=1")
        }
    }

}
