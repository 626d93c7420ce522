/*
 * Holds one caption's text, which defaults to an empty string.
 */
package com.code.data.model.instagram;

public final class InstagramEdgeCaptionNodeText {
    private String text = "";

    public final String getText() {
        return text;
    }
}
