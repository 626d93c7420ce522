/*
 * Callback whose only effect is calling the manager's fadeVolumeDefaults with 1.0f.
 */
package app.mediaplayer.ui

class StartPlaybackAction constructor(private val playerManager: PlayerManager) : () -> Unit {
    override fun invoke() {
        playerManager.fadeVolumeDefaults(1.0f)
    }
}
