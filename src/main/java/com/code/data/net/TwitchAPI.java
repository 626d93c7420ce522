/*
 * Shared instance whose two string getters are native methods, implemented outside Java.
 */
package com.code.data.net;

public final class TwitchAPI {
    public static final TwitchAPI instance = new TwitchAPI();

    public final native String getCid();

    public final native String getSid();

}
