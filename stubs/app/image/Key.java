// Stands in for Glide's com.bumptech.glide.load.Key as the copies in app/image name it: a real Key
// whose digest method is called updateDigest (= updateDiskCacheKey).
package app.image;

import java.security.MessageDigest;

public interface Key extends com.bumptech.glide.load.Key {
    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
