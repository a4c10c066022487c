package com.ixvetor.prisamai.room;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;

/**
 * The repository lives as long as this view model, so the LiveData survives configuration changes.
 */
public class AppViewModel extends AndroidViewModel {

    private final AppRepository repository;
    private final LiveData allHistory;
    private final LiveData allArts;

    public AppViewModel(Application application) {
        super(application);
        // The application context is passed so the database is not tied to an activity's lifetime.
        repository = new AppRepository(application);
        allHistory = repository.getAllHistory();
        allArts = repository.getAllArts();
    }

    public void clearAllArts() {
        repository.clearAllArts();
    }

    public void clearAllHistory() {
        repository.clearAllHistory();
    }

    public void deleteArt(int autoId) {
        repository.deleteArts(autoId);
    }

    public void deleteHistory(int autoID) {
        repository.deleteHistory(autoID);
    }

    public LiveData getAllArts() {
        return allArts;
    }

    public LiveData getAllHistory() {
        return allHistory;
    }

    public void insertArt(Art art) {
        repository.insertArt(art);
    }

    public void insertHistory(History history) {
        repository.insertHistory(history);
    }
}
