package com.dalvidor.stories.common.billing

/** Asks the pay listener, if one is set, to reconnect before a retry. */
internal suspend fun reconnectOnRetry() {
    // With no listener set, nothing reconnects and this returns immediately.
    GooglePayManager.payListener?.reconnect()
}
