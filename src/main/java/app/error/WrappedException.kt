package app.error

/** An error of the player's cast path, carrying the error that caused it. */
class WrappedException(cause: Throwable) : Exception(cause.message, cause)
