package common;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvetor.prisamai.room.Art;
import com.ixvetor.prisamai.room.History;

/** The DAOs' inserts: kind 0 an Art row, kind 2 a History row. autoId 0 lets SQLite assign the key. */
public final class DaoInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;

    public DaoInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            // nullif turns an autoId of 0 into NULL so SQLite assigns the key. Any other value is
            // used as given, and OR ABORT fails the insert when that id already exists.
            return "INSERT OR ABORT INTO `art` (`autoId`,`prompt`,`mode`,`name`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
        }
        return "INSERT OR ABORT INTO `historyTbl` (`autoId`,`prompt`,`timeStamp`,`posStyle`,`styleName`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // Every kind other than 0 is treated as History; an Art passed there throws
        // ClassCastException.
        if (kind == 0) {
            Art art = (Art) entity;
            statement.bindLong(1, art.getAutoId());
            bindText(statement, 2, art.getPrompt());
            bindText(statement, 3, art.getMode());
            bindText(statement, 4, art.getName());
            bindText(statement, 5, art.getType());
        } else {
            History history = (History) entity;
            statement.bindLong(1, history.autoId);
            bindText(statement, 2, history.prompt);
            // timeStamp and posStyle are NOT NULL columns and are always bound as numbers.
            statement.bindLong(3, history.timeStamp);
            statement.bindLong(4, history.posStyle);
            bindText(statement, 5, history.styleName);
        }
    }

    /**
     * A null string goes in as SQL NULL, which the TEXT columns allow.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index);
        else statement.bindString(index, value);
    }
}
