package com.ixvetor.prisamai.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import app.core.CallableDispatcher;
import androidx.room.util.DBUtil;
import common.DaoInsertionAdapter;
import common.DeleteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArtDao_Impl implements ArtDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfArt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArt;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ArtDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The integer selects which prepared SQL is used. The art DAO uses 0 and 1, history uses 2 and
    // 3.
    this.__insertionAdapterOfArt = new DaoInsertionAdapter(__db, 0);
    this.__preparedStmtOfDeleteArt = new DeleteStatement(__db, 0);
    this.__preparedStmtOfClearAll = new DeleteStatement(__db, 1);
  }

  // Gives the shared query callable access to the database.
  public static RoomDatabase getDatabase(final ArtDao_Impl impl) {
    return impl.__db;
  }

  @Override
  public void insertArt(final Art art) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArt.insert(art);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteArt(final int autoId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and reused. It must be released in the finally block or later calls
    // cannot reacquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArt.acquire();
    // SQLite bind indices start at 1.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, autoId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteArt.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public LiveData getAllArts() {
    final String _sql = "SELECT * FROM art";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns whenever the art table is invalidated, and only while the LiveData has
    // active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"art"}, false, new CallableDispatcher(0, ArtDao_Impl.this, _statement));
  }

  @Override
  public Art getArtsByID(final int _autoId) {
    final String _sql = "SELECT * FROM art WHERE autoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _autoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup throws if the schema lacks the column, instead of reading a wrong index.
      final int _cursorIndexOfAutoId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoId");
      final int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "prompt");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final Art _result;
      if (_cursor.moveToFirst()) {
        final String _tmpPrompt;
        // Nullable text columns map to null instead of throwing.
        if (_cursor.isNull(_cursorIndexOfPrompt)) {
          _tmpPrompt = null;
        } else {
          _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
        }
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result = new Art(_tmpPrompt,_tmpMode,_tmpName,_tmpType);
        // autoId is not a constructor parameter, so it is set after construction.
        _result.setAutoId(_cursor.getInt(_cursorIndexOfAutoId));
      } else {
        // No matching row gives null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement handle is released, so neither leaks on an
      // exception.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
