package app.library.request

import activity.observer.BaseViewModel
import app.kotlinx.coroutines.rxHttpRequest
import app.model.HomepageResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * New collectors get the last 5 responses; with 8 extra slots and DROP_OLDEST, emitting never
 * suspends and drops the oldest instead.
 */
class ColumnViewModel : BaseViewModel() {
    //栏目状态集
    val columns = MutableSharedFlow<HomepageResponse>(
        replay = 5,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    //当前的栏目，初始化默认为Column()
    val defaultColumn = MutableStateFlow(HomepageResponse.Column())
    val currentColumn: StateFlow<HomepageResponse.Column> = defaultColumn

    //下游数据集
    val sharedColumns: SharedFlow<HomepageResponse> = columns

    /** The home page reads the column list, each column's detail and the request messages under these names. */
    val homeDataFlow get() = sharedColumns
    val columnFlow get() = currentColumn
    val liveEvent get() = messageState

    /** Loads the home page [columnId]'s columns and then each column's detail. */
    fun loadIndex(columnId: Int) {
        rxHttpRequest {
            block = { discoverColumnCoroutine(columnId, this@ColumnViewModel) }
            errorHandler = ClearMessageLambda(this@ColumnViewModel)
        }
    }
}
