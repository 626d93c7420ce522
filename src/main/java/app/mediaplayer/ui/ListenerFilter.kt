/*
 * Predicate that matches player event listeners using equals against the stored listener, not
 * reference identity.
 */
package app.mediaplayer.ui

import com.code.app.mediaplayer.MediaPlayer2

class ListenerFilter constructor(private val listener: MediaPlayer2.PlayerEventListener) :
    (MediaPlayer2.PlayerEventListener) -> Boolean {
    override fun invoke(listener2: MediaPlayer2.PlayerEventListener): Boolean =
        listener2 == listener
}
