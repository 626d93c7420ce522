// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: protobuf-lite's MessageLite.Builder.
package app.ads;

public interface ProtoBuilder {
}
