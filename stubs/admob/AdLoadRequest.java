package admob;

import adsinternal.RequestData;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: AdRequest (data is its internal request data) and its Builder.
public final class AdLoadRequest {
    public final RequestData data = new RequestData();

    public static final class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
