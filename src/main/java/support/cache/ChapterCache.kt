package support.cache

/** The reader's cache of paged chapters (an LRU cache). */
typealias ChapterCache<K, V> = android.util.LruCache<K, V>
