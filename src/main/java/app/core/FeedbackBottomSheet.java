package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvetor.prisamai.R;

/** The report sheet: the user picks why the image is a problem; submit hands it to callback. */
public final class FeedbackBottomSheet extends BottomSheetDialogFragment {
    public Context context;
    public FeedbackResultHandler callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_report, container, false);
        RadioGroup reasons = root.findViewById(R.id.rg_reasons);
        root.findViewById(R.id.submit).setOnClickListener(v -> {
            // With no reason checked the id is -1 (View.NO_ID). findViewById then returns null,
            // and submit does nothing.
            RadioButton checked = root.findViewById(reasons.getCheckedRadioButtonId());
            if (checked == null) return;
            // The callback receives the button's label text. callback must be set before submit is
            // tapped.
            callback.onResult(checked.getText().toString());
            dismiss();
        });
        return root;
    }
}
