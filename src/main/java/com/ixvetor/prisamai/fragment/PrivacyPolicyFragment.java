package com.ixvetor.prisamai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.PrivacyBackClickListener;
import com.facebook.internal.PrivacyWebViewClient;

import androidx.fragment.app.Fragment;
import core.PrivacyPolicyBinding;

/**
 * Shows the privacy policy page in a WebView, with a back button.
 */
public class PrivacyPolicyFragment extends Fragment {
  public PrivacyPolicyBinding binding;
  public NavController navController;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = PrivacyPolicyBinding.inflate(inflater, container);
    this.navController = NavHostFragment.findNavController(this);
    this.binding.webView.setVisibility(View.VISIBLE);
    this.binding.webView.loadUrl("https://sites.google.com/view/example-policy/home");
    this.binding.webView.setWebViewClient(new PrivacyWebViewClient(2, this));
    this.binding.backButton.setOnClickListener(new PrivacyBackClickListener(10, this));
    // The binding owns the root view, so its inflate call must not attach to the container, or the
    // view would be added twice.
    return this.binding.root;
  }
}
