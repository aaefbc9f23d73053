/*
 * Checks executeRequest's error path on an anonymous CacheFragment whose onError records what it
 * gets, with a request block that throws at once. A failure must reach both the request's
 * errorHandler and the fragment's onError as the same object. A retryCount of 1 means one more run
 * after the first, so the block runs twice.
 */
package app.kotlinx.coroutines

import activity.observer.CacheFragment
import com.elvishew.xlog.XLog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestHelperTest {
    @Test
    fun failureReachesErrorHandlerAndOnError() = runBlocking {
        // XLog is set up in each test because the plain Application used here does not set it up.
        XLog.init()
        val failure = IllegalStateException("boom")
        var handled: Throwable? = null
        var reported: Throwable? = null
        val viewModel = object : CacheFragment() {
            override fun onError(throwable: Throwable) { reported = throwable }
        }
        viewModel.executeRequest {
            url = "nc-user-service/test"
            block = { throw failure }
            errorHandler = { handled = it }
        }
        // assertSame proves the very same exception object is passed on, not a wrapped one.
        assertSame(failure, handled)
        assertSame(failure, reported)
    }

    @Test
    fun failingRequestWithRetryCountOneRunsTwice() = runBlocking {
        XLog.init()
        var runs = 0
        object : CacheFragment() {
            override fun onError(throwable: Throwable) {}
        }.executeRequest {
            url = "nc-user-service/test"
            retryCount = 1
            block = { runs++; throw IllegalStateException("boom") }
        }
        // The first run plus one retry makes two.
        assertEquals(2, runs)
    }
}
