package app.core;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.fragment.SettingFragment;
import com.ixvetor.prisamai.premium.SubscriptionActivity;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import androidx.navigation.NavDestination;

/**
 * Action codes: 0 share, 1 rate in the store, 2 privacy policy, 3 feedback dialog, 4 back, 5
 * subscription; any other value requests a consent info update.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Check out Lumina Art");
                // The store link is built from the running package name, so it follows the
                // installed application ID.
                intent.putExtra("android.intent.extra.TEXT", "✨ Transform your photos into stunning AI-generated art with Lumina Art!\n\n📷 Create unique, magical pictures in seconds — powered by AI.\n\nDownload now:\nhttps://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName() + " \n\n");
                // A chooser is always shown, so the user picks the target each time instead of a
                // remembered default.
                fragment.startActivity(Intent.createChooser(intent, "Share Lumina Art with friends"));
                return;
            case 1:
                try {
                    // The market scheme opens only when a store app handles it; without one,
                    // ActivityNotFoundException falls through to the web link.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + fragment.getActivity().getPackageName())));
                    return;
                } catch (ActivityNotFoundException notFound) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName())));
                    return;
                }
            case 2:
                NavDestination currentDestination = fragment.navController.getCurrentDestination();
                // Navigating only from the settings destination stops a second tap from firing an
                // action the destination it already moved to does not define.
                if (currentDestination == null || currentDestination.getId() != R.id.settingFragment) {
                    return;
                }
                fragment.navController.navigate(R.id.action_settingFragment_to_privacyPolicyFragment, null);
                return;
            case 3:
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_feedback, null);
                Dialog dialog = new Dialog(fragment.getContext());
                dialog.setContentView(dialogView);
                if (dialog.getWindow() != null) {
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // 40dp margin on each side of the dialog
                    int margin = (int) (40 * fragment.getResources().getDisplayMetrics().density + 0.5f);
                    // On a 1080 px wide screen this leaves 1080 − 220 = 860 px.
                    layoutParams.width = fragment.getResources().getDisplayMetrics().widthPixels - margin * 2;
                    // The height follows the layout.
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(layoutParams);
                }
                // A transparent window background lets the layout's own background and corners
                // show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(true);
                dialog.show();
                TextView submitButton = (TextView) dialogView.findViewById(R.id.submit);
                EditText feedbackText = (EditText) dialogView.findViewById(R.id.editText3);
                submitButton.setOnClickListener(new FeedbackClickListener(fragment, feedbackText, dialog, 2));
                return;
            case 4:
                this.fragment.navController.navigateUp();
                return;
            case 5:
                fragment.startActivity(new Intent(fragment.getContext(), SubscriptionActivity.class));
                return;
            default:
                ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                builder.setTagForUnderAgeOfConsent(true);
                ConsentRequestParameters consentParams = builder.build();
                // The consent request is tied to the hosting activity, so it needs the fragment to
                // be attached.
                UserMessagingPlatform.getConsentInformation(fragment.getContext()).requestConsentInfoUpdate(fragment.requireActivity(), consentParams, new ConsentUpdateListener(0, fragment), new ConsentErrorListener());
                return;
        }
    }
}
