/*
 * Kept only in memory, so each new process starts with relaunchPending false.
 */
package app.common.core.helper.manager

/** Process-wide launch flags; the splash consumes relaunchPending once. */
object LaunchFlags {
    @JvmField
    var relaunchPending = false
}
