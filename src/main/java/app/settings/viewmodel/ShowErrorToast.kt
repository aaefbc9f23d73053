package app.settings.viewmodel

import app.image.getString as getString2
import app.widget.base.core.EmailVerifyRequest
import com.dalvidor.stories.R

object ShowErrorToast : Function1<Throwable, Unit> {
    /**
     * The throwable is ignored; every failure shows the same retry message.
     */
    override fun invoke(it: Throwable) {
        EmailVerifyRequest.show(getString2(R.string.section_loading_failed_retry2))
    }
}
