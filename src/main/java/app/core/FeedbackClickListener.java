package app.core;

import androidx.fragment.app.Fragment;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.ads.AdController;
import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.fragment.SettingFragment;

/**
 * Click handler shared by the create and feedback dialogs; the meaning of payload and fragment
 * depends on mode, and a wrong pairing fails with a ClassCastException in onClick.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final Object payload;
    public final Fragment fragment;
    public final Dialog dialog;
    // 0: show the interstitial before creating; 1: feedback from CreateFragment; other: feedback from SettingFragment
    public final int mode;

    /**
     * Always mode 0, so payload must be the Bundle that is passed on after the interstitial.
     */
    public FeedbackClickListener(CreateFragment obj, Dialog dialog, Bundle bundle) {
        mode = 0;
        this.fragment = obj;
        this.dialog = dialog;
        payload = bundle;
    }

    /**
     * Mode 1 requires a CreateFragment and any other mode a SettingFragment, because onClick casts
     * fragment by mode.
     */
    public FeedbackClickListener(Fragment fragment, EditText payload, Dialog dialog,
                                 int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        switch (mode) {
            case 0: {
                CreateFragment createFragment = (CreateFragment) fragment;
                Bundle bundle = (Bundle) payload;

                // Creation is not done here; it continues in InterstitialCallback with the same
                // dialog and bundle once the ad flow ends.
                AdController.getInstance().showInterstitial(
                        createFragment.requireActivity(),
                        "interCreate",
                        new AdEventListener(),
                        new InterstitialCallback(createFragment, dialog, bundle)
                );
                return;
            }

            case 1: {
                CreateFragment createFragment = (CreateFragment) fragment;
                String subject = createFragment.getString(R.string.feed_sug);
                String text = ((EditText) payload).getText().toString();

                // Text made only of whitespace counts as empty, so "  \n" gets the Enter_text
                // toast and the dialog stays open.
                boolean emptyOrWhitespace = true;
                int len = text.length();
                int idx = 0;
                while (idx < len) {
                    // Steps by code point so a surrogate pair is tested as one character, not as
                    // two halves.
                    int cp = text.codePointAt(idx);
                    if (!Character.isWhitespace(cp)) {
                        emptyOrWhitespace = false;
                        break;
                    }
                    idx += Character.charCount(cp);
                }

                if (!emptyOrWhitespace) {
                    // The dialog is dismissed before the mail app is tried, so it is gone even
                    // when the Gmail intent fails.
                    dialog.dismiss();

                    StringBuilder sb = new StringBuilder();
                    sb.append("mailto:").append("feedback@mail.example");
                    // Subject and text are percent-encoded so that '&', '?' or spaces in them do
                    // not split the mailto query.
                    sb.append("?subject=").append(Uri.encode(subject));
                    sb.append("&body=");
                    // The package name and version are added without encoding and form the start
                    // of the body.
                    sb.append("pkg : ")
                            .append(createFragment.getContext().getPackageName());
                    sb.append(" - ");
                    Context context = createFragment.requireActivity();
                    String versionInfo;
                    try {
                        PackageInfo packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0);
                        versionInfo = "Version: " + packageInfo.versionName + " (Code: "
                                + packageInfo.getLongVersionCode() + ")";
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        // If the package lookup fails, a fixed version string is used so the mail
                        // can still be built.
                        versionInfo = "1.0.0.0";
                    }
                    sb.append(versionInfo);
                    // The blank-line separator is added raw, not encoded; only the user's text
                    // after it is encoded.
                    sb.append(" \n\n").append(Uri.encode(text));
                    String mailUri = sb.toString();

                    uri = Uri.parse(mailUri);
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(uri);
                    // Limited to the Gmail package; without Gmail installed startActivity throws
                    // and the no_gmail toast is shown instead of a chooser.
                    intent.setPackage("com.google.android.gm");

                    try {
                        createFragment.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(createFragment.getContext(),
                                createFragment.getString(R.string.no_gmail),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                Toast.makeText(createFragment.getContext(),
                        createFragment.getString(R.string.Enter_text),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // Same flow as mode 1 but for SettingFragment; here the package name is read from
            // requireActivity() and the PackageManager from getContext().
            default: {
                SettingFragment settingFragment = (SettingFragment) fragment;
                String subject = settingFragment.getString(R.string.feed_sug);
                String text = ((EditText) payload).getText().toString();

                boolean emptyOrWhitespace = true;
                int len = text.length();
                int idx = 0;
                while (idx < len) {
                    int cp = text.codePointAt(idx);
                    if (!Character.isWhitespace(cp)) {
                        emptyOrWhitespace = false;
                        break;
                    }
                    idx += Character.charCount(cp);
                }

                if (!emptyOrWhitespace) {
                    dialog.dismiss();

                    StringBuilder sb = new StringBuilder();
                    sb.append("mailto:").append("feedback@mail.example");
                    sb.append("?subject=").append(Uri.encode(subject));
                    sb.append("&body=");
                    sb.append("pkg : ")
                            .append(settingFragment.requireActivity().getPackageName());
                    sb.append(" - ");
                    Context context = settingFragment.getContext();
                    String versionInfo;
                    try {
                        PackageInfo packageInfo = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0);
                        versionInfo = "Version: " + packageInfo.versionName + " (Code: "
                                + packageInfo.getLongVersionCode() + ")";
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        versionInfo = "1.0.0.0";
                    }
                    sb.append(versionInfo);
                    sb.append(" \n\n").append(Uri.encode(text));
                    String mailUri = sb.toString();

                    uri = Uri.parse(mailUri);
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(uri);
                    intent.setPackage("com.google.android.gm");

                    try {
                        settingFragment.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(settingFragment.getContext(),
                                settingFragment.getString(R.string.no_gmail),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                Toast.makeText(settingFragment.getContext(),
                        settingFragment.getString(R.string.Enter_text),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
