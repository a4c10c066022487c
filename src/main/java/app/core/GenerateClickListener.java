package app.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ixvetor.prisamai.fragment.GenerateFragment;
import com.ixvetor.prisamai.premium.SubscriptionActivity;
import com.ixvetor.prisamai.room.Art;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class GenerateClickListener implements View.OnClickListener {
    public final int action;
    public final GenerateFragment fragment;
    
    public GenerateClickListener(final GenerateFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        // One listener class serves several buttons; the action index picks the behaviour.
        switch (this.action) {
            case 6: {
                final FeedbackBottomSheet sheet = new FeedbackBottomSheet();
                sheet.context = fragment.getContext();
                sheet.callback = new FeedbackResultHandler(16, fragment);
                sheet.show(fragment.getChildFragmentManager(), "BtmFeedBack");
                return;
            }
            case 5: {
                // Generation runs only while isReady is true. It is cleared below before the
                // request starts, which makes repeated taps do nothing until it is set again.
                if (fragment.isReady) {
                    if (NetworkUtils.isConnected()) {
                        fragment.binding.rlProgressBar.setVisibility(View.VISIBLE);
                        fragment.binding.imageView.setVisibility(View.GONE);
                        // An empty prompt never reaches requestGeneratedImage, and the error path
                        // leaves the progress bar visible.
                        if (!fragment.prompt.isEmpty()) {
                            fragment.isReady = false;
                            fragment.requestGeneratedImage(fragment.fullPrompt, fragment.imageSize, fragment.base64Image);
                            fragment.imageAdapter.addNoneItem();
                            fragment.binding.create.setVisibility(View.GONE);
                        }
                        else {
                            fragment.showGenerateError();
                        }
                    }
                    else {
                        // Without a network connection, a retry action is handed over in place of
                        // starting the request.
                        NoInternetDialog.ensureNetwork(fragment.getContext(), new GenerateAction(fragment));
                    }
                }
                return;
            }
            case 4: {
                if (fragment.isReady) {
                    // API 35 and above use SpeechInputDialog; older versions get the legacy
                    // dialog. Both receive the same 300 limit, prompt and style.
                    if (Build.VERSION.SDK_INT >= 35) {
                        final SpeechInputDialog sheet = new SpeechInputDialog();
                        sheet.maxLength = 300;
                        sheet.viewModel = fragment.appViewModel;
                        sheet.text = fragment.prompt;
                        sheet.styleIndex = fragment.selectedStyle;
                        sheet.targetFragment = new FragmentRef(fragment);
                        sheet.show(fragment.getChildFragmentManager(), "MonthYearPicker");
                    }
                    else {
                        final SpeechInputDialog legacySheet = new SpeechInputDialog();
                        legacySheet.maxLength = 300;
                        legacySheet.viewModel = fragment.appViewModel;
                        legacySheet.text = fragment.prompt;
                        legacySheet.styleIndex = fragment.selectedStyle;
                        legacySheet.targetFragment = new FragmentRef(fragment);
                        legacySheet.show(fragment.getChildFragmentManager(), "MonthYearPicker");
                    }
                }
                return;
            }
            case 3: {
                // Saving and sharing are refused while selectedItem.isPremium is set, so a result
                // that is still being produced is never stored or sent.
                if (fragment.isReady && !fragment.selectedItem.isPremium) {
                    // An empty selectedImageData means there is no result to save, so the tap is
                    // ignored silently.
                    if (!fragment.selectedImageData.isEmpty()) {
                        fragment.appViewModel.insertArt(new Art(fragment.prompt, fragment.imageSize, fragment.selectedImageData, "base64"));
                        Toast.makeText(fragment.getContext(), "Save Your Art", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 2: {
                if (fragment.isReady && !fragment.selectedItem.isPremium) {
                    final Drawable drawable = fragment.binding.imageView.getDrawable();
                    Bitmap bitmap;
                    if (drawable == null) {
                        bitmap = null;
                    }
                    else if (drawable instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable)drawable).getBitmap();
                    }
                    else {
                        // A drawable that is not a BitmapDrawable is rasterised at its intrinsic
                        // size. createBitmap throws if either dimension is zero or negative, for
                        // example when a drawable reports -1.
                        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        final Canvas canvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                    }
                    if (bitmap != null) {
                        try {
                            // A single fixed cache file name is used, so each share overwrites the
                            // previous image.
                            final File file = new File(fragment.getContext().getCacheDir(), "shared_image.png");
                            // The stream is closed before the URI is built, so the receiving app
                            // reads the complete PNG.
                            try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                // PNG is lossless; the quality value 100 is ignored for this
                                // format.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            }
                            // The authority must match the FileProvider declared as
                            // "<package>.provider", or getUriForFile throws
                            // IllegalArgumentException, which is not caught here.
                            final Uri uri = FileProvider.getUriForFile(fragment.getContext(), fragment.getContext().getPackageName() + ".provider", file);
                            final Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/png");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            // Without this flag the chosen app cannot open the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            fragment.startActivity(Intent.createChooser(intent, "Share Image"));
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(fragment.getContext(), "Failed to share image", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        Toast.makeText(fragment.getContext(), "No image to share", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 1: {
                fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
                return;
            }
            case 0: {
                fragment.getParentFragmentManager().setFragmentResult(GenerateFragment.RESULT_KEY, new Bundle());
                // The flag is set before switching tabs so the fragment can tell this navigation
                // came from here.
                fragment.navigatedBack = true;
                fragment.navController.navigateUp();
                return;
            }
            // Any unknown action index falls back to opening the subscription screen, the same as
            // action 1.
            default: {
                fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
                return;
            }
        }
    }
}
