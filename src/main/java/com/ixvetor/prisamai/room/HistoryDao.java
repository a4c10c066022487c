package com.ixvetor.prisamai.room;

import androidx.lifecycle.LiveData;

public interface HistoryDao {

    void clearAll();

    /**
     * Deleting an id that does not exist affects no rows and raises no error.
     */
    void deleteHistory(int autoID);

    LiveData getAllHistory();

    void insertHistory(History history);
}
