/*
 * A vertical list that builds its own LinearLayoutManager and CarouselAdapter and installs both in
 * init, then swallows every touch, so any scrolling or paging has to be driven from code;
 * pageIndex holds a defaultFlow() value that this class never reads.
 */
package com.dalvidor.stories.splash.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.carousel.view.list.adapter.CarouselAdapter
import app.ui.databinding.defaultFlow
import common.event.type.AdjustEventType

class ImageFlowRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    @JvmField
    val adapter = CarouselAdapter()
    @JvmField
    val layoutManager = LinearLayoutManager(context)
    @JvmField
    var pageIndex: AdjustEventType<Int> = defaultFlow()

    init {
        // The fields above are initialized before init runs, so both are non-null here.
        setLayoutManager(layoutManager)
        setAdapter(adapter)
    }


    // Consumes every touch event without passing it on to the children.
    override fun dispatchTouchEvent(event: MotionEvent?) = true
}
