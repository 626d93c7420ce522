package logging

import app.listener.ListenerConfig

/**
 * The app's logging configuration, set by the application at start.
 */
object LogSettings {
    @JvmField
    var config: ListenerConfig = ListenerConfig.DEFAULT
}
