package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads the styles shipped with the app (assets/styles.json): the style grid, history and random prompts. */
public final class JsonLoader {
    /** The file's text, or null when it cannot be read. */
    public static String loadJson(Context context) {
        // The stream is closed on both the success and the failure path.
        try (InputStream in = context.getAssets().open("styles.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // Callers must handle null when the asset is missing or cannot be read.
            return null;
        }
    }
}
