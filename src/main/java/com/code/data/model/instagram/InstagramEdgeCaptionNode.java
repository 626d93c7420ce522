/*
 * Wraps a single caption text node in a private field with no getter.
 */
package com.code.data.model.instagram;

public final class InstagramEdgeCaptionNode {
    private InstagramEdgeCaptionNodeText node;
}
