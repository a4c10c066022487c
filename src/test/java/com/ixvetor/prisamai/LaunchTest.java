package com.ixvetor.prisamai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.ixvetor.prisamai.activity.MainActivity;
import com.ixvetor.prisamai.fragment.ArtFragment;
import com.ixvetor.prisamai.fragment.CreateFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.NetworkUtils;

/**
 * This class asserts no pixels, so it runs without native graphics or a fixed screen size.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() {
        AppHost.reset();
    }

    @Test
    public void launchReachesCreateTabThenArtTabAndBack() {
        MainActivity main = AppHost.launch();
        // the splash copied the shipped settings
        assertEquals("http://localhost:8080/", MyApplication.getPref("base"));
        assertTrue(AppHost.shown(main) instanceof CreateFragment);
        // The selected state of the tab icons marks the current tab.
        assertTrue(main.findViewById(R.id.iv_create).isSelected());
        assertFalse(main.findViewById(R.id.iv_art).isSelected());

        main.findViewById(R.id.ll_art).performClick();
        AppHost.idle(500);
        assertTrue(AppHost.shown(main) instanceof ArtFragment);
        assertTrue(main.findViewById(R.id.iv_art).isSelected());
        assertFalse(main.findViewById(R.id.iv_create).isSelected());

        // back leaves Art; the tab look follows the destination
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(500);
        assertTrue(AppHost.shown(main) instanceof CreateFragment);
        assertTrue(main.findViewById(R.id.iv_create).isSelected());
    }

    @Test
    public void launchPurchaseCheckSetsPremiumOnlyFromAPurchase() {
        MainActivity free = AppHost.launch();
        assertFalse(NetworkUtils.isPremiumUser());
        assertEquals(View.VISIBLE, free.findViewById(R.id.iv_pro).getVisibility());

        // The purchase is added before the second launch because the premium check runs at launch.
        // The first activity stays free.
        BillingClient.addPurchase("premium");
        MainActivity premium = AppHost.launch();
        assertTrue(NetworkUtils.isPremiumUser());
        assertEquals(View.GONE, premium.findViewById(R.id.iv_pro).getVisibility());
    }
}
