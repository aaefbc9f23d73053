package app.web2app.provider

import com.dalvidor.stories.common.db.UnCompletedOrder

/**
 * Saves the order with the given orderId as an uncompleted order.
 */
suspend fun verifyPatrickOrder(orderId: String) {
  // checkUnCompleteOrder later reads these rows to resume verification.
  RechargeManager.tokenDao.insert(UnCompletedOrder(orderId = orderId))
}
