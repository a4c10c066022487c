package com.ixvetor.prisamai.room;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * All writes run on one background thread, so they are applied in call order and never on the
 * caller's thread.
 */
public class AppRepository {

    private final ArtDao artDao;
    private final LiveData allArts;
    private final LiveData allHistory;
    private final HistoryDao historyDao;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public AppRepository(Context context) {
        // Both DAOs come from the same database instance, so inserts are seen by both LiveData
        // streams.
        historyDao = AppDataBase.getInstance(context).historyDao();
        artDao = AppDataBase.getInstance(context).artDao();
        // The LiveData is created once here and shared, so every observer sees the same query
        // result.
        allHistory = historyDao.getAllHistory();
        allArts = artDao.getAllArts();
    }

    /**
     * Static helpers take the repository explicitly so the executor lambdas can reach the private
     * DAO calls.
     */
    public static void runDeleteArt(AppRepository repository, int autoId) {
        repository.deleteArtFromDao(autoId);
    }

    public static void runDeleteHistory(AppRepository repository, int autoId) {
        repository.deleteHistoryFromDao(autoId);
    }

    private void deleteArtFromDao(int autoId) {
        artDao.deleteArt(autoId);
    }

    private void deleteHistoryFromDao(int autoID) {
        historyDao.deleteHistory(autoID);
    }

    private void insertArtFromDao(Art art) {
        artDao.insertArt(art);
    }

    private void insertHistoryFromDao(History history) {
        historyDao.insertHistory(history);
    }

    public static void runInsertArt(AppRepository repository, Art art) {
        repository.insertArtFromDao(art);
    }

    public static void runInsertHistory(AppRepository repository, History history) {
        repository.insertHistoryFromDao(history);
    }

    public void clearAllArts() {
        executor.execute(artDao::clearAll);
    }

    public void clearAllHistory() {
        executor.execute(historyDao::clearAll);
    }

    public void deleteArts(int _autoID) {
        // The id is captured by value, so later changes by the caller do not affect the queued
        // delete.
        executor.execute(() -> runDeleteArt(this, _autoID));
    }

    public void deleteHistory(int _autoID) {
        executor.execute(() -> runDeleteHistory(this, _autoID));
    }

    public LiveData getAllArts() {
        return allArts;
    }

    public LiveData getAllHistory() {
        return allHistory;
    }

    public void insertArt(Art art) {
        executor.execute(() -> runInsertArt(this, art));
    }

    public void insertHistory(History history) {
        executor.execute(() -> runInsertHistory(this, history));
    }
}
