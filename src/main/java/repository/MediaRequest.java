package repository;

import com.code.domain.app.model.MediaFile;

/**
 * A site's media repository: resolves a post URL into the media files behind it.
 */
public interface MediaRequest {
    lj.c_2<MediaFile> load(String url);
}
