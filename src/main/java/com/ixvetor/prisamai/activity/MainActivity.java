package com.ixvetor.prisamai.activity;

import android.graphics.LinearGradient;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import com.databinding.ReflectionHelper;
import com.databinding.TextHelper;
import com.databinding.ViewHelper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvetor.prisamai.MyApplication;
import com.ixvetor.prisamai.R;
import com.ixvetor.prisamai.ads.AdController;
import com.ixvetor.prisamai.ads.AdCustomBannerView;
import com.ixvetor.prisamai.ads.AdCustomNativeView2;

import java.util.List;

import core.ItemClickListener;
import core.NavListener;
import app.core.ActivityMainBinding;

/**
 * Main screen. It binds the layout, loads the banner and native ads, and wires the two bottom tabs
 * to the navigation host.
 */
public class MainActivity extends AppCompatActivity {
    public static final int INITIAL_STATE;
    // Encoded string table; entries are decoded by offset, length and key.
    private static final short[] ENCODED_TABLE;
    public NavHostController navController;
    public ActivityMainBinding binding;

    static {
        INITIAL_STATE = 0;
        ENCODED_TABLE = new short[]{2304, 2326, 2326, 2323, 2323, 2405, 2331, 637, 543, 536, 622, 622, 539, 541, 260, 264, 276,
                292, 274, 267, 299, 263, 271, 264, 1320, 1330, 1328, 1284, 1330, 1323, 1291, 1319, 1327, 1320, 1172,
                1200, 1194, 1194, 1200, 1207, 1214, 1273, 1195, 1212, 1192, 1196, 1200, 1195, 1212, 1213, 1273, 1199,
                1200, 1212, 1198, 1273, 1198, 1200, 1197, 1201, 1273, 1168, 1181, 1251, 1273};
    }

    /**
     * Resets both tab labels to the base colour and hides both tab icons. The shader is cleared
     * first because a gradient set by applyGradientText would otherwise keep painting over the
     * plain text colour. Each text is then invalidated so it redraws with the new paint.
     */
    public final void applyTextColors() {
        ViewHelper.setVisible((ImageView) artIconOf(ViewHelper.getBinding(this)), false);
        ViewHelper.setVisible((ImageView) createIconOf(ViewHelper.getBinding(this)), false);

        ResourceHelper.setShader(TextHelper.paintOf((TextView) artTextOf(ViewHelper.getBinding(this))), null);
        ResourceHelper.setShader(TextHelper.paintOf((TextView) createTextOf(ViewHelper.getBinding(this))), null);

        ViewHelper.setTextColor((TextView) artTextOf(ViewHelper.getBinding(this)), ResourceHelper.getColor(this, R.color.txt_base_color));
        ViewHelper.setTextColor((TextView) createTextOf(ViewHelper.getBinding(this)), ResourceHelper.getColor(this, R.color.txt_base_color));

        ViewHelper.invalidateText((TextView) artTextOf(ViewHelper.getBinding(this)));
        ViewHelper.invalidateText((TextView) createTextOf(ViewHelper.getBinding(this)));
    }

