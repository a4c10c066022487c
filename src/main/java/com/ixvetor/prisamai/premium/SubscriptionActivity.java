package com.ixvetor.prisamai.premium;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.ActivityCallback;
import app.core.NetworkUtils;
import app.core.SubsPackage;
import app.core.SubscriptionContext;

/**
 * The paywall: lists the subscription's plans from the billing client and buys the selected one.
 * A purchase the billing client reports as purchased makes the user premium.
 */
public class SubscriptionActivity extends AppCompatActivity implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Must match the subscription's product id in the store; it is the only product queried.
     */
    public static final String PRODUCT_ID = "premium";
    public static int selectedPlan;
    public SubscriptionBinding binding;
    public SubsPackage selectedPackage;
    public String annualPrice = "";
    public String weeklyPrice = "";
    public BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.planList.setLayoutManager(new LinearLayoutManager(this));
        binding.closeButton.setOnClickListener(v -> finish());
        binding.buyButton.setOnClickListener(v -> buy());
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // On any setup failure the plan list stays empty.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.SUBS).build();
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                (detailsResult, details) -> new SubscriptionContext(new ActivityCallback(this)).buildProductRows(new ArrayList<>(details)));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /** Starts the store's purchase flow for the selected plan; nothing happens while none is selected. */
    public void buy() {
        if (selectedPackage == null) return;
        ProductDetails details = selectedPackage.details;
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken()).build();
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A cancelled or failed purchase comes back with a non-OK code and is ignored, leaving the
        // screen open.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) return;
        for (Purchase purchase : purchases) {
            // Pending purchases do not count. Premium is only ever set to true here, never
            // cleared.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) NetworkUtils.premium = true;
        }
        // Closes the paywall only when the user is premium, which may already have been true
        // before this purchase.
        if (NetworkUtils.premium) finish();
    }

    @Override
    protected void onDestroy() {
        // Ends the billing connection before the activity is torn down.
        billingClient.endConnection();
        super.onDestroy();
    }
}
