package app.ads;

import java.util.UUID;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the SDK's internal store; createSessionId gives a new random session id.
public final class AdStore {
    public static String createSessionId() {
        return UUID.randomUUID().toString();
    }
}
