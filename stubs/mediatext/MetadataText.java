// Stands in for the Cast SDK's metadata text helper (named mediatext.MetadataText in this tree): the subtitle
// line of a media's metadata by its type: studio for a movie, series title for a TV show, artist for a music
// track, the subtitle otherwise.
package mediatext;

import com.google.android.gms.cast.MediaMetadata;

public final class MetadataText {
    private MetadataText() {
    }

    public static String subtitleOf(MediaMetadata metadata) {
        switch (metadata.mediaType) {
            case MediaMetadata.MEDIA_TYPE_MOVIE:
                return metadata.X(MediaMetadata.KEY_STUDIO);
            case MediaMetadata.MEDIA_TYPE_TV_SHOW:
                return metadata.X(MediaMetadata.KEY_SERIES_TITLE);
            case MediaMetadata.MEDIA_TYPE_MUSIC_TRACK:
                return metadata.X(MediaMetadata.KEY_ARTIST);
            default:
                return metadata.X(MediaMetadata.KEY_SUBTITLE);
        }
    }
}
