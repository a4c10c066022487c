package com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.navigation.NavHostController;

import com.ixvetor.prisamai.activity.MainActivity;

import java.util.Objects;

/** Thin activity and navigation helpers the main screen calls. */
public final class ReflectionHelper {
    /**
     * Always returns -1 and has no side effects.
     */
    public static int guard() {
        return -1;
    }

    public static void enableEdgeToEdge(MainActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static NavHostController createNavController(MainActivity activity) {
        // Returns the activity's existing controller; nothing new is created.
        return activity.navController;
    }

    public static void setupNavController(NavHostController controller) {
        // Only checks for null: it throws NullPointerException on null and otherwise does nothing.
        Objects.requireNonNull(controller);
    }

    public static float heightOf(TextView view) {
        return view.getHeight();
    }

    /** Returns the table entries as they stand; the key is not applied. */
    public static String decodeText(short[] table, int offset, int length, int key) {
        return ViewHelper.decodeStrings(table, offset, length, key);
    }
}
