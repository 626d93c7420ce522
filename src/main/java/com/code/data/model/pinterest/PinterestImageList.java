/*
 * Maps each image rendition key, such as 236x, 736x, orig, originals or origPng, to its own field.
 * Any rendition missing from the JSON leaves its field null, so a caller choosing a size must
 * null-check each getter it tries.
 */
package com.code.data.model.pinterest;

import com.google.gson.annotations.SerializedName;

public final class PinterestImageList {

    @SerializedName("60x")
    private PinterestImage image60x;

    @SerializedName("170x")
    private PinterestImage image170x;

    @SerializedName("236x")
    private PinterestImage image236x;

    @SerializedName("474x")
    private PinterestImage image474x;

    @SerializedName("564x")
    private PinterestImage image564x;

    @SerializedName("736x")
    private PinterestImage image736x;

    /**
     * orig and originals are separate keys held in separate fields, so getImageOrig and
     * getImageOriginal can return different images or one null and one not.
     */
    @SerializedName("orig")
    private PinterestImage imageOrig;

    @SerializedName("originals")
    private PinterestImage imageOriginal;

    /**
     * The field is named 600x but its key is 600x315, so getImage600x returns the 600x315 entry.
     */
    @SerializedName("600x315")
    private PinterestImage image600x;

    @SerializedName("750x")
    private PinterestImage image750x;

    @SerializedName("136x")
    private PinterestImage image136x;

    /**
     * The origPng key maps here and is read through getImagePng.
     */
    @SerializedName("origPng")
    private PinterestImage imagePng;

    public final PinterestImage getImage136x() {
        return image136x;
    }

    public final PinterestImage getImage170x() {
        return image170x;
    }

    public final PinterestImage getImage236x() {
        return image236x;
    }

    public final PinterestImage getImage474x() {
        return image474x;
    }

    public final PinterestImage getImage564x() {
        return image564x;
    }

    public final PinterestImage getImage600x() {
        return image600x;
    }

    public final PinterestImage getImage60x() {
        return image60x;
    }

    public final PinterestImage getImage736x() {
        return image736x;
    }

    public final PinterestImage getImage750x() {
        return image750x;
    }

    public final PinterestImage getImageOrig() {
        return imageOrig;
    }

    public final PinterestImage getImageOriginal() {
        return imageOriginal;
    }

    public final PinterestImage getImagePng() {
        return imagePng;
    }
}
