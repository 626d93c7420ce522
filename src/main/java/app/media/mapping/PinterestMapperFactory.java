/*
 * Supplies a new PinterestMediaMapper on each get(); InstanceHolder keeps one shared factory,
 * created when the holder class is first initialized.
 */
package app.media.mapping;

import javax.inject.Provider;

public final class PinterestMapperFactory implements Provider {

    @Override
    public Object get() {
        return new PinterestMediaMapper();
    }

    public static final class InstanceHolder {
        public static final PinterestMapperFactory INSTANCE = new PinterestMapperFactory();
    }
}
