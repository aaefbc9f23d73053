package app.reader.fragment.observer

/**
 * Sets the owner's needsRefresh flag.
 */
internal class DialogFlagSetter(
    private val owner: WelfareTaskListDialog
) : (Boolean) -> Unit {
    /**
     * Lets callers that take a plain (Boolean) -> Unit set needsRefresh.
     */
    override fun invoke(value: Boolean) {
        owner.needsRefresh = value
    }
}
