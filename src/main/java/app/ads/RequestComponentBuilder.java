/*
 * Fluent builder contract: each with method returns a builder for chaining, and build() produces
 * the request component of type RequestComponentT.
 */
package app.ads;

import com.google.android.gms.internal.ads.xe_2;

public interface RequestComponentBuilder<RequestComponentT> {

    RequestComponentBuilder<RequestComponentT> withAdRequest(xe_2 adRequest);

    RequestComponentBuilder<RequestComponentT> withRequestInfo(RequestInfo requestInfo);

    RequestComponentBuilder<RequestComponentT> withPublisherInfo(PublisherInfo publisherInfo);

    RequestComponentT build();
}
