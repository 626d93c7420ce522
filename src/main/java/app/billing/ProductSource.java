package app.billing;

import java.util.List;

/**
 * The in-app products that the billing manager offers: product ids with their titles at the same
 * index, and the promotion ids.
 */
public interface ProductSource {
    List<String> getProductIds();

    List<String> getProductTitles();

    List<String> getPromoIds();
}
