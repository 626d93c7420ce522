// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: protobuf-lite's AbstractMessageLite, as a message is cast through it.
package app.ads;

public interface ProtoMessage {
}
