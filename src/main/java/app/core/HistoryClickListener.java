package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/** A history row: 0 copies its prompt, 1 uses it and closes the sheet. */
public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryViewHolder holder;
    public final int action;

    public HistoryClickListener(HistoryAdapter adapter, HistoryViewHolder holder, int action) {
        this.adapter = adapter;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The prompt is read from the row's displayed text, not from the stored History.
        String prompt = holder.binding.txtHistory.getText().toString();
        // Any action other than 0 uses the prompt and closes the sheet.
        if (action == 0) {
            ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "prompt" is only the clip's label; the copied content is the prompt text.
            clipboard.setPrimaryClip(ClipData.newPlainText("prompt", prompt));
            Toast.makeText(adapter.context, "Copied", Toast.LENGTH_SHORT).show();
        } else {
            adapter.listener.dismissWithResult(prompt);
        }
    }
}
