package app.reader.cache

import app.book.background.BackgroundListLoader
import app.datastore.utils.CoroutineDsl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the dsl with the reader style load: the server's background images join the shared style
 * list, then [onStylesLoaded] runs on the main thread with whatever the list holds.
 */
class StyleLoadBlock(private val onStylesLoaded: () -> Unit) : (CoroutineDsl) -> Unit {
    override fun invoke(dsl: CoroutineDsl) {
        dsl.onRequest {
            runCatching { BackgroundListLoader.load() }
            withContext(Dispatchers.Main) { onStylesLoaded() }
        }
    }
}
