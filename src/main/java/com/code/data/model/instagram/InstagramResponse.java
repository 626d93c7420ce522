/*
 * Top-level response holding the graphql object, which defaults to an empty one.
 */
package com.code.data.model.instagram;

public final class InstagramResponse {

    private InstagramGraphQl graphql = new InstagramGraphQl();

    public final InstagramGraphQl getGraphql() {
        return graphql;
    }
}
