package app.core;

import com.ixvetor.prisamai.room.History;

/** What the history list asks of its sheet: delete a row, or use its prompt and close. */
public interface HistoryListener {
    void onHistoryDelete(History history);

    /**
     * label is the prompt text taken from the tapped row.
     */
    void dismissWithResult(String label);
}
