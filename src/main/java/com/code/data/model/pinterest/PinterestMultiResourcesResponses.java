/*
 * Pairs a resource name, empty by default, with its pin page response, which is null when absent.
 */
package com.code.data.model.pinterest;

public final class PinterestMultiResourcesResponses {

    private String name = "";

    private PinPageResourceData response;

    public final String getName() {
        return name;
    }

    public final PinPageResourceData getResponse() {
        return response;
    }
}
