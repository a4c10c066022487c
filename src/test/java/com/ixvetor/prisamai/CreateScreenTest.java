package com.ixvetor.prisamai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.ixvetor.prisamai.activity.MainActivity;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.fragment.GenerateFragment;
import com.ixvetor.prisamai.fragment.SettingFragment;
import com.ixvetor.prisamai.premium.SubscriptionActivity;
import com.ixvetor.prisamai.room.History;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.core.HistoryBottomSheet;
import standin.GenerationServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class CreateScreenTest {
    private GenerationServer server;
    private MainActivity main;
    private CreateFragment create;

    @Before
    public void setUp() throws Exception {
        // Reset before launch, so the app built now holds no earlier test's database or purchase.
        AppHost.reset();
        main = AppHost.launch();
        // Started after launch, so its base preference is written once the main screen is up.
        server = AppHost.startServer();
        create = (CreateFragment) AppHost.shown(main);
    }

    @After
    public void tearDown() {
        // Stopped after each test so no server thread outlives it.
        server.stop();
    }

    private void click(int id) {
        create.getView().findViewById(id).performClick();
        // 300 ms of clock lets the navigation and dialogs the click starts settle.
        AppHost.idle(300);
    }

    private void clickCell(int recycler, int position) {
        RecyclerView list = create.getView().findViewById(recycler);
        // the styles load off the main thread
        AppHost.idleUntil(() -> list.getAdapter() instanceof app.core.StyleGridAdapter || recycler == R.id.size_recyclerview);
        // Another 100 ms lets the rows lay out. Before that, the view holder lookup returns null.
        AppHost.idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.idle(300);
    }

    @Test
    public void createSendsPromptSizeAndStyleToGenerate() {
        // Size 1 and style 1 come through to Generate as "4x5" and the anime style text.
        create.binding.etPrompt.setText("a red fox");
        clickCell(R.id.size_recyclerview, 1);
        clickCell(R.id.style_recyclerview, 1);
        click(R.id.create);

        assertTrue(AppHost.shown(main) instanceof GenerateFragment);
        Bundle args = AppHost.shown(main).getArguments();
        assertEquals("a red fox", args.getString("prompt"));
        assertEquals("4x5", args.getString("size"));
        assertEquals("in anime style, vibrant colors, clean line art", args.getString("cleanedStyle"));
        assertEquals(1, args.getInt("selectedStyle"));
        // Generate hides the bottom tabs and the ad area.
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cl_ads).getVisibility());
    }

    @Test
    public void createWithoutPromptOnlyToasts() {
        // No prompt and no image.
        click(R.id.create);
        assertEquals("Please enter prompt for create image", ShadowToast.getTextOfLatestToast());
        // an image alone needs a style
        create.encodedImage = "aGVsbG8=";
        click(R.id.create);
        assertEquals("Please enter prompt for create image or select style", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.shown(main) instanceof CreateFragment);
    }

    @Test
    public void offlineCreateShowsNoInternetDialogWhoseRetryGoesOn() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the device can be put back online later.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        create.binding.etPrompt.setText("a red fox");
        click(R.id.create);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.shown(main) instanceof CreateFragment);

        dialog.findViewById(R.id.txt_retry).performClick();
        // A retry while still offline keeps the dialog open and stays on Create.
        assertTrue("still offline", dialog.isShowing());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.txt_retry).performClick();
        AppHost.idle(300);
        assertFalse(dialog.isShowing());
        assertTrue(AppHost.shown(main) instanceof GenerateFragment);
    }

    @Test
    public void upsellContinueShowsTheInterstitialThenGenerates() {
        Bundle request = new Bundle();
        request.putString("prompt", "a red fox");
        // Called directly, so the upsell dialog shows without the path that leads to it.
        CreateFragment.showGenerateDialog(create, true, request);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rl_continue).performClick();
        AppHost.idle(300);
        assertFalse(dialog.isShowing());
        assertTrue(AppHost.shown(main) instanceof GenerateFragment);
    }

    @Test
    public void premiumBadgeOpensThePaywall() {
        click(R.id.iv_pro);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void micStartsSpeechInputAndItsResultFillsThePrompt() {
        click(R.id.ic_mic);
        Intent speech = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("a castle in the clouds")));
        shadowOf(main).receiveResult(speech, Activity.RESULT_OK, result);
        assertEquals("a castle in the clouds", create.binding.etPrompt.getText().toString());

        click(R.id.ic_mic);
        // Any result other than RESULT_OK toasts the failure.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_FIRST_USER, null);
        assertEquals(main.getString(R.string.speech_input_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void randomPutsAPromptOfTheSelectedStyle() {
        // Style 4 has these two prompts, and random picks one of them.
        clickCell(R.id.style_recyclerview, 4);
        click(R.id.ic_random);
        assertTrue(Arrays.asList("A street market under neon signs", "A robot drinking coffee in the rain")
                .contains(create.binding.etPrompt.getText().toString()));
    }

    @Test
    public void pickedImageIsShownAndRemoveClearsIt() throws Exception {
        click(R.id.txt_select_style);
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        File picture = new File(main.getCacheDir(), "picked.png");
        // A plain 1600 by 1200 picture; the test only needs an encoding that is not empty.
        Bitmap bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertFalse(create.encodedImage.isEmpty());
        // With an image picked the premium badge shows, and removing the image hides it again.
        assertEquals(View.VISIBLE, create.binding.ivPro.getVisibility());

        click(R.id.btnRemove);
        assertEquals("", create.encodedImage);
        assertNull(create.binding.ivUpload.getDrawable());
        assertEquals(View.GONE, create.binding.ivPro.getVisibility());
    }

    @Test
    public void unreadableImageToastsAndShowsNothing() {
        click(R.id.txt_select_style);
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        // The file does not exist, so loading fails.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(main.getCacheDir(), "missing.png"))));
        assertEquals("Failed to load image", ShadowToast.getTextOfLatestToast());
        assertEquals("", create.encodedImage);
        assertEquals(View.GONE, create.binding.ivPro.getVisibility());
    }

    @Test
    public void historySheetListsPromptsAndUsesTheTappedOne() {
        androidx.lifecycle.LiveData<java.util.List> history = create.viewModel.getAllHistory();
        // An observer keeps the LiveData active so its value loads.
        history.observeForever(rows -> { });
        // A null style name is listed as "No Style".
        create.viewModel.insertHistory(new History("a quiet harbour", 1000L, 0, null));
        AppHost.idleUntil(() -> history.getValue() != null && history.getValue().size() == 1);
        click(R.id.ic_history);
        // The sheet is added under the tag "MonthYearPicker".
        HistoryBottomSheet sheet = (HistoryBottomSheet) create.getChildFragmentManager().findFragmentByTag("MonthYearPicker");
        assertNotNull(sheet);
        AppHost.idleUntil(() -> sheet.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        View row = sheet.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("No Style", ((TextView) row.findViewById(R.id.txt_style)).getText().toString());

        // The copy icon puts the row's prompt on the clipboard.
        row.findViewById(R.id.ic_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a quiet harbour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Tapping the row fills the prompt and dismisses the sheet.
        row.performClick();
        AppHost.idle(300);
        assertEquals("a quiet harbour", create.binding.etPrompt.getText().toString());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void premiumRatioIsGatedForFreeUsers() {
        clickCell(R.id.size_recyclerview, 2);
        // A free user stays on 1x1 and gets the premium dialog, which shows no continue button.
        assertEquals("1x1", create.selectedSize.getActualSize());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Premium Feature", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_continue).getVisibility());

        // a purchase the store reports makes the user premium at the next launch
        com.android.billingclient.api.BillingClient.addPurchase("premium");
        // The purchase counts only after a relaunch.
        main = AppHost.launch();
        create = (CreateFragment) AppHost.shown(main);
        clickCell(R.id.size_recyclerview, 2);
        // A premium user gets the ratio at position 2.
        assertEquals("5x4", create.selectedSize.getActualSize());
    }

    @Test
    public void selectedRatioIconTakesTheGradientInItsOwnShape() {
        // a ratio whose icon is a ring: clear in the middle, drawn at the edge
        create.sizeAdapter.items.set(0, new com.ixvetor.prisamai.model.SizeModel("Square", "1x1", R.drawable.ic_circle, false));
        create.sizeAdapter.notifyItemChanged(0);
        AppHost.idle(100);
        RecyclerView list = create.getView().findViewById(R.id.size_recyclerview);
        TextView label = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvText);
        Bitmap icon = ((android.graphics.drawable.BitmapDrawable) label.getCompoundDrawables()[0]).getBitmap();
        // A transparent centre and an opaque blue edge: the gradient takes the ring's own shape.
        assertEquals(0, Color.alpha(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2)));
        int edge = icon.getPixel(0, icon.getHeight() / 2);
        assertEquals(255, Color.alpha(edge));
        assertTrue(Color.blue(edge) > 200 && Color.green(edge) < 40);
    }

    @Test
    public void moreOpensSettings() {
        click(R.id.ic_more);
        assertTrue(AppHost.shown(main) instanceof SettingFragment);
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void backOnCreateLeavesTheApp() {
        // Back on the start destination finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratingDialogAfterGenerateOncePerRating() {
        // The result Generate sends back triggers the rating dialog.
        create.getParentFragmentManager().setFragmentResult(GenerateFragment.RESULT_KEY, new Bundle());
        AppHost.idle(300);
        Dialog rating = ShadowDialog.getLatestDialog();
        // Three stars store the rating as DONE and open the feedback dialog.
        rating.findViewById(R.id.star3).performClick();
        rating.findViewById(R.id.submit).performClick();
        AppHost.idle(300);
        assertEquals("DONE", MyApplication.getPref("rating"));
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback != rating && feedback.isShowing());

        // Empty feedback only toasts.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals(main.getString(R.string.Enter_text), ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.editText3)).setText("More styles please");
        feedback.findViewById(R.id.submit).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail goes to the feedback address and carries the app version.
        assertTrue(mail.getData().toString().startsWith("mailto:feedback@mail.example"));
        assertTrue(mail.getData().toString().contains("Version: 1.0 (Code: 1)"));

        // rated: coming back again shows no dialog
        create.getParentFragmentManager().setFragmentResult(GenerateFragment.RESULT_KEY, new Bundle());
        AppHost.idle(300);
        // No new dialog has appeared since the feedback one.
        assertTrue(ShadowDialog.getLatestDialog() == feedback);
    }

    @Test
    public void fiveStarsLaunchTheInAppReview() {
        FakeReviewManager reviews = new FakeReviewManager(main);
        // The fake manager replaces the real one so the review flow runs on the host.
        create.reviewManager = reviews;
        // Completing the request stores reviewInfo on the fragment.
        reviews.requestReviewFlow().addOnCompleteListener(new app.core.ReviewCompleteListener(create));
        AppHost.idle(300);
        assertNotNull(create.reviewInfo);
        create.getParentFragmentManager().setFragmentResult(GenerateFragment.RESULT_KEY, new Bundle());
        AppHost.idle(300);
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.star5).performClick();
        rating.findViewById(R.id.submit).performClick();
        AppHost.idle(300);
        assertFalse(rating.isShowing());
        // five stars go to the review flow, not to the feedback dialog
        assertTrue(ShadowDialog.getLatestDialog() == rating);
    }
}
