package app.core;

import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Binding of layout fragment_art. */
public final class FragmentArtBinding {
    public final RelativeLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * All three fields are final and set here. The kind argument is not stored.
     */
    public FragmentArtBinding(RelativeLayout rootView, TabLayout tabLayout, ViewPager2 viewPager, int kind) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
