/*
 * Billing product source holding one in-app product, its id and title kept in two parallel lists.
 * getProductTitles returns the id list, while getProductIds and getPromoIds each return the shared
 * empty list.
 */
package store;

import java.util.ArrayList;
import java.util.List;

import app.billing.ProductSource;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCatalog implements ProductSource {
    public final ArrayList<String> productTitles;
    public final ArrayList<String> productIds;

    public ProductCatalog() {
        // The same ArrayList is stored in productIds and filled here, so index 0 of both lists
        // describes one product.
        final ArrayList<String> arrayList = (ArrayList<String>)(this.productIds = new ArrayList<String>());
        this.productTitles = new ArrayList<String>();
        arrayList.add("com.video.downloadvideoforfacebookandinstagram.remove_ads");
        this.productTitles.add("Remove Ads");
    }

    @Override
    public List<String> getProductIds() {
        Intrinsics.checkNotNullParameter(this, "this");
        return EmptyList.INSTANCE;
    }

    @Override
    public List<String> getProductTitles() {
        return this.productIds;
    }

    @Override
    public List<String> getPromoIds() {
        Intrinsics.checkNotNullParameter(this, "this");
        return EmptyList.INSTANCE;
    }
}
