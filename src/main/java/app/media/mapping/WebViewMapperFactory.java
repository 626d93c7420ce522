/*
 * Supplies a new WebViewMediaMapper on each get(); InstanceHolder keeps one shared factory,
 * created when the holder class is first initialized.
 */
package app.media.mapping;

import javax.inject.Provider;

public final class WebViewMapperFactory implements Provider {

    @Override
    public Object get() {
        return new WebViewMediaMapper();
    }

    public static final class InstanceHolder {
        public static final WebViewMapperFactory INSTANCE = new WebViewMapperFactory();
    }
}
