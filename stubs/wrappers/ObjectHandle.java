// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an object handle (ObjectWrapper's interface).
package wrappers;

public interface ObjectHandle {
}
