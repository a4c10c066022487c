package com.ixvetor.prisamai.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** The app's database, one per process, in the file "app_database". Room opens AppDataBase_Impl. */
public abstract class AppDataBase extends RoomDatabase {
    /**
     * volatile, so a thread that sees a non-null instance also sees it fully built.
     */
    private static volatile AppDataBase instance;

    public abstract HistoryDao historyDao();

    public abstract ArtDao artDao();

    /** Called by the open delegate once the file is open: the invalidation tracker starts here. */
    public void onOpened(SupportSQLiteDatabase db) {
        // Runs on every open of the file, not only when it is first created.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                // Checked again under the lock, so two threads that both saw null build only one
                // database.
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "app_database").build();
                }
            }
        }
        return instance;
    }
}
