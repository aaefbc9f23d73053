package app.reader.main.ui.discover.adapter

/** The discover row's book list (CompactBookProvider). */
typealias CacheAdapter = app.discover.click.CompactBookProvider
