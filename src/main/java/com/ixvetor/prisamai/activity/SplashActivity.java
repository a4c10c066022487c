package com.ixvetor.prisamai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.MobileAds;
import com.ixvetor.prisamai.MyApplication;
import com.ixvetor.prisamai.ads.AdController;
import com.ixvetor.prisamai.ads.OnAdsListner;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AdEventListener;
import app.core.AdInitListener;
import app.core.NetworkUtils;

/**
 * The launcher. It makes sure the app's settings (server address, ad unit ids) are in the
 * preferences, starts the ads, checks the purchase, shows the launch ad and then opens the main
 * screen.
 */
public class SplashActivity extends AppCompatActivity implements Runnable, OnAdsListner {
    public static int initState;
    public static int splashState;
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public Boolean pendingProceed = Boolean.FALSE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, new AdInitListener());
        checkPurchase();
        // run() fires on the main thread one second after launch, whether or not the purchase
        // check has answered.
        new Handler(Looper.getMainLooper()).postDelayed(this, 1000);
    }

    /**
     * The launch purchase check: the user is premium while the billing client reports a purchased
     * subscription. The splash goes on only once the check has answered.
     */
    public void checkPurchase() {
        // The purchase listener is empty because this client only queries and never buys.
        BillingClient billingClient = BillingClient.newBuilder(this).setListener((result, purchases) -> { }).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                        (queryResult, purchases) -> {
                            boolean purchased = false;
                            for (Purchase purchase : purchases) {
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) purchased = true;
                            }
                            // Written on every answer, so a user with no purchased subscription is
                            // set back to non-premium. A pending purchase does not count.
                            NetworkUtils.premium = purchased;
                            // The client is used for this one query and closed once the answer is
                            // in.
                            billingClient.endConnection();
                            // ready is set before pendingProceed is read. If run() already marked
                            // the splash pending, it goes on from here instead.
                            ready.set(true);
                            if (pendingProceed) proceed();
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void run() {
        // An empty "base" preference means the base must be requested first. Otherwise the
        // splash proceeds now if ready, or is only marked pending.
        int length = MyApplication.getPref("base").length();
        SplashActivity activity = this;
        if (length < 1) {
            int splashValue = SplashActivity.splashState;
            activity.requestBase();
            return;
        } else if (activity.ready.get()) {
            activity.proceed();
            return;
        } else {
            activity.pendingProceed = Boolean.TRUE;
            return;
        }
    }

    /** Copies the settings shipped with the app (assets/settings.json) into the preferences. */
    public void requestBase() {
        // Each key in the file overwrites the stored value. The file is read only while "base" is
        // empty.
        try (InputStream in = getAssets().open("settings.json")) {
            JSONObject settings = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                MyApplication.preferencesEditor.putString(key, settings.getString(key));
            }
            MyApplication.preferencesEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached even when the file is missing or malformed. With no "interSplash" id stored,
        // proceed goes straight on to the main screen.
        if (ready.get()) proceed();
        else pendingProceed = Boolean.TRUE;
    }

    /**
     * Shows the "interSplash" ad. onClose opens the main screen whether the ad shows, fails to
     * load or is skipped for a premium user.
     */
    public void proceed() {
        AdController.getInstance().showInterstitial(this, "interSplash", new AdEventListener(), this);
    }

    @Override
    public void onClose() {
        SplashActivity splashActivity = this;
        // finish() follows startActivity so that back from the main screen does not return to the
        // splash.
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
