package app.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Random;

/** A random sample prompt of a style (assets/styles.json); "" when the style has none. */
public final class StyleTextResolver {
    private static final Random random = new Random();

    public static String resolveStyle(Context context, int styleIndex) {
        String json = JsonLoader.loadJson(context);
        if (json == null) return "";
        try {
            JSONArray styles = new JSONObject(json).getJSONArray("styles");
            // An index outside the array, negative included, gives "" instead of throwing.
            if (styleIndex < 0 || styleIndex >= styles.length()) return "";
            JSONArray prompts = styles.getJSONObject(styleIndex).getJSONArray("prompts");
            // nextInt throws on 0, so an empty prompts array gives "" here. Otherwise every prompt
            // is equally likely.
            return prompts.length() == 0 ? "" : prompts.getString(random.nextInt(prompts.length()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
