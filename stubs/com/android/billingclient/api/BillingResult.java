/* Stand-in for the Play Billing client (not served here): only the members the app calls. It answers
 * unpaid: no purchases, and a purchase flow ends cancelled. Only a test's own call (addPurchase) adds a purchase. */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
