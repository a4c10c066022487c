package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fragment_create. ivPremium is the same view as ivPro (R.id.iv_pro). */
public final class CreateBinding {
    public final RelativeLayout root;
    public final ImageView btnRemove;
    public final ConstraintLayout create;
    /**
     * etPrompt is an EditText here, while the Generate screen's prompt is a plain TextView.
     */
    public final EditText etPrompt;
    public final ImageView icHistory;
    public final ImageView icMic;
    public final ImageView icMore;
    public final ImageView icRandom;
    public final ImageView imageView;
    public final RelativeLayout ivPro;
    public final RelativeLayout ivPremium;
    public final ImageView ivUpload;
    public final RelativeLayout rlImage;
    public final View shine;
    public final RecyclerView sizeRecyclerview;
    public final RecyclerView styleRecyclerview;
    public final TextView txtSelectStyle;

    /**
     * Each argument goes to the field of the same name, in declaration order. There is no
     * parameter for ivPremium.
     */
    public CreateBinding(RelativeLayout root, ImageView btnRemove, ConstraintLayout create, EditText etPrompt,
                         ImageView icHistory, ImageView icMic, ImageView icMore, ImageView icRandom, ImageView imageView,
                         RelativeLayout ivPro, ImageView ivUpload, RelativeLayout rlImage, View shine,
                         RecyclerView sizeRecyclerview, RecyclerView styleRecyclerview, TextView txtSelectStyle) {
        this.root = root;
        this.btnRemove = btnRemove;
        this.create = create;
        this.etPrompt = etPrompt;
        this.icHistory = icHistory;
        this.icMic = icMic;
        this.icMore = icMore;
        this.icRandom = icRandom;
        this.imageView = imageView;
        this.ivPro = ivPro;
        // ivPremium is given ivPro rather than its own argument, so both names point at one
        // RelativeLayout. Hiding or styling either changes the other.
        this.ivPremium = ivPro;
        this.ivUpload = ivUpload;
        this.rlImage = rlImage;
        this.shine = shine;
        this.sizeRecyclerview = sizeRecyclerview;
        this.styleRecyclerview = styleRecyclerview;
        this.txtSelectStyle = txtSelectStyle;
    }
}
