/*
 * Models a token response deserialized by Gson and turns its token type into the scheme word for
 * an Authorization header.
 */
package com.code.data.model.twitch

import java.util.Locale

import com.google.gson.annotations.SerializedName as JsonName

class TwitchToken {
    @JsonName("access_token")
    var accessToken: String = ""
        private set

    @JsonName("expires_in")
    var expiresIn: Long = 0
        private set

    @JsonName("token_type")
    private var tokenType: String = "bearer"
    var expiresAt: Long = 0

    val authorizationType: String
        get() {
            val type = tokenType.lowercase(Locale.US)
            // Both bearer and BEARER give Bearer; any other type is returned unchanged.
            return if (type == "bearer") "Bearer" else tokenType
        }

}
