package app.core;

import com.android.billingclient.api.ProductDetails;

/** A plan row of the paywall: the product, its text (HTML) and its badge (null for none). */
public final class SubsPackage {
    public final ProductDetails details;
    public final String description;
    public final String discount;

    /**
     * All fields are final, so a changed plan needs a new SubsPackage.
     */
    public SubsPackage(ProductDetails details, String description, String discount) {
        this.details = details;
        this.description = description;
        this.discount = discount;
    }
}
