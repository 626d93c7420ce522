/*
 * Read-only holder for one app entry: name, description, image URL, store URL, social context text
 * and an exclusion list. No code in the class assigns the fields, so they stay null or zero until
 * filled from outside, for example through reflection.
 */
package com.code.domain.app.model;

import java.util.ArrayList;

public final class App {
    private String cta;
    private String description;
    private ArrayList<String> excludes;
    private String id;
    private String imageUrl;
    private String name;
    private int rating;
    private String socialContext;
    private String storeUrl;
    private int users;

    public final String getDescription() {
        return this.description;
    }

    public final ArrayList<String> getExcludes() {
        return this.excludes;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSocialContext() {
        return this.socialContext;
    }

    public final String getStoreUrl() {
        return this.storeUrl;
    }
}
