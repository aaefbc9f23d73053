package app.events

/** A message read in the inbox posts the push signal holder's tag, which the Me page's dot follows. */
typealias AppEvents = bus.PushMessageHolder
