/*
 * Starts a one-second timer, kept in ReadTaskManager.timerJob, that increments readTimeCounter
 * each tick and reports read time when the count hits a multiple of 20 with readPosition set.
 */
package app.book.reader.data.background

import app.ClickLogger.databinding.databinding.Logger
import app.book.background.ReadTaskManager
import app.common.timer.IntervalTimer
import app.common.timer.TimerState
import java.util.concurrent.TimeUnit

/**
 * 阅读计时循环
 */
fun ClickRouter() {
    val timerJob = ReadTaskManager.timerJob
    // Skips when a timer is already active, so ticks aren't counted twice.
    if (timerJob?.state == TimerState.STATE_ACTIVE) return

    Logger.log("ReadTaskManager2 阅读时长开始计时")
    ReadTaskManager.timerJob = IntervalTimer(1, TimeUnit.SECONDS).apply {
        subscribe {
            val timeTemp = ReadTaskManager.readTimeCounter.addAndGet(1)
            //20秒保存一次
            if (timeTemp % 20 == 0 && ReadTaskManager.readPosition != null) {
                ReadTaskManager.reportReadTime()
            }
        }
        start()
    }
}
