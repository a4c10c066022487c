package common;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The DAOs' deletes: 0 an art row by id, 1 every art row, 2 a history row by id, 3 every history row. */
public final class DeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 0, 1 or 2 falls to the default and empties historyTbl.
        switch (kind) {
            case 0:
                // The caller binds the autoId to the ? before running.
                return "DELETE FROM art WHERE autoId = ?";
            case 1:
                return "DELETE FROM art";
            case 2:
                return "DELETE FROM historyTbl WHERE autoId = ?";
            default:
                return "DELETE FROM historyTbl";
        }
    }
}
