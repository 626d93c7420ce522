package app.media.mapping;

import gk.a_2;

/**
 * Supplies Pinterest mappers. Each get() call returns a new mapper instance.
 */
public final class PinterestMapperFactory implements a_2 {

    @Override
    public Object get() {
        return new PinterestMediaMapper();
    }

    /**
     * Holds one shared factory instance for callers.
     */
    public static final class InstanceHolder {
        public static final PinterestMapperFactory INSTANCE = new PinterestMapperFactory();
    }
}
