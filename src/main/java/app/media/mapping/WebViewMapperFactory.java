package app.media.mapping;

import gk.a_2;

/**
 * Supplies page result mappers. Each get() call returns a new mapper instance.
 */
public final class WebViewMapperFactory implements a_2 {

    @Override
    public Object get() {
        return new WebViewMediaMapper();
    }

    /**
     * Holds one shared factory instance for callers.
     */
    public static final class InstanceHolder {
        public static final WebViewMapperFactory INSTANCE = new WebViewMapperFactory();
    }
}
