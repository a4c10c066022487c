package com.databinding;

import android.content.res.Resources;
import android.graphics.Shader;
import android.text.TextPaint;
import android.widget.TextView;

/** Thin text helpers the main screen calls. */
public final class TextHelper {
    public static int guard() {
        return -1;
    }

    public static TextPaint paintOf(TextView view) {
        return view.getPaint();
    }

    public static String viewIdName(Resources resources, int id) {
        // Throws Resources.NotFoundException for an id with no resource, such as View.NO_ID.
        return resources.getResourceName(id);
    }

    public static Shader.TileMode tileMode() {
        return Shader.TileMode.CLAMP;
    }
}
