package u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642

object StringUtils {
    /** A builder holding [start], for the caller to append to. */
    @JvmStatic
    fun startBuilder(start: String): StringBuilder = StringBuilder(start)
}
