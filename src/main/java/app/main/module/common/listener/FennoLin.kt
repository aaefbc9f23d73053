/*
 * Seek bar listener base with empty touch start and stop, so subclasses implement only
 * onProgressChanged.
 */
package app.main.module.common.listener

import android.widget.SeekBar

abstract class FennoLin : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
