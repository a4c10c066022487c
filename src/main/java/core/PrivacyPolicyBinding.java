package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.ixvetor.prisamai.R;

/** Binding of layout privacy_policy, used by the privacy activity and fragment. */
public final class PrivacyPolicyBinding {
    public final RelativeLayout root;
    public final WebView webView;
    public final ImageView backButton;

    private PrivacyPolicyBinding(RelativeLayout root, WebView webView, ImageView backButton) {
        this.root = root;
        this.webView = webView;
        this.backButton = backButton;
    }

    public static PrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params; the root is not attached to it.
        View root = inflater.inflate(R.layout.privacy_policy, parent, false);
        // missingId always names the view being looked up, so the exception reports the first one
        // missing.
        int missingId = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(root, R.id.webView);
        if (webView != null) {
            missingId = R.id.ic_back;
            ImageView backButton = ViewBindings.findChildViewById(root, R.id.ic_back);
            if (backButton != null) {
                return new PrivacyPolicyBinding((RelativeLayout) root, webView, backButton);
            }
        }
        // A layout without webView or ic_back fails here rather than giving a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
