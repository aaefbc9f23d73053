/*
 * Ignores the failure's details and shows a short toast with the section-loading retry string.
 */
package app.settings.viewmodel

import app.image.getString as getString2
import com.blankj.utilcode.util.ToastUtils
import com.dalvidor.stories.R

object ShowErrorToast : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        ToastUtils.showShort(getString2(R.string.section_loading_failed_retry2))
    }
}
