package app.listener

/** A seek-bar listener with empty defaults, as the reader's setting menu names it. */
typealias SimpleSeekBarChangeListener = app.main.module.common.listener.FennoLin
