package app.book.background

import app.datastore.utils.CoroutineDsl

/**
 * 查询书籍是否可以奖励解锁的 task 函数
 */
class QueryBonusUnlockLaunchBlock(val it: () -> Unit) :
    (CoroutineDsl) -> Unit {
    override fun invoke(dsl: CoroutineDsl) {
        // Installs a BackgroundListLoader and a BookBackgroundListTask that receives the callback
        // `it`.
        dsl.setLoader(BackgroundListLoader())
        dsl.setTask(BookBackgroundListTask(it))
    }
}
