package com.ixvetor.prisamai.room;

import androidx.lifecycle.LiveData;

public interface ArtDao {

    //clear
    void clearAll();

    //delete
    void deleteArt(int autoId);

    //Read

    LiveData getAllArts();

    /**
     * Returns null when no row has this id.
     */
    Art getArtsByID(int _autoId);

    void insertArt(Art art);
}
