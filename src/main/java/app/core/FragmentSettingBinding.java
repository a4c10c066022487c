package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of layout fragment_setting: the views SettingFragment keeps. */
public final class FragmentSettingBinding {
    /**
     * The fields are mutable and there is no constructor, so each stays null until assigned.
     */
    public RelativeLayout rootView;
    public ImageView backIcon;
    public RelativeLayout proLayout;
    public TextView proText;
    public TextView consentText;
    public TextView feedbackText;
    public TextView privacyPolicyText;
    public TextView rateAppText;
    public TextView shareAppText;
}
