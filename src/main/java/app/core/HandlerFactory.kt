/*
 * Builds Android Handlers for a Looper, and builds the main-looper scheduler once, when the object
 * is first used. The low-priority flag selects an asynchronous Handler, whose messages are not
 * held back by sync barriers. It reaches the hidden API through reflection and falls back to a
 * plain Handler when that is missing.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerFactory {
    // Null when no handler could be created for the main looper.
    val mainScheduler: CoreBase? = runCatching {
        HandlerCore(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, isLowPriority: Boolean): Handler {
        return if (isLowPriority) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and up, this calls the static createAsync(Looper) by reflection.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                    )
                    // Before API 28, this uses the (Looper, Callback, Boolean async) constructor.
                    // Only NoSuchMethodException falls back to a synchronous Handler; other
                    // reflection errors propagate.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
