package app.push

/** The push signal holder, under the package the inbox imports it from. */
typealias PushMessageHolder = bus.PushMessageHolder
