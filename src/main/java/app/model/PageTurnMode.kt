/*
 * Source-only annotation whose companion holds five integer page-turn codes, from SLIDE 0 to NONE
 * 4.
 */
package app.model

@Retention(AnnotationRetention.SOURCE)
annotation class PageTurnMode {
    companion object {
        const val SLIDE = 0
        const val SIMULATION = 1
        const val SCROLL = 2
        const val COVER = 3
        const val NONE = 4
    }
}
