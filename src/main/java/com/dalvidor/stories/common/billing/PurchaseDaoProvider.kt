/*
 * Returns a PurchaseDao from the application database on each call, and keeps no state of its own.
 */
package com.dalvidor.stories.common.billing

import app.db.history.PurchaseDao
import com.dalvidor.stories.common.db.AppDataBase
import vx.AppContext

/** Provides the [PurchaseDao] from the application database. */
internal object PurchaseDaoProvider : Function0<PurchaseDao> {
    override fun invoke(): PurchaseDao {
        val context = AppContext.context
        // Gets the database instance for the app-wide context, then asks it for the purchase DAO.
        return AppDataBase.getInstance(context).purchaseDao()
    }
}
