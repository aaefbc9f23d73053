/*
 * Publishes a loading status through LiveData: show posts 1 by default, reset posts 0, and
 * postValue works from any thread.
 */
package app.web2app.provider

import androidx.lifecycle.MutableLiveData

/**
 * 加载状态工具类
 */
object LoadingStateHolder {

    val liveData: MutableLiveData<Int> = MutableLiveData()

    fun show(status: Int = 1) {
        liveData.postValue(status)
    }

    @JvmStatic
    fun reset() {
        liveData.postValue(0)
    }
}
