package app.core;

/** Binding of layout fragment_setting: the views SettingFragment keeps. */
public final class FragmentSettingBinding {
    public Object rootView;
    public Object backIcon;
    public Object proLayout;
    public Object proText;
    public Object consentText;
    public Object feedbackText;
    public Object privacyPolicyText;
    public Object rateAppText;
    public Object shareAppText;
}
