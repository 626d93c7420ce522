/*
 * Wraps resource data, which defaults to an empty instance, so getData is non-null unless the JSON
 * sets it to null.
 */
package com.code.data.model.pinterest;

public final class PinterestResponseResources {

    private PinterestResponseResourcesData data = new PinterestResponseResourcesData();

    public final PinterestResponseResourcesData getData() {
        return data;
    }
}
