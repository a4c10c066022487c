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

    public SpeechInputBinding(RelativeLayout rootView, EditText etPrompt, ImageView icCancel, ImageView icClose, ImageView icHistory, ImageView icMic, ImageView icRandom, RelativeLayout rlAll, RelativeLayout rlEt, RelativeLayout rlText, TextView txtRText) {
        this.rootView = rootView;
        this.etPrompt = etPrompt;
        this.icCancel = icCancel;
        this.icClose = icClose;
        this.icHistory = icHistory;
        this.icMic = icMic;
        this.icRandom = icRandom;
        this.rlAll = rlAll;
        this.rlEt = rlEt;
        this.rlText = rlText;
        this.txtRText = txtRText;
    }

    public static SpeechInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.bottom_sheet_prompt, viewGroup, false);
        int missingId = R.id.et_prompt;
        EditText etPrompt = (EditText) ViewBindings.findChildViewById(root, R.id.et_prompt);
        if (etPrompt != null) {
            missingId = R.id.ic_cancel;
            ImageView icCancel = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_cancel);
            if (icCancel != null) {
                missingId = R.id.ic_close;
                ImageView icClose = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_close);
                if (icClose != null) {
                    missingId = R.id.ic_history;
                    ImageView icHistory = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_history);
                    if (icHistory != null) {
                        missingId = R.id.ic_hori;
                        if ((ImageView) ViewBindings.findChildViewById(root, R.id.ic_hori) != null) {
                            missingId = R.id.ic_mic;
                            ImageView icMic = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_mic);
                            if (icMic != null) {
                                missingId = R.id.ic_random;
                                ImageView icRandom = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_random);
                                if (icRandom != null) {
                                    missingId = R.id.rl_all;
                                    RelativeLayout rlAll = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_all);
                                    if (rlAll != null) {
                                        missingId = R.id.rl_et;
                                        RelativeLayout rlEt = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_et);
                                        if (rlEt != null) {
                                            missingId = R.id.rl_text;
                                            RelativeLayout rlText = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_text);
                                            if (rlText != null) {
                                                missingId = R.id.txt_r_text;
                                                TextView txtRText = (TextView) ViewBindings.findChildViewById(root, R.id.txt_r_text);
                                                if (txtRText != null) {
                                                    return new SpeechInputBinding((RelativeLayout) root, etPrompt, icCancel, icClose, icHistory, icMic, icRandom, rlAll, rlEt, rlText, txtRText);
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
