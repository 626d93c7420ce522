// Stands in for room-ktx's androidx.room.withTransaction (room-ktx is not on Maven Central) under
// the name app.listener.TransactionRunner: run(db, block) runs the suspending block inside one
// database transaction on the transaction executor; DAO calls made inside it join that
// transaction (CacheManager runs them on the same thread).
package app.listener

import androidx.room.RoomDatabase
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object TransactionRunner {
    @JvmStatic
    suspend fun <R> run(database: RoomDatabase, block: suspend () -> R): R =
        withContext(database.transactionExecutor.asCoroutineDispatcher()) {
            database.beginTransaction()
            try {
                val result = runBlocking { block() }
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
        }
}
