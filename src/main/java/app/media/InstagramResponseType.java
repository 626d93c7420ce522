package app.media;

import com.code.data.model.instagram.InstagramResponse;

/**
 * Subclass fixing InstagramResponse as its parent's type argument; InstagramWebHandler reads its
 * type field to parse JSON.
 */
public final class InstagramResponseType extends ch.a_2<InstagramResponse> {
}
