/*
 * Calls chain: set the action, bind a lifecycle, then start. Binding only lets destroy cancel a
 * pending run and never starts the timer.
 */
package com.lifecycle.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * A one-shot timer tied to a lifecycle: once started, it runs its finish action on the main thread
 * after the duration, unless the bound owner is destroyed first.
 */
class LifecycleTimer(private val duration: Long, private val unit: TimeUnit) : DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private var onFinish: (() -> Unit)? = null
    /**
     * One Runnable instance lets removeCallbacks find the posted run. It reads onFinish when it
     * fires, so a later setOnFinish still counts.
     */
    private val finish = Runnable { onFinish?.invoke() }

    fun setOnFinish(action: () -> Unit): LifecycleTimer = apply { onFinish = action }

    fun bindLifecycle(owner: LifecycleOwner): LifecycleTimer = apply { owner.lifecycle.addObserver(this) }

    fun start(): LifecycleTimer = apply {
        // Calling start again restarts the countdown rather than queuing a second run.
        handler.removeCallbacks(finish)
        handler.postDelayed(finish, unit.toMillis(duration))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacks(finish)
    }
}
