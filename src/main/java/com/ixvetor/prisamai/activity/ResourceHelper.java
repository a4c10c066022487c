package com.ixvetor.prisamai.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.databinding.ViewHelper;

/** Thin resource helpers the main screen calls. */
public final class ResourceHelper {
    /** The value of R.color.txt_base_color: what a text that is no colour falls back to. */
    public static final int BASE_TEXT_COLOR = 0xFF8A8A99;

    /**
     * Always returns 1.
     */
    public static int guard() {
        return 1;
    }

    public static void setShader(Paint paint, Shader shader) {
        paint.setShader(shader);
    }

    /**
     * An id that names no colour resource throws Resources.NotFoundException.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static LayoutInflater inflaterOf(Activity activity) {
        return activity.getLayoutInflater();
    }

    /** Returns the table entries as they stand; the key is not applied. */
    public static String decodeRange(short[] table, int offset, int length, int key) {
        return ViewHelper.decodeStrings(table, offset, length, key);
    }

    /**
     * Accepts "#RRGGBB" or "#AARRGGBB". Six digits get full alpha, so "#BDE7FF" gives 0xFFBDE7FF.
     * Text it cannot parse gives BASE_TEXT_COLOR instead of throwing.
     */
    public static int toColor(String text) {
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return BASE_TEXT_COLOR;
        }
    }
}
