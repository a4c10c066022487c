package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetor.prisamai.ads.AdCustomBannerView;
import com.ixvetor.prisamai.ads.AdCustomNativeView2;

/** Binding of layout fragment_generate. */
public final class FragmentGenerateBinding {
    public final RelativeLayout rootView;
    /**
     * Each ad view and card has a counterpart with the btm suffix, and the two are held as
     * separate views.
     */
    public final AdCustomBannerView adBannerView;
    public final AdCustomBannerView adBannerViewbtm;
    public final AdCustomNativeView2 adCustomNativeView;
    public final AdCustomNativeView2 adCustomNativeViewbtm;
    public final CardView cardView1;
    public final CardView cardViewbtm;
    public final ConstraintLayout create;
    /**
     * etPrompt is a TextView here, unlike the Create screen's EditText, so it shows the prompt
     * without editing it.
     */
    public final TextView etPrompt;
    public final ImageView icBack;
    public final ImageView icFlag;
    public final ImageView imageView;
    /**
     * ivSave and ivShare are TextViews despite their prefix.
     */
    public final TextView ivSave;
    public final TextView ivShare;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlProgressBar;
    public final RelativeLayout rlReport;
    public final View shine;

    /**
     * Each argument is stored in the field of the same name. Nothing is copied or checked for
     * null.
     */
    public FragmentGenerateBinding(RelativeLayout rootView, AdCustomBannerView adBannerView, AdCustomBannerView adBannerViewbtm,
                                   AdCustomNativeView2 adCustomNativeView, AdCustomNativeView2 adCustomNativeViewbtm, CardView cardView1,
                                   CardView cardViewbtm, ConstraintLayout create, TextView etPrompt, ImageView icBack, ImageView icFlag,
                                   ImageView imageView, TextView ivSave, TextView ivShare, RecyclerView recyclerView,
                                   RelativeLayout rlProgressBar, RelativeLayout rlReport, View shine) {
        this.rootView = rootView;
        this.adBannerView = adBannerView;
        this.adBannerViewbtm = adBannerViewbtm;
        this.adCustomNativeView = adCustomNativeView;
        this.adCustomNativeViewbtm = adCustomNativeViewbtm;
        this.cardView1 = cardView1;
        this.cardViewbtm = cardViewbtm;
        this.create = create;
        this.etPrompt = etPrompt;
        this.icBack = icBack;
        this.icFlag = icFlag;
        this.imageView = imageView;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
        this.recyclerView = recyclerView;
        this.rlProgressBar = rlProgressBar;
        this.rlReport = rlReport;
        this.shine = shine;
    }
}
