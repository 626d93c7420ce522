// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: protobuf-lite's InvalidProtocolBufferException.
package app.ads;

public class InvalidProtoException extends Exception {
}
