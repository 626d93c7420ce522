/*
 * Supplies a new InstagramMediaMapper on each get(); InstanceHolder keeps one shared factory,
 * created when the holder class is first initialized.
 */
package app.media.mapping;

import javax.inject.Provider;

public final class InstagramMapperFactory implements Provider {

    @Override
    public Object get() {
        return new InstagramMediaMapper();
    }

    public static final class InstanceHolder {
        public static final InstagramMapperFactory INSTANCE = new InstagramMapperFactory();
    }
}
