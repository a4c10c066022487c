package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixvetor.prisamai.ads.AdCustomBannerView;
import com.ixvetor.prisamai.ads.AdCustomNativeView2;

/** Binding of layout activity_main: the views MainActivity keeps. */
public final class ActivityMainBinding {
    /**
     * These fields are not final and start null. Each must be assigned before MainActivity reads
     * it.
     */
    public AdCustomBannerView adBanner;
    public AdCustomNativeView2 adNative;
    public CardView adCard;
    public ImageView artIcon;
    public ImageView createIcon;
    public LinearLayout artLayout;
    public LinearLayout createLayout;
    public TextView artText;
    public TextView createText;
}