    @Override
    public final void onCreate(Bundle args) {
        // Runs before super.onCreate so the adapters are in place before the base class restores
        // any state.
        ViewHelper.initBindingAdapters(this);
        super.onCreate(args);
        View root = ViewHelper.inflate(ResourceHelper.inflaterOf(this), R.layout.activity_main, null, false);
        // missingId always holds the id of the view being checked. If a lookup returns null, the
        // exception at the end reports that view's resource name.
        int missingId = R.id.adBannerViewbtm;
        AdCustomBannerView adBanner = (AdCustomBannerView) findView(root, R.id.adBannerViewbtm);
        if (adBanner != null) {
            missingId = R.id.adCustomNativeViewbtm;
            AdCustomNativeView2 adNative = (AdCustomNativeView2) findView(root, R.id.adCustomNativeViewbtm);
            if (adNative != null) {
                missingId = R.id.adsrelativebtm;
                if (((RelativeLayout) findView(root, R.id.adsrelativebtm)) != null) {
                    missingId = R.id.card_viewbtm;
                    CardView adCard = (CardView) findView(root, R.id.card_viewbtm);
                    if (adCard != null) {
                        missingId = R.id.cl_ads;
                        if (((ConstraintLayout) findView(root, R.id.cl_ads)) != null) {
                            missingId = R.id.iv_art;
                            ImageView artIcon = (ImageView) findView(root, R.id.iv_art);
                            if (artIcon != null) {
                                missingId = R.id.iv_create;
                                ImageView createIcon = (ImageView) findView(root, R.id.iv_create);
                                if (createIcon != null) {
                                    missingId = R.id.ll_art;
                                    LinearLayout artLayout = (LinearLayout) findView(root, R.id.ll_art);
                                    if (artLayout != null) {
                                        missingId = R.id.ll_bottom;
                                        if (((LinearLayout) findView(root, R.id.ll_bottom)) != null) {
                                            missingId = R.id.ll_create;
                                            LinearLayout createLayout = (LinearLayout) findView(root, R.id.ll_create);
                                            if (createLayout != null) {
                                                // This check sets missingId only on failure, in the
                                                // else branch, so a missing nav host is still reported
                                                // by its own id.
                                                if (((FragmentContainerView) findView(root, R.id.nav_host_fragment)) != null) {
                                                    missingId = R.id.txt_art;
                                                    TextView artText = (TextView) findView(root, R.id.txt_art);
                                                    if (artText != null) {
                                                        missingId = R.id.txt_create;
                                                        TextView createText = (TextView) findView(root, R.id.txt_create);
                                                        if (createText != null) {
                                                            // All nine views are confirmed non-null before the
                                                            // binding is built, so later accessors can use its
                                                            // fields without null checks.
                                                            ActivityMainBinding binding = new ActivityMainBinding();
                                                            binding.adBanner = adBanner;
                                                            binding.adNative = adNative;
                                                            binding.adCard = adCard;
                                                            binding.artIcon = artIcon;
                                                            binding.createIcon = createIcon;
                                                            binding.artLayout = artLayout;
                                                            binding.createLayout = createLayout;
                                                            binding.artText = artText;
                                                            binding.createText = createText;

                                                            // The binding is stored before the content is set, and
                                                            // the getBinding lookups below read from this
                                                            // activity.
                                                            this.binding = binding;
                                                            setContent(this, (ConstraintLayout) root);

                                                            // The navigation host is looked up through the
                                                            // fragment host only after setContent. Before that
                                                            // the container fragment is not attached.
                                                            navController = navControllerOf((NavHostFragment) findFragment(hostOf(this), R.id.nav_host_fragment));

                                                            // The banner ad id is read from preferences under a
                                                            // key decoded from entries 14 to 23 of the table
                                                            // (offset 14, length 10).
                                                            String bannerId = readPref(ResourceHelper.decodeRange(encodedTable(), 14, 10, 358));
                                                            AdCustomBannerView bannerView = (AdCustomBannerView) bannerOf(ViewHelper.getBinding(this));
                                                            loadBannerAd(this, bannerId, bannerShimmerOf(bannerView), bannerRelativeOf(bannerView), bannerView);

                                                            // The native ad id key comes from entries 24 to 33
                                                            // (offset 24, length 10).
                                                            String nativeId = readPref(ViewHelper.decodeStrings(encodedTable(), 24, 10, 1350));
                                                            ActivityMainBinding mainBinding = ViewHelper.getBinding(this);
                                                            AdCustomNativeView2 nativeView = (AdCustomNativeView2) nativeOf(mainBinding);
                                                            loadNativeAd(this, nativeId, nativeView, (CardView) cardOf(mainBinding));

                                                            ReflectionHelper.enableEdgeToEdge(this);

                                                            // The create tab starts selected: its icon is shown
                                                            // and its label animated. The art tab's icon stays
                                                            // as inflated.
                                                            ViewHelper.setVisible((ImageView) createIconOf(ViewHelper.getBinding(this)), true);
                                                            ViewHelper.startAnimation((TextView) createTextOf(ViewHelper.getBinding(this)));
                                                            // The second argument tells ItemClickListener which
                                                            // tab was tapped: 0 is create, 1 is art.
                                                            ReflectionHelper.bindClick((LinearLayout) createLayoutOf(ViewHelper.getBinding(this)), new ItemClickListener(this, 0));
                                                            ReflectionHelper.bindClick((LinearLayout) artLayoutOf(ViewHelper.getBinding(this)), new ItemClickListener(this, 1));

                                                            NavHostController navHostController = ReflectionHelper.createNavController(this);
                                                            NavListener navListener = new NavListener(this);
                                                            ReflectionHelper.setupNavController(navHostController);
                                                            // The listener is registered before the back stack
                                                            // is read. Destination changes after this point
                                                            // therefore reach it.
                                                            navHostController.addOnDestinationChangedListener(navListener);

                                                            List observerList = backStackOf(navHostController);
                                                            // When the back stack already has entries, the
                                                            // listener is primed with the top entry's callback
                                                            // so it starts from the current destination. The
                                                            // Bundle from argsOf is not kept.
                                                            if (!isListEmpty(observerList)) {
                                                                NavBackStackEntry args2 = (NavBackStackEntry) lastOf(observerList);
                                                                NavDestination old = callbackOf(args2);
                                                                argsOf(args2);
                                                                attachCallback(navListener, old);
                                                            }
                                                            // Normal exit. Every failed lookup falls through to
                                                            // the throw below.
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    missingId = R.id.nav_host_fragment;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the inflated layout.
        throw new NullPointerException(ViewHelper.formatMessage(ResourceHelper.decodeRange(encodedTable(), 34, 31, 1241), TextHelper.viewIdName(ViewHelper.resourcesOf(root), missingId)));
    }

    /**
     * Applies a vertical two-colour gradient to the label's text, from y = 0 to the view's current
     * height. The colours are decoded from entries 0 to 6 and 7 to 13 of the table. With null
     * positions the two colours are spread evenly from top to bottom. If the height is still 0
     * (before layout), the gradient spans no distance.
     */
    public static void applyGradientText(TextView textView) {
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, ReflectionHelper.heightOf(textView), new int[]{ResourceHelper.toColor(ReflectionHelper.decodeText(encodedTable(), 0, 7, 2339)), ResourceHelper.toColor(ResourceHelper.decodeRange(encodedTable(), 7, 7, 606))}, (float[]) null, TextHelper.tileMode());
        ResourceHelper.setShader(TextHelper.paintOf(textView), linearGradient);
        ViewHelper.invalidateText(textView);
    }

    // The accessors below only act when the helper's guard value is in the expected range.
    public static short[] encodedTable() {
        // Each accessor below returns null, or false for isListEmpty, or does nothing when its
        // helper's guard fails the comparison shown. Callers cast the results directly, so a
        // failed guard surfaces later as a null value.
        return TextHelper.guard() <= 0 ? ENCODED_TABLE : null;
    }

    public static Object artTextOf(Object obj) {
        return TextHelper.guard() <= 0 ? ((ActivityMainBinding) obj).artText : null;
    }

    public static Fragment findFragment(Object obj, int i) {
        return TextHelper.guard() < 0 ? ((FragmentManager) obj).findFragmentById(i) : null;
    }

    public static ShimmerFrameLayout bannerShimmerOf(Object obj) {
        return ReflectionHelper.guard() < 0 ? ((AdCustomBannerView) obj).shimmerLayout : null;
    }

    /**
     * When the guard fails this returns false, not true. The caller then treats the back stack as
     * non-empty.
     */
    public static boolean isListEmpty(Object obj) {
        return ReflectionHelper.guard() < 0 ? ((List) obj).isEmpty() : false;
    }

    public static Object createIconOf(Object obj) {
        return TextHelper.guard() <= 0 ? ((ActivityMainBinding) obj).createIcon : null;
    }

    public static Object createLayoutOf(Object obj) {
        return ReflectionHelper.guard() <= 0 ? ((ActivityMainBinding) obj).createLayout : null;
    }

    public static String readPref(Object obj) {
        return TextHelper.guard() <= 0 ? MyApplication.getStringValue((String) obj) : null;
    }

    public static Object cardOf(Object obj) {
        return ResourceHelper.guard() > 0 ? ((ActivityMainBinding) obj).adCard : null;
    }

    public static Bundle argsOf(Object obj) {
        return ResourceHelper.guard() > 0 ? ((NavBackStackEntry) obj).getArguments() : null;
    }

    /**
     * Arguments are typed Object and cast here. The caller must pass a FragmentActivity, String,
     * ShimmerFrameLayout, RelativeLayout and AdCustomBannerView in that order.
     */
    public static void loadBannerAd(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        if (ViewHelper.guard() < 0) {
            AdController.loadBanner((FragmentActivity) obj, (String) obj2, (ShimmerFrameLayout) obj3, (RelativeLayout) obj4,
                    (AdCustomBannerView) obj5);
        }
    }

    public static void setContent(Object obj, Object obj2) {
        if (ViewHelper.guard() <= 0) {
            ((AppCompatActivity) obj).setContentView((View) obj2);
        }
    }

    public static List backStackOf(Object obj) {
        return TextHelper.guard() < 0 ? ((NavController) obj).getCurrentBackStack().getValue() : null;
    }

    /**
     * Only valid on a non-empty list. onCreate checks isListEmpty before calling this.
     */
    public static Object lastOf(Object obj) {
        return ResourceHelper.guard() >= 0 ? ((List) obj).get(((List) obj).size() - 1) : null;
    }

    public static void attachCallback(Object obj, Object obj2) {
        if (ViewHelper.guard() < 0) {
            ((NavListener) obj).update((NavDestination) obj2);
        }
    }

    public static NavHostController navControllerOf(Object obj) {
        return ResourceHelper.guard() >= 0 ? (NavHostController) ((NavHostFragment) obj).getNavController() : null;
    }

    public static Object artLayoutOf(Object obj) {
        return ViewHelper.guard() < 0 ? ((ActivityMainBinding) obj).artLayout : null;
    }

    public static Object bannerOf(Object obj) {
        return ReflectionHelper.guard() < 0 ? ((ActivityMainBinding) obj).adBanner : null;
    }

    /**
     * Same argument contract as loadBannerAd: a FragmentActivity, ad id, native view and the CardView
     * that hosts it.
     */
    public static void loadNativeAd(Object obj, Object obj2, Object obj3, Object obj4) {
        if (ViewHelper.guard() < 0) {
            AdController.loadNative((FragmentActivity) obj, (String) obj2, (AdCustomNativeView2) obj3, (CardView) obj4);
        }
    }

    public static FragmentManager hostOf(Object obj) {
        return ReflectionHelper.guard() <= 0 ? ((FragmentActivity) obj).getSupportFragmentManager() : null;
    }

    public static Object nativeOf(Object obj) {
        return TextHelper.guard() < 0 ? ((ActivityMainBinding) obj).adNative : null;
    }

    public static Object createTextOf(Object obj) {
        return ReflectionHelper.guard() < 0 ? ((ActivityMainBinding) obj).createText : null;
    }

    public static Object artIconOf(Object obj) {
        return ResourceHelper.guard() >= 0 ? ((ActivityMainBinding) obj).artIcon : null;
    }

    /**
     * Used for every required-view lookup in onCreate. A null result here is treated as a missing
     * view and ends in the NullPointerException.
     */
    public static View findView(Object obj, int i) {
        return ViewHelper.guard() < 0 ? ViewBindings.findChildViewById((View) obj, i) : null;
    }

    public static NavDestination callbackOf(Object obj) {
        return ReflectionHelper.guard() < 0 ? ((NavBackStackEntry) obj).getDestination() : null;
    }

    public static RelativeLayout bannerRelativeOf(Object obj) {
        return ReflectionHelper.guard() < 0 ? ((AdCustomBannerView) obj).relativeLayout : null;
    }
}
