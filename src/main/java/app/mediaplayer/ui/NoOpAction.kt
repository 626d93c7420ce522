package app.mediaplayer.ui

/**
 * A shared singleton no-argument callback that does nothing when invoked.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
