package app.core;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;

/**
 * Extends Closeable, so a handle can be opened in try-with-resources and closed when done.
 */
public interface SqliteDatabase extends Closeable {
   boolean isOpen();

   void beginTransactionNonExclusive();

   Cursor rawQuery(String sql);

   Cursor query(SupportSQLiteQuery query);

   Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal signal);

   void setTransactionSuccessful();

   void endTransaction();

   boolean inTransaction();

   boolean isWriteAheadLoggingEnabled();

   void execSQL(String sql);

   void beginTransaction();

   SupportSQLiteStatement compileStatement(String sql);
}
