/*
 * Predicate that matches a metadata listener only when it is the very same instance as the stored
 * one.
 */
package app.mediaplayer.ui

import com.code.app.mediaplayer.MediaPlayer2

class ViewSwitcherMatcher constructor(private val viewSwitcher: MediaPlayer2.MetadataListener) :
    (MediaPlayer2.MetadataListener) -> Boolean {
    override fun invoke(listener: MediaPlayer2.MetadataListener): Boolean =
        listener === viewSwitcher
}
