package com.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvetor.prisamai.activity.MainActivity;

import app.core.ActivityMainBinding;

/** Thin view helpers the main screen calls. */
public final class ViewHelper {
    /**
     * Always returns -1 and has no side effects.
     */
    public static int guard() {
        return -1;
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void initBindingAdapters(MainActivity activity) {
    }

    public static View inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attach) {
        return inflater.inflate(layout, parent, attach);
    }

    /** A tab icon is a state list: "visible" is its selected look. */
    public static void setVisible(ImageView view, boolean visible) {
        view.setSelected(visible);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void invalidateText(TextView view) {
        view.invalidate();
    }

    public static ActivityMainBinding getBinding(MainActivity activity) {
        return activity.binding;
    }

    /** The gradient needs the label's height, so it is applied once the label is laid out. */
    public static void startAnimation(TextView view) {
        view.post(() -> MainActivity.applyGradientText(view));
    }

    /** Returns the table entries as they stand; the key is not applied. */
    public static String decodeStrings(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        // Reads table[offset] through table[offset + length - 1]; a span past the end throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) chars[i] = (char) table[offset + i];
        return new String(chars);
    }

    public static String formatMessage(String format, String arg) {
        // Appends arg after format and replaces no placeholders: "x" and "1" give "x1".
        return format.concat(arg);
    }

    public static Resources resourcesOf(View view) {
        return view.getResources();
    }
}
