package com.ixvetor.prisamai.room;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;

import app.core.CallableDispatcher;
import common.DaoInsertionAdapter;
import common.DeleteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public HistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Indices 2 and 3 select the history SQL. They are distinct from the art DAO's 0 and 1.
    this.__insertionAdapterOfHistory = new DaoInsertionAdapter(__db, 2);
    this.__preparedStmtOfDeleteHistory = new DeleteStatement(__db, 2);
    this.__preparedStmtOfClearAll = new DeleteStatement(__db, 3);
  }

  // Gives the shared query callable access to the database.
  public static RoomDatabase getDatabase(final HistoryDao_Impl impl) {
    return impl.__db;
  }

  @Override
  public void insertHistory(final History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistory(final int autoID) {
    __db.assertNotSuspendingTransaction();
    // The prepared statement is released in the finally block so it can be reused even if the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, autoID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHistory.release(_stmt);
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
  public LiveData getAllHistory() {
    // Newest entries come first, because autoId grows with each insert.
    final String _sql = "SELECT * FROM historyTbl ORDER BY autoId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Index 4 selects the history row mapping. The LiveData refreshes whenever historyTbl is
    // invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"historyTbl"}, false, new CallableDispatcher(4, HistoryDao_Impl.this, _statement));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
