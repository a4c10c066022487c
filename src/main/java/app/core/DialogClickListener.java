package app.core;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ixvetor.prisamai.room.AppViewModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final InputDialog fragment;

    public DialogClickListener(InputDialog inputDialog, int action) {
        this.action = action;
        this.fragment = inputDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        InputDialog dialog = this.fragment;
        switch (i) {
            case 0:
                dialog.binding.input.setText("");
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                BaseFragment baseFragment = (BaseFragment) dialog;
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", "");
                intent.putExtra("android.speech.extra.PROMPT", "Speak to text");
                try {
                    baseFragment.startActivityForResult(intent, 1);
                } catch (Exception e) {
                    Toast.makeText(baseFragment.getContext(), "" + e.getMessage(), 0).show();
                }
                break;
            case 3:
                String text = TextFormatter.getText(dialog.getContext(), dialog.language);
                dialog.binding.input.setText(text);
                break;
            default:
                AppViewModel appViewModel = dialog.viewModel;
                if (Build.VERSION.SDK_INT >= 35) {
                    HistoryBottomSheet historySheet = new HistoryBottomSheet(appViewModel, new MultiKindAdapter(22, dialog));
                    historySheet.show(dialog.getChildFragmentManager(), "MonthYearPicker");
                    break;
                }
                LegacyMonthYearPickerDialog legacyDialog = new LegacyMonthYearPickerDialog(appViewModel, new LegacyPickerListener(dialog));
                legacyDialog.show(dialog.getChildFragmentManager(), "MonthYearPicker");
                break;
        }
    }
}
