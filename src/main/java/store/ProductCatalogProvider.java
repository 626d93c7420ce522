package store;

import gk.a_2;

/**
 * Callers get a new ProductCatalog from each get(), while the provider itself is shared through
 * SingletonHolder.
 */
public final class ProductCatalogProvider implements a_2 {

    public static final class SingletonHolder {
        public static final ProductCatalogProvider INSTANCE = new ProductCatalogProvider();
    }

    @Override
    public Object get() {
        return new ProductCatalog();
    }
}
