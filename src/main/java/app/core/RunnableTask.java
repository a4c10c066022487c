package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.model.StyleModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Create screen tasks. 0: shows the ads area again (on resume). 1: reads the styles (off the main
 * thread) and hands them to 2. 2: puts them into the style grid.
 */
public final class RunnableTask implements Runnable {
    public final CreateFragment fragment;
    public final int kind;
    /**
     * Set only on kind-2 tasks, by the kind-1 task that creates them.
     */
    public List styles;

    public RunnableTask(CreateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Assumes the fragment's view exists, so adsLayout is set.
                fragment.adsLayout.setVisibility(View.VISIBLE);
                return;
            case 1: {
                RunnableTask show = new RunnableTask(fragment, 2);
                // This runs off the main thread, and requireContext throws IllegalStateException
                // if the fragment was detached before it got here.
                show.styles = loadStyles(fragment.requireContext());
                // Views may only be touched on the main thread, so the grid update is posted
                // there.
                new Handler(Looper.getMainLooper()).post(show);
                return;
            }
            // Any kind other than 0 and 1 lands here, not only 2.
            default: {
                // The fragment may have been detached before this ran; touching its binding then
                // is skipped.
                if (fragment.isAdded()) {
                    fragment.binding.styleRecyclerview.setAdapter(fragment.styleGridAdapter);
                    // Three columns.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireContext(), 3);
                    fragment.binding.styleRecyclerview.setLayoutManager(gridLayoutManager);
                    StyleGridAdapter adapter = fragment.styleGridAdapter;
                    // The item list is replaced wholesale, then the adapter is told to redraw.
                    adapter.items = this.styles;
                    adapter.notifyDataChanged();
                    fragment.styleGridAdapter.refresh();
                    return;
                }
                return;
            }
        }
    }

    /** The styles of assets/styles.json in file order; none when it cannot be read. */
    public static List<StyleModel> loadStyles(Context context) {
        List<StyleModel> list = new ArrayList<>();
        // A null result means the file could not be read, which gives an empty list.
        String json = JsonLoader.loadJson(context);
        if (json == null) return list;
        try {
            // The file must be an object whose "styles" array holds objects with string fields
            // name2, string_style and color.
            JSONArray styles = new JSONObject(json).getJSONArray("styles");
            for (int i = 0; i < styles.length(); i++) {
                JSONObject style = styles.getJSONObject(i);
                list.add(new StyleModel(style.getString("name2"), style.getString("string_style"), style.getString("color")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
