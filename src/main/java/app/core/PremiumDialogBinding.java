package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixvetor.prisamai.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of layout dialog_premium, the upsell dialog of the Create and Generate screens. */
public final class PremiumDialogBinding {
    public final View root;
    public final ImageView btnClose;
    public final TextView txtUpgrade;
    public final RelativeLayout btnContinue;
    public final TextView txtTitle;
    public final TextView txtMessage;
    public final RoundedImageView ivIcon;

    /**
     * findChildViewById returns null for an id missing from the layout, leaving that field null
     * instead of failing here.
     */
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
        // Inflated without a parent, so the layout_ attributes of the layout's root are not
        // applied.
        return new PremiumDialogBinding(inflater.inflate(R.layout.dialog_premium, null, false));
    }
}
