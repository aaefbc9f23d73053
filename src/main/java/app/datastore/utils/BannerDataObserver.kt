package app.datastore.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Reads the long stored under key once and writes it, or defaultValue when absent, into ref.
 */
class BannerDataObserver(
    private val ref: Ref.LongRef,
    private val key: String,
    private val defaultValue: Long
) {
    // Takes the first emitted preferences and stores the long value (or the default) into ref.
    suspend operator fun invoke() = DataStoreUtils.dataStore.data.first {
        LongValueReader(ref, key, defaultValue).read(it)
    }
}
