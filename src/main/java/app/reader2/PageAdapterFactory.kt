/*
 * Builds a fresh PageAdapter on every call, returned as Any.
 */
package app.reader2

import com.dalvidor.stories.read.view.adapter.PageAdapter

object PageAdapterFactory : () -> Any {
    override fun invoke(): Any = PageAdapter()
}
