package com.activity;

import android.content.Context;
import android.graphics.Color;

/**
 * Static settings that DialogActivity reads each time it builds the dialog, so a changed value
 * takes effect on the next call with no stored state to reset.
 */
public class ComponentActivity {

    public static void showDialog(Context context) {
        DialogActivity.showRatingDialog(context);
    }

    /**
     * When true, the stored show count is ignored and the dialog appears on every call.
     */
    public static boolean isAlwaysShow() {
        return false; // Set to true to always show the dialog
    }

    /**
     * Compared with the stored "dialog_count". With 1 the dialog shows on the first call only.
     * Zero or a negative value means it never shows unless isAlwaysShow is true.
     */
    public static int getShowTime() {
        return 1; // Number of times dialog is shown
    }

    // ✅ Title & Color Configuration
    public static String getTitle() {
        return "ExampleCreator"; // Title of the dialog
    }

    public static int getTitleColor() {
        return Color.parseColor("#FFFFFF"); // Title color
    }
    
    /**
     * TextView.setTextSize(float) treats this value as sp, so it scales with the user's font
     * setting.
     */
    public static float getTitleTextSize() {
        return 22; // Title text size in sp
    }
    
    // ✅ Mesg Text & Color Configuration
    public static String getMesg() {
        // Written as surrogate pairs, two chars per visible glyph, so length() is double the
        // number of glyphs shown.
        return "\ud835\udda9\ud835\uddc8\ud835\uddc2\ud835\uddc7 \ud835\uddc6\ud835\uddd2 \ud835\uddb3\ud835\uddbe\ud835\uddc5\ud835\uddbe\ud835\uddc0\ud835\uddcb\ud835\uddba\ud835\uddc6 \ud835\uddbc\ud835\uddc1\ud835\uddba\ud835\uddc7\ud835\uddc7\ud835\uddbe\ud835\uddc5 \ud835\uddbf\ud835\uddc8\ud835\uddcb \ud835\uddba \ud835\uddd0\ud835\uddc2\ud835\uddbd\ud835\uddbe \ud835\uddcf\ud835\uddba\ud835\uddcb\ud835\uddc2\ud835\uddbe\ud835\uddcd\ud835\uddd2 \ud835\uddc8\ud835\uddbf \ud835\uddc6\ud835\uddc8\ud835\uddbd\ud835\uddcc \ud835\uddba\ud835\uddc7\ud835\uddbd \ud835\uddbf\ud835\uddcb\ud835\uddbe\ud835\uddca\ud835\uddce\ud835\uddbe\ud835\uddc7\ud835\uddcd \ud835\uddce\ud835\uddc9\ud835\uddbd\ud835\uddba\ud835\uddcd\ud835\uddbe\ud835\uddcc!"; // Message text
    }

    public static int getMesgColor() {
        return Color.parseColor("#FFFFFF"); // Message text color
    }

    public static float getMesgTextSize() {
        return 15; // Message text size in sp
    }
    
    // ✅ Button Title & Color Configuration
    public static int getPositiveBtnTextColor() {
        return Color.parseColor("#00ABFF"); // Positive button text color
    }

    public static float getPositiveBtnTextSize() {
        return 14; // Positive button text size in sp
    }

    public static int getNegativeBtnTextColor() {
        return Color.parseColor("#FFFFFF"); // Negative button text color
    }

    public static float getNegativeBtnTextSize() {
        return 14; // Negative button text size in sp
    }
    
    // ✅ Button Title Configuration
    public static String getPositiveBtnTitle() {
        return "\ud835\udde7\ud835\uddd8\ud835\udddf\ud835\uddd8\ud835\uddda\ud835\udde5\ud835\uddd4\ud835\udde0"; // Positive button title
    }

    /**
     * Used for the neutral button, not a negative one, and it only dismisses the dialog.
     */
    public static String getNegativeTitle() {
        return "\ud835\udddf\ud835\uddd4\ud835\udde7\ud835\uddd8\ud835\udde5"; // Neutral button title
    }

    // ✅ Dialog UI Configuration
    public static int getDialogBackgroundColor() {
        return Color.parseColor("#14171B"); // Background color
    }

    /**
     * Passed to GradientDrawable.setCornerRadius, which takes raw pixels, so the curve looks
     * smaller on denser screens.
     */
    public static int getDialogRadius() {
        return 25; // Corner radius
    }

    // ✅ Link Button Configuration
    public static String getLink() {
        // Parsed with Uri.parse and opened through ACTION_VIEW when the positive button is tapped.
        return "https://link.example/channel"; // Link opened by the positive button
    }
}
