package com.ixvetor.prisamai.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/** A banner slot: a shimmer placeholder while the ad loads, over the container the ad goes into. */
public class AdCustomBannerView extends FrameLayout {
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout relativeLayout;

    public AdCustomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        relativeLayout = new RelativeLayout(context);
        addView(relativeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added after the container, so it is drawn over it until the loaded banner takes its
        // place.
        shimmerLayout = new ShimmerFrameLayout(context);
        shimmerLayout.setBackgroundColor(0xFFE6E6EE);
        // 50dp, the height of AdSize.BANNER. At density 2.75 that is (int) 137.5 = 137 px.
        addView(shimmerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
    }
}
