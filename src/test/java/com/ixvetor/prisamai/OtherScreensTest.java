package com.ixvetor.prisamai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvetor.prisamai.activity.MainActivity;
import com.ixvetor.prisamai.activity.PrivacyPolicyActivity;
import com.ixvetor.prisamai.fragment.ArtFragment;
import com.ixvetor.prisamai.fragment.ArtPreviewFragment;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.fragment.PrivacyPolicyFragment;
import com.ixvetor.prisamai.fragment.SettingFragment;
import com.ixvetor.prisamai.premium.SubscriptionActivity;
import com.ixvetor.prisamai.room.Art;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.NativeAdFragment;
import app.core.NetworkUtils;

/**
 * This uses the same native graphics and fixed screen as GenerateScreenTest, so pixel checks and
 * row lookups by position behave the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class OtherScreensTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppHost.reset();
        main = AppHost.launch();
    }

    private NativeAdFragment page(ArtFragment art, int index) {
        ((ViewPager2) art.binding.viewPager).setCurrentItem(index, false);
        AppHost.idle(300);
        // Pages are matched by their saved flag and not by list order: the saved page is index 1.
        // Every child here is expected to be a NativeAdFragment.
        for (Fragment fragment : art.getChildFragmentManager().getFragments()) {
            NativeAdFragment page = (NativeAdFragment) fragment;
            if (page.saved == (index == 1)) return page;
        }
        throw new AssertionError("no page " + index);
    }

    /** The preview is a dialog destination, shown over the Art screen. */
    private ArtPreviewFragment preview() {
        // A dialog destination sits in the same fragment manager as the shown screen, so the
        // search runs there.
        for (Fragment fragment : AppHost.shown(main).getParentFragmentManager().getFragments()) {
            if (fragment instanceof ArtPreviewFragment) return (ArtPreviewFragment) fragment;
        }
        throw new AssertionError("no preview");
    }

    private static View row(NativeAdFragment page, int position) {
        RecyclerView list = page.nativeBinding.recyclerView;
        // The row is returned only once RecyclerView has bound it.
        AppHost.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void allArtsListsTheBundledArtsAndTryPutsAPromptIntoCreate() {
        main.findViewById(R.id.ll_art).performClick();
        AppHost.idle(300);
        ArtFragment art = (ArtFragment) AppHost.shown(main);
        NativeAdFragment all = page(art, 0);
        // Five items, and the first is the native ad.
        AppHost.idleUntil(() -> all.artAdapter.getItemCount() == 5);
        // the native ad comes first for a free user
        assertTrue(all.artAdapter.items.get(0) instanceof com.google.android.gms.ads.nativead.NativeAd);

        // Position 1 is the first art, since position 0 holds the ad.
        row(all, 1).performClick();
        AppHost.idle(300);
        ArtPreviewFragment preview = preview();
        Art shown = (Art) all.artAdapter.items.get(1);
        assertEquals(shown.getPrompt(), ((TextView) preview.binding.descriptionText).getText().toString());
        // Bundled arts offer no share.
        assertEquals(View.GONE, ((View) preview.binding.shareIcon).getVisibility());

        ((View) preview.binding.tryButton).performClick();
        AppHost.idle(300);
        CreateFragment create = (CreateFragment) AppHost.shown(main);
        assertEquals(shown.getPrompt(), create.binding.etPrompt.getText().toString());
        assertTrue(main.findViewById(R.id.iv_create).isSelected());
    }

    @Test
    public void savedArtsListTheDatabaseAndTheirPreviewShares() {
        main.findViewById(R.id.ll_art).performClick();
        AppHost.idle(300);
        ArtFragment art = (ArtFragment) AppHost.shown(main);
        NativeAdFragment saved = page(art, 1);
        // Waiting for the empty state first makes the inserted art the only row.
        AppHost.idleUntil(() -> ((View) saved.nativeBinding.emptyState).getVisibility() == View.VISIBLE);
        // A gradient, not a single colour, so any rescaling or lossy step would change pixels. Red
        // runs 0 to 230 (x * 10) and green 0 to 234 (y * 6), all inside 0 to 255.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(24, 40, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 40; y++) {
                bitmap.setPixel(x, y, android.graphics.Color.rgb(x * 10, y * 6, 128));
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // PNG is lossless, so sameAs below can demand an exact match.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        String image = "data:image/png;base64," + android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP);
        new androidx.lifecycle.ViewModelProvider(saved).get(com.ixvetor.prisamai.room.AppViewModel.class).insertArt(new Art("a saved fox", "1x1", image, "base64"));
        // the art, with the native ad above it for a free user
        AppHost.idleUntil(() -> saved.artAdapter.getItemCount() == 2);
        assertEquals(View.GONE, ((View) saved.nativeBinding.emptyState).getVisibility());

        row(saved, 1).performClick();
        AppHost.idle(300);
        ArtPreviewFragment preview = preview();
        // The preview image loads asynchronously, so share is pressed only after the image has
        // been drawn.
        AppHost.idleUntil(() -> ((android.widget.ImageView) preview.binding.previewImage).getDrawable() != null);
        ((View) preview.binding.shareIcon).performClick();
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        // the shared file is the saved art's own picture, pixel for pixel
        android.graphics.Bitmap shared = android.graphics.BitmapFactory.decodeFile(new java.io.File(main.getCacheDir(), "shared_image.png").getPath());
        assertTrue(shared.sameAs(bitmap));
        ((View) preview.binding.closeArea).performClick();
        AppHost.idle(300);
        assertFalse(preview.isAdded());
    }

    @Test
    public void settingsRowsDoTheirJobs() {
        ((CreateFragment) AppHost.shown(main)).binding.icMore.performClick();
        AppHost.idle(300);
        SettingFragment settings = (SettingFragment) AppHost.shown(main);
        View screen = settings.getView();
        // A free user sees the get-pro label.
        assertEquals(main.getString(R.string.get_pro), ((TextView) screen.findViewById(R.id.tvPro)).getText().toString());

        screen.findViewById(R.id.txt_share_app).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.ixvetor.prisamai"));
        screen.findViewById(R.id.txt_rate_app).performClick();
        assertEquals("market://details?id=com.ixvetor.prisamai", shadowOf(main).getNextStartedActivity().getData().toString());
        screen.findViewById(R.id.ivPro).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.txt_consent).performClick();
        AppHost.idle(300);
        // The consent row answers with the revoke toast.
        assertEquals(main.getString(R.string.toastrevokeconsent), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.txt_feedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((TextView) feedback.findViewById(R.id.editText3)).setText("Love it");
        feedback.findViewById(R.id.submit).performClick();
        // Submitting feedback opens a mailto intent.
        assertTrue(shadowOf(main).getNextStartedActivity().getData().toString().startsWith("mailto:"));

        screen.findViewById(R.id.txt_privacy_policy).performClick();
        AppHost.idle(300);
        PrivacyPolicyFragment privacy = (PrivacyPolicyFragment) AppHost.shown(main);
        privacy.binding.backButton.performClick();
        AppHost.idle(300);
        assertTrue(AppHost.shown(main) instanceof SettingFragment);
        settings.getView().findViewById(R.id.ic_back).performClick();
        AppHost.idle(300);
        assertTrue(AppHost.shown(main) instanceof CreateFragment);
        // Create brings the bottom bar and the ads area back
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_ads).getVisibility());
    }

    @Test
    public void paywallListsThePlansAndABuyLeavesTheUserUnpaid() {
        // The paywall is built on its own, not through MainActivity. The wait lets its plans load.
        SubscriptionActivity paywall = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        AppHost.idle(300);
        assertEquals(View.VISIBLE, paywall.binding.contentView.getVisibility());
        assertEquals(2, paywall.binding.planList.getAdapter().getItemCount());
        assertTrue(paywall.binding.descriptionText.getText().toString().contains("\u20b91499"));

        AppHost.idleUntil(() -> paywall.binding.planList.findViewHolderForAdapterPosition(1) != null);
        paywall.binding.planList.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.idle(300);
        // Plan row 1 carries the annual base plan.
        assertEquals("annual", paywall.selectedPackage.details.getSubscriptionOfferDetails().get(0).getBasePlanId());
        paywall.binding.buyButton.performClick();
        AppHost.idle(300);
        // A buy click on its own grants no premium and keeps the paywall open.
        assertFalse(NetworkUtils.isPremiumUser());
        assertFalse(paywall.isFinishing());

        paywall.binding.legalLinks.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        paywall.binding.closeButton.performClick();
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void privacyActivityShowsThePolicyAndBackCloses() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The policy page is loaded in the WebView as soon as the activity is set up.
        assertEquals("https://policy.example/home", shadowOf(privacy.binding.webView).getLastLoadedUrl());
        privacy.binding.backButton.performClick();
        assertTrue(privacy.isFinishing());
    }
}
