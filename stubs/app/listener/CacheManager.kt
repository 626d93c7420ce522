// Stands in for room-ktx's androidx.room.CoroutinesRoom.execute (room-ktx is not on Maven Central)
// under the name app.listener.CacheManager: performRead/performWrite run the DAO's callable on the
// database's query executor (its transaction executor for a write in a transaction), or right
// away on a thread that already holds a transaction of that database.
package app.listener

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

object CacheManager {
    @JvmStatic
    suspend fun <R> performWrite(database: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
        execute(database, inTransaction, callable)

    @JvmStatic
    suspend fun <R> performRead(database: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal?, callable: Callable<R>): R =
        execute(database, inTransaction, callable)

    private suspend fun <R> execute(database: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
        if (database.isOpen && database.inTransaction()) return callable.call()
        val executor = if (inTransaction) database.transactionExecutor else database.queryExecutor
        return withContext(executor.asCoroutineDispatcher()) { callable.call() }
    }
}
