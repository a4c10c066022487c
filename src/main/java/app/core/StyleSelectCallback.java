package app.core;

import com.ixvetor.prisamai.fragment.CreateFragment;
import com.ixvetor.prisamai.model.StyleModel;

/** The Create screen's style grid (kind 10): a tapped style becomes the selected style and its index. */
public final class StyleSelectCallback {
    public final int kind;
    public final CreateFragment fragment;

    public StyleSelectCallback(int kind, CreateFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Both fields are written from one tap, so the style and its index stay matched.
     */
    public void onStyleSelected(StyleModel style, int index) {
        fragment.selectedStyle = style;
        fragment.styleIndex = index;
    }
}
