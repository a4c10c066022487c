package com.ixvetor.prisamai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvetor.prisamai.R;

import androidx.fragment.app.Fragment;
import app.core.NetworkUtils;
import app.core.FragmentSettingBinding;
import app.core.SettingClickListener;
import androidx.viewbinding.ViewBindings;

/**
 * Settings screen. Each row gets a SettingClickListener, and the integer selects its action: 0
 * share, 1 rate, 2 privacy policy, 3 feedback, 4 back, 5 pro, 6 consent.
 */
public class SettingFragment extends Fragment {
  public FragmentSettingBinding binding;
  public NavController navController;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View inflate = inflater.inflate(R.layout.fragment_setting, container, false);
    // On any failed lookup, the else branches put that view's ID into missingId so the thrown
    // error names the first missing view.
    int missingId = R.id.ic_back;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_back);
    if (imageView != null) {
      ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.iv_premium);
      // The premium image and the top layout must both exist, but neither is stored in the
      // binding.
      if (imageFilterView != null) {
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ivPro);
        if (relativeLayout != null) {
          RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
          if (relativeLayout2 != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPro);
            if (textView != null) {
              TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_consent);
              if (textView2 != null) {
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_feedback);
                if (textView3 != null) {
                  TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_privacy_policy);
                  if (textView4 != null) {
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_rate_app);
                    if (textView5 != null) {
                      TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_share_app);
                      if (textView6 != null) {
                        FragmentSettingBinding settingBinding = new FragmentSettingBinding();
                        settingBinding.rootView = (RelativeLayout) inflate;
                        settingBinding.backIcon = imageView;
                        settingBinding.proLayout = relativeLayout;
                        settingBinding.proText = textView;
                        settingBinding.consentText = textView2;
                        settingBinding.feedbackText = textView3;
                        settingBinding.privacyPolicyText = textView4;
                        settingBinding.rateAppText = textView5;
                        settingBinding.shareAppText = textView6;
                        this.binding = settingBinding;
                        this.navController = NavHostFragment.findNavController(this);
                        this.binding.shareAppText.setOnClickListener(new SettingClickListener(this, 0));
                        TextView proText = this.binding.proText;
                        // The label is picked once, when the view is created. If the pro status
                        // changes while this screen is shown, the text stays stale until the view
                        // is made again.
                        proText.setText(getText(NetworkUtils.isPremiumUser() ? R.string.pro_user : R.string.get_pro));
                        this.binding.rateAppText.setOnClickListener(new SettingClickListener(this, 1));
                        this.binding.privacyPolicyText.setOnClickListener(new SettingClickListener(this, 2));
                        this.binding.feedbackText.setOnClickListener(new SettingClickListener(this, 3));
                        this.binding.backIcon.setOnClickListener(new SettingClickListener(this, 4));
                        this.binding.proLayout.setOnClickListener(new SettingClickListener(this, 5));
                        this.binding.consentText.setOnClickListener(new SettingClickListener(this, 6));
                        return this.binding.rootView;
                      }
                      missingId = R.id.txt_share_app;
                    } else {
                      missingId = R.id.txt_rate_app;
                    }
                  } else {
                    missingId = R.id.txt_privacy_policy;
                  }
                } else {
                  missingId = R.id.txt_feedback;
                }
              } else {
                missingId = R.id.txt_consent;
              }
            } else {
              missingId = R.id.tvPro;
            }
          } else {
            missingId = R.id.rl_top;
          }
        } else {
          missingId = R.id.ivPro;
        }
      } else {
        missingId = R.id.iv_premium;
      }
    }
    // This is reached only when a lookup failed. missingId is then always the ID of the first view
    // that was null, never a later one.
    String resourceName = inflate.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
