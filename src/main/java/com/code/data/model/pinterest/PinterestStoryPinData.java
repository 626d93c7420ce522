/*
 * Holds the story pages in the order the pages array lists them; it is null when absent.
 */
package com.code.data.model.pinterest;

import java.util.List;

public final class PinterestStoryPinData {

    private List<PinterestPinStory> pages;

    public final List<PinterestPinStory> getPages() {
        return pages;
    }
}
