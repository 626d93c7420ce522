package report

/** Sends a caught exception to the crash reporter */
interface ErrorReporter {
    fun report(e: Throwable)
}
