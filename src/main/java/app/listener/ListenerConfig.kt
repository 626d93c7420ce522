package app.listener

import android.util.Log

/**
 * Logging configuration: messages below minLevel (android.util.Log levels) are not logged.
 */
class ListenerConfig(@JvmField val minLevel: Int) {
    fun isLoggable(level: Int): Boolean = level >= minLevel

    companion object {
        @JvmField
        val DEFAULT = ListenerConfig(Log.DEBUG)
    }
}
