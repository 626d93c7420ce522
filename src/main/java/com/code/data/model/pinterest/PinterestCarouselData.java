/*
 * Holds the pins in carousel_slots; the list is null when the key is absent.
 */
package com.code.data.model.pinterest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PinterestCarouselData {

    @SerializedName("carousel_slots")
    private List<PinterestPin> carouselSlots;

    public final List<PinterestPin> getCarouselSlots() {
        return carouselSlots;
    }
}
