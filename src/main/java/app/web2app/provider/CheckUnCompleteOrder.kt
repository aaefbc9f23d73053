package app.web2app.provider

/**
 * Checks the db for an UnCompletedOrder and, if one is found, verifies it.
 */
suspend fun checkUnCompleteOrder() {
  // Null or empty results return early; otherwise only the first order is verified.
  PaymentManager.dao.unCompletedOrders()?.let { unCompletedOrders ->
    if (unCompletedOrders.isEmpty()) return

    PaymentManager.currentOrderId = unCompletedOrders[0].orderId
    PaymentManager.verifyPatrick(null)
  }
}
