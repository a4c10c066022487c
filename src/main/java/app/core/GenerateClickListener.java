package app.core;

import android.content.Context;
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
import com.ixvetor.prisamai.room.AppViewModel;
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
                final GenerateFragment fragment = this.fragment;
                final Context context = fragment.getContext();
                final FeedbackResultHandler feedbackHandler = new FeedbackResultHandler(16, fragment);
                final FeedbackBottomSheet instance = new FeedbackBottomSheet();
                instance.context = context;
                instance.callback = feedbackHandler;
                instance.show(fragment.getChildFragmentManager(), "BtmFeedBack");
                return;
            }
            case 5: {
                final GenerateFragment fragment2 = this.fragment;
                // Generation runs only while isReady is true. It is cleared below before the
                // request starts, which makes repeated taps do nothing until it is set again.
                if (fragment2.isReady) {
                    if (NetworkUtils.isConnected()) {
                        fragment2.binding.rlProgressBar.setVisibility(View.VISIBLE);
                        fragment2.binding.imageView.setVisibility(View.GONE);
                        // An empty prompt never reaches requestGeneratedImage, and the error path
                        // leaves the progress bar visible.
                        if (!fragment2.prompt.isEmpty()) {
                            fragment2.isReady = false;
                            fragment2.requestGeneratedImage(fragment2.fullPrompt, fragment2.imageSize, fragment2.base64Image);
                            fragment2.imageAdapter.addNoneItem();
                            fragment2.binding.create.setVisibility(View.GONE);
                        }
                        else {
                            fragment2.showGenerateError();
                        }
                    }
                    else {
                        // Without a network connection, a retry action is handed over in place of
                        // starting the request.
                        NoInternetDialog.ensureNetwork(fragment2.getContext(), new GenerateAction(fragment2));
                    }
                }
                return;
            }
            case 4: {
                final GenerateFragment fragment3 = this.fragment;
                if (fragment3.isReady) {
                    // API 35 and above use SpeechInputDialog; older versions get the legacy
                    // dialog. Both receive the same 300 limit, prompt and style.
                    if (Build.VERSION.SDK_INT >= 35) {
                        final AppViewModel viewModel = fragment3.appViewModel;
                        final String prompt = fragment3.prompt;
                        final int selectedStyle = fragment3.selectedStyle;
                        final FragmentRef onDatePicked = new FragmentRef(fragment3);
                        final SpeechInputDialog instance2 = new SpeechInputDialog();
                        instance2.maxLength = 300;
                        instance2.viewModel = viewModel;
                        instance2.text = prompt;
                        // The selected style is passed through the requestCode field.
                        instance2.requestCode = selectedStyle;
                        instance2.targetFragment = onDatePicked;
                        instance2.show(fragment3.getChildFragmentManager(), "MonthYearPicker");
                    }
                    else {
                        final AppViewModel viewModel2 = fragment3.appViewModel;
                        final String prompt2 = fragment3.prompt;
                        final int selectedStyle2 = fragment3.selectedStyle;
                        final FragmentRef callback = new FragmentRef(fragment3);
                        final SpeechInputDialog instance3 = new SpeechInputDialog();
                        instance3.maxLength = 300;
                        instance3.viewModel = viewModel2;
                        instance3.text = prompt2;
                        instance3.requestCode = selectedStyle2;
                        instance3.targetFragment = callback;
                        instance3.show(fragment3.getChildFragmentManager(), "MonthYearPicker");
                    }
                }
                return;
            }
            case 3: {
                final GenerateFragment fragment4 = this.fragment;
                // Saving and sharing are refused while selectedItem.isPremium is set, so a result
                // that is still being produced is never stored or sent.
                if (fragment4.isReady && !fragment4.selectedItem.isPremium) {
                    // An empty extraText means there is no result to save, so the tap is ignored
                    // silently.
                    if (!fragment4.extraText.isEmpty()) {
                        fragment4.appViewModel.insertArt(new Art(fragment4.prompt, fragment4.imageSize, fragment4.extraText, "base64"));
                        Toast.makeText(fragment4.getContext(), "Save Your Art", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 2: {
                final GenerateFragment fragment5 = this.fragment;
                if (fragment5.isReady && !fragment5.selectedItem.isPremium) {
                    final Drawable drawable = fragment5.binding.imageView.getDrawable();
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
                            final File file = new File(fragment5.getContext().getCacheDir(), "shared_image.png");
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
                            final Uri uri = FileProvider.getUriForFile(fragment5.getContext(), fragment5.getContext().getPackageName() + ".provider", file);
                            final Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("image/png");
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. Without it the chosen app
                            // cannot open the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            fragment5.startActivity(Intent.createChooser(intent, "Share Image"));
                        }
                        catch (IOException obj) {
                            obj.printStackTrace();
                            Toast.makeText(fragment5.getContext(), "Failed to share image", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        Toast.makeText(fragment5.getContext(), "No image to share", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 1: {
                final GenerateFragment fragment6 = this.fragment;
                fragment6.startActivity(new Intent(fragment6.getContext(), SubscriptionActivity.class));
                return;
            }
            case 0: {
                final GenerateFragment fragment7 = this.fragment;
                fragment7.getParentFragmentManager().setFragmentResult(GenerateFragment.RESULT_KEY, new Bundle());
                // The flag is set before switching tabs so the fragment can tell this navigation
                // came from here.
                fragment7.navigatedBack = true;
                fragment7.navController.navigateUp();
                return;
            }
            // Any unknown action index falls back to opening the subscription screen, the same as
            // action 1.
            default: {
                final GenerateFragment fragment8 = this.fragment;
                fragment8.startActivity(new Intent(fragment8.getContext(), SubscriptionActivity.class));
                return;
            }
        }
    }
}
