package com.ixvetor.prisamai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.prisamai.activity.MainActivity;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.fragment.GenerateFragment;
import com.ixvetor.prisamai.premium.SubscriptionActivity;
import com.ixvetor.prisamai.room.Art;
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

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.core.FeedbackBottomSheet;
import app.core.HistoryBottomSheet;
import app.core.SpeechInputDialog;
import standin.GenerationServer;

/**
 * Native graphics mode makes Bitmap compress, decode and getPixel work on real pixels. The fixed
 * 360x760dp screen matters because RecyclerView binds holders only for rows on screen, and
 * findViewHolderForAdapterPosition returns null for any other row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class GenerateScreenTest {
    private GenerationServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Reset runs before launch, so the activity starts from the state reset leaves and not
        // from an earlier test's.
        AppHost.reset();
        main = AppHost.launch();
        // Each test gets its own server, and tearDown stops it.
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Asks for an image from the Create screen, as a user does. */
    private GenerateFragment generate(String prompt, int sizePosition, String image) {
        ask(prompt, sizePosition, image);
        return (GenerateFragment) AppHost.shown(main);
    }

    /**
     * The Create screen must be the one shown when this is called.
     */
    private void ask(String prompt, int sizePosition, String image) {
        CreateFragment create = (CreateFragment) AppHost.shown(main);
        create.binding.etPrompt.setText(prompt);
        create.encodedImage = image;
        RecyclerView sizes = create.binding.sizeRecyclerview;
        // The size row is clicked only once RecyclerView has bound it at that adapter position.
        AppHost.idleUntil(() -> sizes.findViewHolderForAdapterPosition(sizePosition) != null);
        sizes.findViewHolderForAdapterPosition(sizePosition).itemView.performClick();
        create.binding.create.performClick();
        // This is a fixed wait so the click can start the request and the navigation.
        AppHost.idle(300);
    }

    private static Bitmap shown(GenerateFragment generate) {
        // The screen needs both isReady and a drawable. The cast expects the image view to hold a
        // BitmapDrawable.
        AppHost.idleUntil(() -> generate.isReady && generate.binding.imageView.getDrawable() != null);
        return ((BitmapDrawable) generate.binding.imageView.getDrawable()).getBitmap();
    }

    /**
     * This is a 100x100 picture of one colour at quality 100, so its centre survives lossy JPEG
     * close to the original colour. NO_WRAP keeps the Base64 text on one line.
     */
    private static String jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> await(LiveData data, java.util.function.Predicate<List<T>> done) {
        // Room LiveData only runs its query while it has an active observer, so this empty
        // observer must be attached first. It is never removed.
        data.observeForever(value -> { });
        AppHost.idleUntil(() -> data.getValue() != null && done.test((List<T>) data.getValue()));
        return (List<T>) data.getValue();
    }

    @Test
    public void textToImageShowsTheServersImageForTheRequestedSize() {
        GenerateFragment generate = generate("a red fox", 1, "");
        Bitmap image = shown(generate);
        // Size position 1 is 4x5, so the image is 4 units wide and 5 units high.
        assertEquals(4 * GenerationServer.UNIT, image.getWidth());
        assertEquals(5 * GenerationServer.UNIT, image.getHeight());
        assertEquals(1, generate.imageAdapter.getItemCount());
        assertEquals(View.VISIBLE, generate.binding.create.getVisibility());
        assertEquals(View.GONE, generate.binding.rlProgressBar.getVisibility());
        // the history row is written as the screen opens
        List<History> history = GenerateScreenTest.<History>await(generate.appViewModel.getAllHistory(), rows -> rows.size() == 1);
        assertEquals("a red fox", history.get(0).prompt);
        // No style was picked, so the row carries "No Style".
        assertEquals("No Style", history.get(0).styleName);
    }

    @Test
    public void imageToImageSendsTheUploadedImage() {
        GenerateFragment generate = generate("a red fox", 0, jpeg(Color.BLUE));
        Bitmap image = shown(generate);
        // JPEG is lossy, so the centre pixel is checked with tolerances (blue above 200, red and
        // green below 40) and not compared exactly.
        int middle = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        assertTrue(Color.blue(middle) > 200 && Color.red(middle) < 40 && Color.green(middle) < 40);
    }

    @Test
    public void errorAnswerOrNoServerTakesTheErrorPath() {
        // the server refuses an image that is no picture
        ask("a red fox", 0, Base64.encodeToString("hello".getBytes(), Base64.NO_WRAP));
        // A refused image sends the app back to Create with a toast.
        AppHost.idleUntil(() -> AppHost.shown(main) instanceof CreateFragment);
        assertEquals("Failed to generate image", ShadowToast.getTextOfLatestToast());

        // With the server gone, the connection fails and must end in the same toast.
        server.stop();
        // The reset clears the first half's toast, so the assertion can only pass on a new one.
        ShadowToast.reset();
        ask("a red fox", 0, "");
        AppHost.idleUntil(() -> AppHost.shown(main) instanceof CreateFragment);
        assertEquals("Failed to generate image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAddsTheShownImageToSavedArts() {
        GenerateFragment generate = generate("a red fox", 1, "");
        shown(generate);
        generate.binding.ivSave.performClick();
        // The toast appears at once, but the database insert lands later, so the row is awaited.
        assertEquals("Save Your Art", ShadowToast.getTextOfLatestToast());
        Art art = GenerateScreenTest.<Art>await(generate.appViewModel.getAllArts(), arts -> arts.size() == 1).get(0);
        assertEquals("a red fox", art.getPrompt());
        // The mode comes from the chosen size: position 1 is stored as "4x5".
        assertEquals("4x5", art.getMode());
        assertEquals("base64", art.getType());
        assertTrue(art.getName().startsWith("data:image/png;base64,"));
    }

    @Test
    public void shareSendsThePngThroughTheFileProvider() {
        GenerateFragment generate = generate("a red fox", 0, "");
        shown(generate);
        generate.binding.ivShare.performClick();
        // The share goes through a chooser, and the real ACTION_SEND intent sits in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixvetor.prisamai.provider", stream.getAuthority());
        // Without the read grant, the receiving app cannot open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void reportSheetThanksTheUser() {
        GenerateFragment generate = generate("a red fox", 0, "");
        shown(generate);
        generate.binding.rlReport.performClick();
        AppHost.idle(300);
        FeedbackBottomSheet sheet = (FeedbackBottomSheet) generate.getChildFragmentManager().findFragmentByTag("BtmFeedBack");
        RadioGroup reasons = sheet.getView().findViewById(R.id.rg_reasons);
        ((RadioButton) reasons.getChildAt(1)).setChecked(true);
        sheet.getView().findViewById(R.id.submit).performClick();
        AppHost.idle(300);
        assertEquals("Thanks for your report", ShadowToast.getTextOfLatestToast());
        // Submitting closes the sheet.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void promptSheetEditsThePromptAndWritesHistory() {
        GenerateFragment generate = generate("a red fox", 0, "");
        shown(generate);
        generate.binding.etPrompt.performClick();
        AppHost.idle(300);
        // The history sheet uses the same tag. It lives in this sheet's child manager, so the two
        // lookups do not clash.
        SpeechInputDialog sheet = (SpeechInputDialog) generate.getChildFragmentManager().findFragmentByTag("MonthYearPicker");
        assertEquals("a red fox", sheet.binding.etPrompt.getText().toString());
        // "a red fox" is 9 characters out of a 300 limit.
        assertEquals("(9/300)", sheet.binding.txtRText.getText().toString());

        sheet.binding.icCancel.performClick();
        assertEquals("", sheet.binding.etPrompt.getText().toString());
        // Clearing the prompt hides the cancel icon.
        assertEquals(View.GONE, sheet.binding.icCancel.getVisibility());
        sheet.binding.icRandom.performClick();
        assertFalse(sheet.binding.etPrompt.getText().toString().isEmpty());
        sheet.binding.icMic.performClick();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        sheet.binding.icHistory.performClick();
        AppHost.idle(300);
        HistoryBottomSheet history = (HistoryBottomSheet) sheet.getChildFragmentManager().findFragmentByTag("MonthYearPicker");
        AppHost.idleUntil(() -> history.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Row 0 is the only history row so far, "a red fox".
        history.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.idle(300);
        assertEquals("a red fox", sheet.binding.etPrompt.getText().toString());

        sheet.binding.etPrompt.setText("a blue whale");
        sheet.binding.icClose.performClick();
        AppHost.idle(300);
        // Closing the sheet copies the edited prompt back and writes a second history row.
        assertEquals("a blue whale", generate.prompt);
        assertEquals("a blue whale", generate.binding.etPrompt.getText().toString());
        List<History> rows = GenerateScreenTest.<History>await(generate.appViewModel.getAllHistory(), list -> list.size() == 2);
        // Row 0 holds the newer prompt.
        assertEquals("a blue whale", rows.get(0).prompt);
    }

    @Test
    public void generateAgainAddsAThumbnailAndRemoveDropsTheSelectedOne() {
        GenerateFragment generate = generate("a red fox", 0, "");
        shown(generate);
        generate.binding.create.performClick();
        // Generating again runs asynchronously, so the screen is not ready right after the click.
        assertFalse(generate.isReady);
        AppHost.idleUntil(() -> generate.isReady);
        // The extra wait lets the adapter add the second thumbnail.
        AppHost.idle(300);
        assertEquals(2, generate.imageAdapter.getItemCount());

        generate.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRemove).performClick();
        AppHost.idle(300);
        assertEquals(1, generate.imageAdapter.getItemCount());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline. The click then shows the retry dialog and sends
        // no request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        generate.binding.create.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_retry));
    }

    @Test
    public void upsellDialogClosesUpgradesOrGoesOn() {
        GenerateFragment generate = generate("a red fox", 0, "");
        shown(generate);
        GenerateFragment.generateAgain(generate, true);
        Dialog upsell = ShadowDialog.getLatestDialog();
        // Upgrade opens the paywall and leaves the dialog open, so continue can still be pressed
        // afterwards.
        upsell.findViewById(R.id.txt_upgrade).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        upsell.findViewById(R.id.rl_continue).performClick();
        assertFalse(upsell.isShowing());
        // Continue closes the dialog and generates, which brings the thumbnails to two.
        AppHost.idleUntil(() -> generate.imageAdapter.getItemCount() == 2 && generate.isReady);

        GenerateFragment.generateAgain(generate, true);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.ic_close).performClick();
        assertFalse(second.isShowing());
    }

    @Test
    public void adsLoadForFreeUsers() {
        // There is no wait for the image here. The ads load without it.
        GenerateFragment generate = generate("a red fox", 0, "");
        AppHost.idle(300);
        // With no purchase, the user is free and each ad slot holds exactly one view.
        assertEquals(1, generate.binding.adBannerView.relativeLayout.getChildCount());
        assertEquals(1, generate.binding.adBannerViewbtm.relativeLayout.getChildCount());
        assertEquals(1, generate.binding.adCustomNativeView.getChildCount());
        assertEquals(View.VISIBLE, generate.binding.cardViewbtm.getVisibility());
    }

    @Test
    public void backReturnsToCreateWithTheResult() {
        GenerateFragment generate = generate("a red fox", 0, "");
        shown(generate);
        generate.binding.icBack.performClick();
        AppHost.idle(300);
        assertTrue(AppHost.shown(main) instanceof CreateFragment);
        assertTrue(generate.navigatedBack);
        // Create shows its rating dialog for the result
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.star5));
    }

    @Test
    public void saveHistoryOutsideTheStylesKeepsTheRowWithoutStyleName() {
        GenerateFragment generate = generate("a red fox", 0, "");
        shown(generate);
        // Style index 99 is past the style list. The row is still written, with posStyle kept and
        // styleName left null.
        generate.saveHistory(99, "an index past the styles");
        List<History> rows = GenerateScreenTest.<History>await(generate.appViewModel.getAllHistory(), list -> list.size() == 2);
        assertEquals("an index past the styles", rows.get(0).prompt);
        assertEquals(99, rows.get(0).posStyle);
        assertNull(rows.get(0).styleName);
    }
}
