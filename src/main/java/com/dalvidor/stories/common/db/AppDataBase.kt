/*
 * Room database over the uncompleteorder and uncompletepurchase tables. It exposes four DAOs and
 * keeps one shared instance in the companion, built on the first getInstance call.
 */
package com.dalvidor.stories.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.history.UnCompletedOrderDao as OrderDao
import app.db.history.PurchaseDao
import app.db.history.EmailVerifyRequest as QueryFreePassCardJob
import app.db.history.ReadHistoryDao

/**
 * With the destructive fallback, raising this version without a migration drops and recreates the
 * tables, losing stored rows.
 */
@Database(entities = [UnCompletedOrder::class,UnCompletedPurchase::class], version = 3)
abstract class AppDataBase: RoomDatabase() {
    companion object {
        @JvmField
        var instance: AppDataBase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDataBase {
            if (instance == null) {
                // Using applicationContext keeps the shared instance from holding an Activity, and
                // DAO calls may run on the main thread.
                instance = Room.databaseBuilder(context.applicationContext, AppDataBase::class.java, "mebooks.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance as AppDataBase
        }
    }

    abstract fun purchaseDao(): PurchaseDao
    abstract fun orderDao(): OrderDao
    abstract fun readHistoryDao(): ReadHistoryDao
    abstract fun queryFreePassCardJob(): QueryFreePassCardJob
}
