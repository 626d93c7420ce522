// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the builder of an ad's request component: it keeps what it is given and builds none.
package app.ads;

import com.google.android.gms.internal.ads.xe_2;

public class AdComponentBuilder implements RequestComponentBuilder<Object> {
    public com.google.android.gms.internal.ads.v9_2 adResponse;
    public com.google.android.gms.internal.ads.ga_2 adRequest;
    public xe_2 request;
    public RequestInfo requestInfo;
    public PublisherInfo publisherInfo;

    @Override
    public RequestComponentBuilder<Object> withAdRequest(xe_2 adRequest) {
        this.request = adRequest;
        return this;
    }

    @Override
    public RequestComponentBuilder<Object> withRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    @Override
    public RequestComponentBuilder<Object> withPublisherInfo(PublisherInfo publisherInfo) {
        this.publisherInfo = publisherInfo;
        return this;
    }

    @Override
    public Object build() {
        return null;
    }
}
