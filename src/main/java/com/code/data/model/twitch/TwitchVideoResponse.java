/*
 * Wraps a list of TwitchVideo entries that starts as an empty list rather than null.
 */
package com.code.data.model.twitch;

import java.util.ArrayList;
import java.util.List;

public final class TwitchVideoResponse {
    private List<TwitchVideo> data = new ArrayList();

    public final List<TwitchVideo> getData() {
        return this.data;
    }
}
