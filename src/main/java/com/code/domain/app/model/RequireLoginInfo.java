/*
 * Holds the settings for login requirements, each read through a getter whose name is longer than
 * its field's. The strings start empty, the list starts as an empty ArrayList, and the pattern
 * starts with a fixed regular expression, so no getter returns null on a new instance.
 */
package com.code.domain.app.model;

import java.util.ArrayList;
import java.util.List;

public final class RequireLoginInfo {

    private boolean rqLgnDtaWw;

    private boolean rqLgnUAPC;

    private String rqLgnUrl = "";

    private String rqLgnRdUrl = "";

    private List<String> rqLgnCDs = new ArrayList<>();

    /**
     * With .* on both sides, a full match succeeds on any single-line text that contains
     * sessionid= or user_id=, for example "a=1; sessionid=x".
     */
    private String rqLgnCSgdIPat = ".*(sessionid=|user_id=).*";

    private String rqLgnDtaUrl = "";

    /**
     * Returns the live list, so entries a caller adds or removes change this object's list.
     */
    public final List<String> getRequireLoginCookies() {
        return this.rqLgnCDs;
    }

    public final String getRequireLoginCookiePattern() {
        return this.rqLgnCSgdIPat;
    }

    public final String getRequireLoginDataUrl() {
        return this.rqLgnDtaUrl;
    }

    public final boolean isRequireLoginWebData() {
        return this.rqLgnDtaWw;
    }

    public final String getRequireLoginRedirectUrl() {
        return this.rqLgnRdUrl;
    }

    public final boolean isRequireLoginUserAgentPc() {
        return this.rqLgnUAPC;
    }

    public final String getRequireLoginUrl() {
        return this.rqLgnUrl;
    }
}
