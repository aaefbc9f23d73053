package push

/** The push signal holder, under the package the Me page imports it from. */
typealias PushMessageHolder = bus.PushMessageHolder
