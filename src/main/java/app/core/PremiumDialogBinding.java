package app.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.ixvetor.prisamai.R;

/** Binding of layout dialog_premium, the upsell dialog of the Create and Generate screens. */
public final class PremiumDialogBinding {
    public final Object root;
    public final Object btnClose;
    public final Object txtUpgrade;
    public final Object btnContinue;
    public final Object txtTitle;
    public final Object txtMessage;
    public final Object ivIcon;

    private PremiumDialogBinding(View root) {
        this.root = root;
        this.btnClose = ViewBindings.findChildViewById(root, R.id.ic_close);
        this.txtUpgrade = ViewBindings.findChildViewById(root, R.id.txt_upgrade);
        this.btnContinue = ViewBindings.findChildViewById(root, R.id.rl_continue);
        this.txtTitle = ViewBindings.findChildViewById(root, R.id.txt_title);
        this.txtMessage = ViewBindings.findChildViewById(root, R.id.txt_message);
        this.ivIcon = ViewBindings.findChildViewById(root, R.id.iv_icon);
    }

    public static PremiumDialogBinding inflate(LayoutInflater inflater) {
        return new PremiumDialogBinding(inflater.inflate(R.layout.dialog_premium, null, false));
    }
}
