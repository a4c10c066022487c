package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of layout rv_subs, a plan row of the paywall. */
public final class SubsItemBinding {
    public final RelativeLayout root;
    public final ImageView ivCheck;
    public final LinearLayout ll;
    public final TextView tvDiscount;
    public final TextView tvPackgeDec;
    public final TextView tvSuggetion;
    public final TextView tvTag;

    /**
     * Holds the given views only; nothing is looked up or checked here.
     */
    public SubsItemBinding(RelativeLayout root, ImageView ivCheck, LinearLayout ll, TextView tvDiscount, TextView tvPackgeDec,
                           TextView tvSuggetion, TextView tvTag) {
        this.root = root;
        this.ivCheck = ivCheck;
        this.ll = ll;
        this.tvDiscount = tvDiscount;
        this.tvPackgeDec = tvPackgeDec;
        this.tvSuggetion = tvSuggetion;
        this.tvTag = tvTag;
    }
}
