/*
 * Holds one mutable process-wide boolean, false until set.
 */
package app.home.banner.event

/**
 * 功能说明：对象类，提供全局标志位
 */
object GlobalFlags {

    /**
     * Exposed to Java as a plain static field with no getter or setter.
     */
    @JvmField
    var flag: Boolean = false
}
