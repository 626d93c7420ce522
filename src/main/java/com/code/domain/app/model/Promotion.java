/*
 * Holds the settings of one promotion: banner images and their links, a title, message, icon and
 * header image, button labels, a call to action, a link, an exclusion list and a show count.
 * Nothing in the class assigns its fields, so a newly constructed instance reports null for every
 * string and list and 0 for showCount.
 */
package com.code.domain.app.model;

import java.util.List;

public final class Promotion {

    private List<String> bannerLinks;

    private List<String> banners;

    private String btnNeg;

    private String btnNeu;

    private String cta;

    private List<String> excludes;

    private String headerImageUrl;

    private String iconUrl;

    private String id;

    private String link;

    private String message;

    private int showCount;

    private String title;

    /**
     * Returns the stored list itself rather than a copy, so callers share it and must handle null;
     * getBanners and getExcludes behave the same way.
     */
    public final List<String> getBannerLinks() {
        return this.bannerLinks;
    }

    public final List<String> getBanners() {
        return this.banners;
    }

    public final String getBtnNeg() {
        return this.btnNeg;
    }

    public final String getBtnNeu() {
        return this.btnNeu;
    }

    public final String getCta() {
        return this.cta;
    }

    public final List<String> getExcludes() {
        return this.excludes;
    }

    public final String getHeaderImageUrl() {
        return this.headerImageUrl;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getShowCount() {
        return this.showCount;
    }

    public final String getTitle() {
        return this.title;
    }
}
