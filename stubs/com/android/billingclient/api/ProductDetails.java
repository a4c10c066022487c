/* Stand-in for the Play Billing client (not served here): only the members the app calls. It answers
 * unpaid: no purchases, and a purchase flow ends cancelled. Only a test's own call (addPurchase) adds a purchase. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** One product with a single base plan and one pricing phase. */
public class ProductDetails {
    private final SubscriptionOfferDetails offer;

    ProductDetails(String productId, String basePlanId, long priceAmountMicros, String formattedPrice) {
        // The offer token here is productId and basePlanId joined by a colon; real tokens are
        // opaque.
        this.offer = new SubscriptionOfferDetails(basePlanId, productId + ":" + basePlanId, new PricingPhase(priceAmountMicros, formattedPrice));
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(offer);
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String basePlanId, String offerToken, PricingPhase phase) {
            this.basePlanId = basePlanId;
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String formattedPrice;

        PricingPhase(long priceAmountMicros, String formattedPrice) {
            this.priceAmountMicros = priceAmountMicros;
            this.formattedPrice = formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
