package app.events

/** A message read in the inbox: bus.PushMessageHolder's signal, which the Me page's dot follows. */
object AppEvents {
    val tag get() = bus.PushMessageHolder.messageLiveData
}
