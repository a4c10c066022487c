package app.core;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ixvetor.prisamai.room.AppViewModel;

/**
 * One listener class serving several buttons of the dialog, selected by the action code.
 */
public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final SpeechInputDialog owner;

    public ClickAction(SpeechInputDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 are explicit; any other value opens the month/year picker.
        switch (this.action) {
            case 0:
                this.owner.binding.etPrompt.setText("");
                return;
            case 1:
                this.owner.dismiss();
                return;
            case 2:
                // Requests free-form English speech recognition; the result comes back to the
                // fragment with request code 1.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", "en");
                intent.putExtra("android.speech.extra.PROMPT", "Speak to text");
                try {
                    owner.startActivityForResult(intent, 1);
                    return;
                } catch (Exception e) {
                    // Concatenation with "" keeps the text non-null even when the exception has no
                    // message.
                    Toast.makeText(owner.getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                // Replaces whatever the user typed with a sample prompt of this sheet's style.
                String summary = StyleTextResolver.resolveStyle(owner.getContext(), owner.styleIndex);
                owner.binding.etPrompt.setText(summary);
                return;
            default:
                AppViewModel appViewModel = owner.viewModel;
                // API 35 and above use the newer picker; older releases fall back to the legacy
                // dialog, both under the same tag.
                if (Build.VERSION.SDK_INT >= 35) {
                    HistoryBottomSheet historySheet = new HistoryBottomSheet(appViewModel, new FeedbackCallback(22, owner));
                    // Shown through the child fragment manager so the picker's lifetime follows
                    // this dialog.
                    historySheet.show(owner.getChildFragmentManager(), "MonthYearPicker");
                    return;
                }
                HistoryBottomSheet legacyHistorySheet = new HistoryBottomSheet(appViewModel, new FeedbackCallback(22, owner));
                legacyHistorySheet.show(owner.getChildFragmentManager(), "MonthYearPicker");
                return;
        }
    }
}
