package app.core;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixvetor.prisamai.room.Art;
import com.ixvetor.prisamai.room.ArtDao_Impl;
import com.ixvetor.prisamai.room.History;
import com.ixvetor.prisamai.room.HistoryDao_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// The LiveData queries of the two DAOs, selected by kind.
public final class CallableDispatcher implements Callable {
    /** 0: the art rows, 4: the history rows. */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CallableDispatcher(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Each case casts receiver and argument to its own types, so a mismatched pair fails with
        // ClassCastException when call() runs, not at construction.
        switch (kind) {
            case 0: {
                String prompt;
                RoomSQLiteQuery roomQuery = (RoomSQLiteQuery) this.argument;
                // The cursor is closed in the finally block even if a column lookup throws, but
                // the query object itself is released only in finalize().
                Cursor query = DBUtil.query(ArtDao_Impl.getDatabase((ArtDao_Impl) this.receiver), roomQuery, false, null);
                try {
                    // Column indexes are resolved once before the loop, and a missing column
                    // throws before any row is read.
                    int autoIdIndex = CursorUtil.getColumnIndexOrThrow(query, "autoId");
                    int promptIndex = CursorUtil.getColumnIndexOrThrow(query, "prompt");
                    int modeIndex = CursorUtil.getColumnIndexOrThrow(query, "mode");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // Sized from the row count; an empty result returns an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(promptIndex)) {
                            prompt = null;
                        } else {
                            prompt = query.getString(promptIndex);
                        }
                        String mode = query.isNull(modeIndex) ? null : query.getString(modeIndex);
                        String name = query.isNull(nameIndex) ? null : query.getString(nameIndex);
                        String type = query.isNull(typeIndex) ? null : query.getString(typeIndex);
                        Art art = new Art(prompt, mode, name, type);
                        // autoId is read with getInt, so a NULL autoId column becomes 0 rather
                        // than null.
                        art.setAutoId(query.getInt(autoIdIndex));
                        arrayList.add(art);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
            case 4: {
                String prompt;
                RoomSQLiteQuery roomQuery = (RoomSQLiteQuery) this.argument;
                Cursor query2 = DBUtil.query(HistoryDao_Impl.getDatabase((HistoryDao_Impl) this.receiver), roomQuery, false, null);
                try {
                    int autoIdIndex = CursorUtil.getColumnIndexOrThrow(query2, "autoId");
                    int promptIndex = CursorUtil.getColumnIndexOrThrow(query2, "prompt");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(query2, "timeStamp");
                    int posStyleIndex = CursorUtil.getColumnIndexOrThrow(query2, "posStyle");
                    int styleNameIndex = CursorUtil.getColumnIndexOrThrow(query2, "styleName");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        if (query2.isNull(promptIndex)) {
                            prompt = null;
                        } else {
                            prompt = query2.getString(promptIndex);
                        }
                        // timeStamp and posStyle are read without a null check, so NULL values
                        // come back as 0.
                        long timeStamp = query2.getLong(timeStampIndex);
                        int posStyle = query2.getInt(posStyleIndex);
                        String styleName = query2.isNull(styleNameIndex) ? null : query2.getString(styleNameIndex);
                        History history = new History(prompt, timeStamp, posStyle, styleName);
                        history.autoId = query2.getInt(autoIdIndex);
                        arrayList2.add(history);
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only the two query-reading kinds own a query that must be released when this object is
        // collected.
        switch (kind) {
            case 0:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 4:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
