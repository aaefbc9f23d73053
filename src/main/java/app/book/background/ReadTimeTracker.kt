package app.book.background

import app.base.core.CancellableJob
import app.datastore.utils.Coroutine
import app.datastore.utils.launch
import app.book.reader.data.background.ClickRouter
import app.book.reader.data.background.ReadHistoryUpload
import app.datastore.utils.ErrorCodeHandler
import app.ClickLogger.databinding.databinding.SharedPrefsHelper as CacheViewModel
import app.ClickLogger.databinding.databinding.Logger
import com.dalvidor.stories.common.db.AppDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ActivityTracker.getApp
import app.model.ChapterItem
import app.api.ApiRepository
import app.model.DailyReadStats
import app.model.ReadTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

// 阅读进度跟踪器
object ReadTimeTracker {
    val orderDao by lazy { AppDataBase.getInstance(getApp()).readHistoryDao() }
    val listeners = CopyOnWriteArrayList<ReadTask>()

    var readTimeCounter = AtomicInteger(0)
    var readerConfig: DailyReadStats? = null
    var readPosition: ChapterItem? = null
    var timerJob: CancellableJob? = null // 保存定时任务引用
    var readJob: Coroutine? = null
    var pendingBookId: Int = -1

    /** Today's read statistic, under the name the read-time check (ReadTimeInitCoroutine) keeps it by. */
    var dailyReadStats: DailyReadStats?
        get() = readerConfig
        set(value) {
            readerConfig = value
        }

    /**
     * 开始计时
     */
    fun startTimer(isRead: Boolean) {
        // The ticker (ClickRouter) counts each second and reports every 20 s while a page is read;
        // one already running is kept.
        ClickRouter()
    }

    /**
     * 停止计时
     */
    fun stopTimer() {
        Logger.d("ReadTaskManager2 计时器停止计时")
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * 记录阅读进度
     */
    fun recordProgress(bookId: Int, chapter: Int, position: Float) {
        // 保存当天的阅读进度
        launch(ReadTaskStarter(bookId, position, chapter))
        launch(ReadHistoryUpload(bookId, chapter, position))
        reportReadTime()
    }

    fun getReportFailTime(): Int {
        val failTime = CacheViewModel.getInstance().getInt("report_read_time_fail", 0)
        // 仅拼接日志文本,不输出
        "getReportFailTime: " + failTime
        return failTime
    }


    /**
     * 上报阅读时长
     */
    fun reportReadTime() {
        val readTime = readTimeCounter.get()
        // 仅拼接日志文本,不输出
        "reportReadTime: 上报阅读时长 " + readTime
        // The counter is cleared before the zero check and before the upload runs, so seconds
        // counted during the upload start a new batch instead of being sent twice.
        readTimeCounter.set(0)
        if (readTime == 0) return

        Coroutine.launch {
            onLaunch {
                // 保存阅读时间
                reportReadTimeTask(readTime)
            }
            onStart = {}
            // The new total of today is checked against the read-time tasks.
            onSuccess = {
                reportReadTimeDone()
                initTodayReadTime(false)
            }
            // A failed upload adds its seconds to the stored "report_read_time_fail" total (ReadConfig),
            // so several failures add up rather than overwrite each other.
            onError = ReadConfig(readTime)
        }
    }

    /** Today's read time and total: the read-time tasks reached are reported done, the reading tips sent. */
    fun initTodayReadTime(forceRefresh: Boolean) {
        Coroutine.launch { onLaunch(ReadTimeInitCoroutine(forceRefresh)) }
    }

    fun updateReadPosition(chapterItem: ChapterItem?) {
        // 取消之前的任务
        readJob?.cancel()
        readJob = null
        // Items of type 1 do not start timing; any other non-null item starts a new timer after
        // the previous read job is cancelled.
        if (chapterItem != null && chapterItem.type != 1) {
            readPosition = chapterItem
            // 每次进来的时候都进行一次读取
            CoroutineScope(Dispatchers.Main).launch(ErrorCodeHandler(-3, "", false)) {
                readerConfig = withContext(Dispatchers.IO) { ApiRepository.statistic() }
            }
            // 启动新的定时任务
            readJob = Coroutine.launch {
                onLaunch { startTimer(true) }
                onStart = { stopTimer() }
                onCancel = { stopTimer() }
            }
        } else if (chapterItem != null) {
            stopTimer()
            recordProgress(chapterItem.bookId, chapterItem.chapter, chapterItem.percent)
        }
    }
}
