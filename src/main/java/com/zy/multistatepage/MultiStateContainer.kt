/*
 * A FrameLayout that keeps the content view at child index 0 and at most one state view at index
 * 1. showState either removes that state view to reveal the content, or hides the content and
 * inflates the requested state's view on top. Each state class is created once and then reused
 * from stateMap. previousState decides whether a view must be rebuilt, and one shared animator
 * runs a ViewUpdateListener on whichever view was just shown.
 */
package com.zy.multistatepage

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.widget.state.PageState
import app.widget.state.StateDefaults
import app.widget.state.StateListener
import app.widget.state.ViewUpdateListener
import app.widget.state.content.ContentState

/**
 * 多状态切换容器view
 */
class MultiStateContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 内容区域
     */
    @JvmField
    var contentView: View? = null

    /**
     * 当前状态
     */
    var currentState: PageState? = null

    /**
     * 前一个状态
     */
    @JvmField
    var previousState: PageState? = null

    /**
     * 存放状态的map
     */
    @JvmField
    var stateMap: MutableMap<Class<out PageState>, PageState> = LinkedHashMap()

    /**
     * Shared by every transition; update listeners are cleared before each start, so only the
     * newest view is driven.
     */
    @JvmField
    var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        animator.duration = StateDefaults.config.animationDuration
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A view is adopted only when exactly one child was declared; with zero or several
        // children, contentView stays as set in code.
        if (contentView == null && childCount == 1) {
            contentView = getChildAt(0)
        }
    }

    /** showState and currentState under the names the base pages call them by. */
    fun <T : PageState> show(clazz: Class<T>, animate: Boolean, listener: StateListener<T>) = showState(clazz, animate, listener)
    @JvmName("currentStateOrNull") fun getCurrentState(): PageState? = currentState

    /**
     * 切换到指定的状态
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : PageState> showState(
        clazz: Class<T>, animate: Boolean, listener: StateListener<T>
    ) {
        // The first request for a class creates it through its no-argument constructor, and later
        // requests reuse that same instance.
        val targetState = if (stateMap.containsKey(clazz)) {
            stateMap[clazz]
        } else {
            clazz.newInstance().also {
                stateMap[clazz] = it
            }
        }
        if (targetState == null) {
            return
        }
        // Putting the content first keeps it at index 0, so any state view lands at index 1.
        if (childCount == 0) {
            addContentView()
        }

        if (targetState is ContentState) {
            // 索引1处为当前状态的视图
            if (childCount > 1) {
                removeViewAt(1)
            }
            // Repeated content requests only drop the state view; they neither re-show nor
            // re-animate the content, and no listener is called.
            if (previousState !is ContentState) {
                contentView?.visibility = View.VISIBLE
                if (animate) {
                    contentView?.let {
                        it.clearAnimation()
                        animator.removeAllUpdateListeners()
                        animator.addUpdateListener(ViewUpdateListener(it))
                        animator.start()
                    }
                }
            }
        } else {
            contentView?.visibility = View.INVISIBLE
            // Instances are cached per class, so asking again for the current state keeps its view
            // and skips inflation.
            if (previousState != targetState) {
                if (childCount > 1) {
                    removeViewAt(1)
                }
                val layoutContext = context
                val inflater = LayoutInflater.from(context)
                targetState.onCreateView(layoutContext, inflater, this).also {
                    targetState.onViewCreated(it)
                    addView(it)
                    if (animate) {
                        it.clearAnimation()
                        animator.removeAllUpdateListeners()
                        animator.addUpdateListener(ViewUpdateListener(it))
                        animator.start()
                    }
                }

            }

            // Runs for every non-content state, even an unchanged one; the instance came from
            // clazz, so it is a T.
            listener.onStateShown(targetState as T)
        }
        // Both fields always end equal; previousState is only read by the next call.
        currentState = targetState
        previousState = targetState
    }

    fun addContentView() {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(contentView, 0, layoutParams)
    }
}
