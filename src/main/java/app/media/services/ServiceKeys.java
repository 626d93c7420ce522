/*
 * Contract for a source of four string values: primary key, payload, secondary key and IV.
 */
package app.media.services;

public interface ServiceKeys extends MediaStoreApi {
    String getPrimaryKey();
    String getPayload();
    String getSecondaryKey();
    String getIv();
}
