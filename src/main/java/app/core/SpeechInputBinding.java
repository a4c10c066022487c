package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvetor.prisamai.R;

public final class SpeechInputBinding {
    public final EditText etPrompt;
    public final ImageView icCancel;
    public final ImageView icClose;
    public final ImageView icHistory;
    public final ImageView icMic;
    public final ImageView icRandom;
    public final RelativeLayout rlAll;
    public final RelativeLayout rlEt;
    public final RelativeLayout rlText;
    public final RelativeLayout rootView;
    public final TextView txtRText;

    public SpeechInputBinding(RelativeLayout relativeLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView) {
        this.rootView = relativeLayout;
        this.etPrompt = editText;
        this.icCancel = imageView;
        this.icClose = imageView2;
        this.icHistory = imageView3;
        this.icMic = imageView4;
        this.icRandom = imageView5;
        this.rlAll = relativeLayout2;
        this.rlEt = relativeLayout3;
        this.rlText = relativeLayout4;
        this.txtRText = textView;
    }

    public static SpeechInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_prompt, viewGroup, false);
        int i = R.id.et_prompt;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_prompt);
        if (editText != null) {
            i = R.id.ic_cancel;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_cancel);
            if (imageView != null) {
                i = R.id.ic_close;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_close);
                if (imageView2 != null) {
                    i = R.id.ic_history;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_history);
                    if (imageView3 != null) {
                        i = R.id.ic_hori;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_hori) != null) {
                            i = R.id.ic_mic;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_mic);
                            if (imageView4 != null) {
                                i = R.id.ic_random;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_random);
                                if (imageView5 != null) {
                                    i = R.id.rl_all;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_all);
                                    if (relativeLayout != null) {
                                        i = R.id.rl_et;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_et);
                                        if (relativeLayout2 != null) {
                                            i = R.id.rl_text;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_text);
                                            if (relativeLayout3 != null) {
                                                i = R.id.txt_r_text;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_r_text);
                                                if (textView != null) {
                                                    return new SpeechInputBinding((RelativeLayout) inflate, editText, imageView, imageView2, imageView3, imageView4, imageView5, relativeLayout, relativeLayout2, relativeLayout3, textView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
