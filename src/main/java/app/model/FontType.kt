/*
 * Source-only annotation whose companion holds the integer font codes 0 to 2.
 */
package app.model

@Retention(AnnotationRetention.SOURCE)
annotation class FontType {
    companion object {
        const val SYSTEM = 0
        const val BASKERVILLE = 1
        const val NUNITO = 2
    }
}
