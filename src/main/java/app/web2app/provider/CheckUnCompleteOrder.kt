package app.web2app.provider

/**
 * Checks the db for an UnCompletedOrder and, if one is found, verifies it.
 */
suspend fun checkUnCompleteOrder() {
  // Null or empty results return early; otherwise only the first order is verified.
  RechargeManager.tokenDao.getAll().let { unCompletedOrders ->
    if (unCompletedOrders.isEmpty()) return

    RechargeManager.pendingUrl = unCompletedOrders[0].orderId
    RechargeManager.launchPendingUrl(null)
  }
}
