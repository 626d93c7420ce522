/*
 * Injection provider that builds a new ProductCatalog on each get call. SingletonHolder keeps one
 * shared provider instance.
 */
package store;

import javax.inject.Provider;

public final class ProductCatalogProvider implements Provider {

    public static final class SingletonHolder {
        public static final ProductCatalogProvider INSTANCE = new ProductCatalogProvider();
    }

    @Override
    public Object get() {
        return new ProductCatalog();
    }
}
