package app.startup

/**
 * Default uncaught-exception handler of the app: logs the crash, then hands it on to the handler
 * that was installed before it (the platform's, which ends the process).
 */
class CrashHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        android.util.Log.e("CrashHandler", "Uncaught exception in thread " + thread.name, throwable)
        previousHandler?.uncaughtException(thread, throwable)
    }
}
