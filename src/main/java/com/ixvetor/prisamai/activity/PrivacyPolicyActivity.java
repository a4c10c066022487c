package com.ixvetor.prisamai.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.facebook.PrivacyBackClickListener;
import com.facebook.internal.PrivacyWebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import core.PrivacyPolicyBinding;

/**
 * Shows the privacy policy page in a WebView, with a back button that closes it.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    public static final int INITIAL_STATE;

    public PrivacyPolicyBinding binding;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrivacyPolicyBinding.inflate(getLayoutInflater(), null);
        // The binding root becomes the content view before the WebView is used. The page load
        // starts right away, and the client and back handler are attached after.
        setContentView(binding.root);
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.loadUrl("https://policy.example/home");
        binding.webView.setWebViewClient(new PrivacyWebViewClient(1, this));
        binding.backButton.setOnClickListener(new PrivacyBackClickListener(9, this));
    }

}
