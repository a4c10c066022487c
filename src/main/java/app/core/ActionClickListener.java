package app.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavBackStackEntry;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.activity.PrivacyPolicyActivity;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.premium.SubscriptionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * One listener type serves several controls; actionId selects the behaviour, so the id given at
 * construction must match a case below.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;

    /**
     * Null when built by the paywall constructor. Every branch of the switch dereferences it, so
     * only the create screen's listener may reach the switch.
     */
    public final CreateFragment fragment;
    /** Set for the paywall's legal links, which open the privacy policy page. */
    public final SubscriptionActivity activity;

    /**
     * Used by the create screen. The activity stays null, so onClick always goes to the switch.
     */
    public ActionClickListener(CreateFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.activity = null;
    }

    /**
     * Built this way, any actionId opens the privacy policy, because onClick checks activity
     * before the switch.
     */
    public ActionClickListener(SubscriptionActivity activity, int actionId) {
        this.actionId = actionId;
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
            return;
        }
        // Ids 0 to 3 all open the subscription screen, and any id not listed falls to default and
        // opens settings.
        switch (this.actionId) {
            case 0:
                this.fragment.startActivity(new Intent(this.fragment.getContext(), SubscriptionActivity.class));
                return;
            case 1:
                this.fragment.startActivity(new Intent(this.fragment.getContext(), SubscriptionActivity.class));
                return;
            case 2:
                this.fragment.startActivity(new Intent(this.fragment.getContext(), SubscriptionActivity.class));
                return;
            case 3:
                this.fragment.startActivity(new Intent(this.fragment.getContext(), SubscriptionActivity.class));
                return;
            case 4:
                Bundle bundle = new Bundle();
                // "(x)," is replaced with "in"; a style that becomes exactly "in" counts as none,
                // e.g. "(x)," gives "in", which is sent as an empty cleanedStyle.
                String str = fragment.selectedStyle.getString_style().replace("(x),", "in").trim();
                // The prompt is stored and checked untrimmed, so a prompt of only spaces counts as
                // entered below.
                bundle.putString("prompt", fragment.binding.etPrompt.getText().toString());
                bundle.putString("size", fragment.selectedSize.getActualSize());
                bundle.putString("cleanedStyle", str.equals("in") ? "" : str);
                String strSaveBase64ToFile = null;
                // The base64 image goes to a cache file and only its path enters the bundle; on
                // IOException the path stays null and the key is left out.
                if (!fragment.encodedImage.isEmpty()) {
                    try {
                        // The file name is fixed, so each send overwrites the image written by the
                        // previous one.
                        File file = new File(fragment.requireContext().getCacheDir(), "selected_image_base64.txt");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        fileOutputStream.write(fragment.encodedImage.getBytes(StandardCharsets.UTF_8));
                        fileOutputStream.close();
                        // The path is recorded only after both the write and the close have
                        // returned.
                        strSaveBase64ToFile = file.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (strSaveBase64ToFile != null) {
                    bundle.putString("base64_file_path", strSaveBase64ToFile);
                }

                // The "selectedStyle" key holds the style's index, not its text.
                bundle.putInt("selectedStyle", fragment.styleIndex);
                // A prompt or an image is required, and an image alone also needs a style;
                // otherwise only a toast is shown.
                if (fragment.binding.etPrompt.getText().toString().isEmpty() && fragment.encodedImage.isEmpty()) {
                    Toast.makeText(fragment.getContext(), "Please enter prompt for create image", Toast.LENGTH_SHORT).show();
                } else if (fragment.binding.etPrompt.getText().toString().isEmpty() && !fragment.encodedImage.isEmpty() && str.equals("in")) {
                    Toast.makeText(fragment.getContext(), "Please enter prompt for create image or select style", Toast.LENGTH_SHORT).show();
                } else {
                    // The connection is checked only after both input checks pass, so a toast
                    // takes precedence over the offline dialog.
                    if (NetworkUtils.isConnected()) {
                        NavBackStackEntry currentEntry = fragment.navController.getCurrentBackStackEntry();
                        // Navigate only while the create screen is current, so a repeated tap does
                        // not navigate from another destination.
                        if (currentEntry != null && currentEntry.getDestination().getId() == R.id.createFragment) {
                            fragment.navController.navigate(R.id.action_createFragment_to_generateFragment, bundle);
                        }

                        // The bars are hidden even when the guard above skipped navigation.
                        fragment.bottomBar.setVisibility(View.GONE);
                        fragment.adsLayout.setVisibility(View.GONE);
                    } else {
                        // When offline, the prepared bundle goes to ensureNetwork with the
                        // fragment instead of navigating.
                        NoInternetDialog.ensureNetwork(fragment.getContext(), new TaskHolder(25, fragment, bundle, false));
                    }
                }

                return;
            case 5:
                // Asks the recognizer for free-form speech in English, with the given prompt
                // shown.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", "en");
                intent.putExtra("android.speech.extra.PROMPT", "Speak to text");
                try {
                    // Request code 1 marks speech results, and a missing recognizer throws here,
                    // which is shown as a toast.
                    this.fragment.startActivityForResult(intent, 1);
                } catch (Exception e2) {
                    Toast.makeText(this.fragment.getContext(), "" + e2.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            case 6:
                // The prompt text is replaced by a sample prompt of the selected style.
                String t = StyleTextResolver.resolveStyle(fragment.getContext(), fragment.styleIndex);
                fragment.binding.etPrompt.setText(t);
                return;
            case 7:
                // Both branches open the history sheet under one tag.
                if (Build.VERSION.SDK_INT >= 35) {
                    new HistoryBottomSheet(fragment.viewModel, new HistoryPromptListener(9, fragment)).show(fragment.getChildFragmentManager(), "MonthYearPicker");
                    return;
                } else {
                    HistoryPromptListener selectionListener = new HistoryPromptListener(9, fragment);
                    HistoryBottomSheet picker = new HistoryBottomSheet(fragment.viewModel, selectionListener);
                    picker.show(fragment.getChildFragmentManager(), "MonthYearPicker");
                    return;
                }
            case 8:
                // Request code 11 marks the picked image result.
                this.fragment.startActivityForResult(Intent.createChooser(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Image"), 11);
                return;
            case 9:
                // Clears the previewed image and hides ivPro, leaving the prompt untouched.
                fragment.binding.ivUpload.setImageDrawable(null);
                fragment.binding.ivPro.setVisibility(View.GONE);
                // An empty string is what case 4 treats as no image selected.
                fragment.encodedImage = "";
                return;
            default:
                // Same guard as case 4: settings opens only from the create screen, yet the bars
                // below are hidden either way.
                NavBackStackEntry currentEntry = fragment.navController.getCurrentBackStackEntry();
                if (currentEntry != null && currentEntry.getDestination().getId() == R.id.createFragment) {
                    fragment.navController.navigate(R.id.action_createFragment_to_settingFragment, (Bundle) null);
                }

                fragment.bottomBar.setVisibility(View.GONE);
                fragment.adsLayout.setVisibility(View.GONE);
                return;
        }
    }
}
