package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of layout rv_subs, a plan row of the paywall. */
public final class SubsItemBinding {
    public final Object root;
    public final Object ivCheck;
    public final Object ll;
    public final Object tvDiscount;
    public final Object tvPackgeDec;
    public final Object tvSuggetion;
    public final Object tvTag;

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
