package app.push

/** The inbox's "messages changed" signal: bus.PushMessageHolder's, which the Me page's dot follows. */
object PushMessageHolder {
    val message get() = bus.PushMessageHolder.messageLiveData
}
