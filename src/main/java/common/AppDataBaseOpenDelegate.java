package common;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixvetor.prisamai.room.AppDataBase;

import java.util.HashMap;
import java.util.HashSet;

/** Creates, opens and checks the schema of AppDataBase: the historyTbl and art tables. */
public final class AppDataBaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDataBase database;

    public AppDataBaseOpenDelegate(AppDataBase database) {
        // Schema version 1. The identity hash written in createAllTables belongs to this version.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `historyTbl` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT, `timeStamp` INTEGER NOT NULL, `posStyle` INTEGER NOT NULL, `styleName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `art` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT, `mode` TEXT, `name` TEXT, `type` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares the hash stored under id 42 with the one it expects. Any change to the two
        // tables' columns needs a matching new hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29987a48d60cfa1912cd6f8b344408e2')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is left in place. createAllTables rewrites its row with INSERT OR
        // REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `historyTbl`");
        db.execSQL("DROP TABLE IF EXISTS `art`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // historyTbl is checked first and art only when it passes, so a result names at most the
        // first mismatched table.
        RoomOpenHelper.ValidationResult history = validate(db, "historyTbl",
                new String[]{"autoId", "INTEGER", "prompt", "TEXT", "timeStamp", "INTEGER", "posStyle", "INTEGER", "styleName", "TEXT"},
                new boolean[]{true, false, true, true, false});
        return history.isValid ? validate(db, "art",
                new String[]{"autoId", "INTEGER", "prompt", "TEXT", "mode", "TEXT", "name", "TEXT", "type", "TEXT"},
                new boolean[]{true, false, false, false, false}) : history;
    }

    /** columns holds name and type pairs; the first column is the primary key. */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, String[] columns, boolean[] notNull) {
        HashMap<String, TableInfo.Column> expectedColumns = new HashMap<>();
        // The loop runs over notNull, so columns must hold exactly two entries per flag: five
        // flags and ten strings here.
        for (int i = 0; i < notNull.length; i++) {
            String name = columns[2 * i];
            // The flags must match the CREATE statements, where autoId, timeStamp and posStyle are
            // NOT NULL. Key position 1 makes autoId the only key column.
            expectedColumns.put(name, new TableInfo.Column(name, columns[2 * i + 1], notNull[i], i == 0 ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Expects no foreign keys and no indices on the table.
        TableInfo expected = new TableInfo(table, expectedColumns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, table);
        // The message carries both descriptions so a failed open shows what differs.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
