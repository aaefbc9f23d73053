/*
 * Error handler that ignores the Throwable and calls the callback with null.
 */
package com.app.stories.welfaretask.viewmodel

import app.model.TaskInfo

class FennoLin(private val block: (TaskInfo?) -> Unit) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        block(null)
    }
}
