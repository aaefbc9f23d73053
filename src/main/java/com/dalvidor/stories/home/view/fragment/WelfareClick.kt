package com.dalvidor.stories.home.view.fragment

import android.view.View
import app.common.util.openUrl
import app.web2app.provider.LoginGate

object WelfareClick : (View) -> Unit {
    override fun invoke(view: View) {
        // The welfare page opens only when showForceLogin returns false.
        if (!LoginGate.showForceLogin()) {
            openUrl("https://h5.readerapp.example/#/welfarePage?hideNav=1")
        }
    }

}
