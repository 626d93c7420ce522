package app.media.services;

import com.code.data.model.instagram.InstagramResponse;

import annotations.f_2;
import annotations.i_2;
import annotations.s_2;
import annotations.t_2;

/**
 * Request for one post by its media id; the caller supplies the "__a" query value and the
 * User-Agent header on every call.
 */
public interface InstagramApi {

    @f_2("p/{mediaId}")
    lj.c_2<InstagramResponse> fetchPost(
            @s_2("mediaId") String mediaId,
            @t_2("__a") int a,
            @i_2("User-Agent") String userAgent
    );

}
