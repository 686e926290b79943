/*
 * Implements FjTurntableDataBase on top of Room's open helper. It creates, validates and drops the
 * single FjTurntable table, tells Room's invalidation tracker which table to watch, and hands out
 * one shared DAO. Room calls createOpenHelper and createInvalidationTracker when the database is
 * built. The open helper then calls the delegate's methods as the file is created, opened, or
 * rebuilt destructively. Every Flow query depends on the tracker started in onOpen to learn that
 * FjTurntable has changed.
 */
package com.evraria.turntable.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FjTurntableDataBase_Impl extends FjTurntableDataBase {
    // Volatile, so a DAO assigned under the lock in dao() is fully seen by threads that read it
    // without the lock.
    private volatile FjTurntableDao _fjTurntableDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 is the schema version and matches version = 1 on FjTurntableDataBase.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The columns match FjTurntableEntity: both strings are stored as TEXT, with
                // contentList going through Converters, and an id inserted as 0 gets the next
                // autoincrement value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FjTurntable` (`title` TEXT NOT NULL, `contentList` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Records the schema's identity hash, which RoomOpenHelper compares with the
                // expected hash on later opens to detect a changed schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d1b7c4bd2f35c4b2c1b0e8f4a3c9e61')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs only on a destructive rebuild, and the callbacks are told after the table
                // is gone.
                db.execSQL("DROP TABLE IF EXISTS `FjTurntable`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Keeps the open connection and starts the invalidation tracker on it before any
                // user onOpen callback sees the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Describes the table as FjTurntableEntity expects it: three NOT NULL columns, id
                // as the primary key at position 1, and no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsFjTurntable = new HashMap<String, TableInfo.Column>(3);
                _columnsFjTurntable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFjTurntable.put("contentList", new TableInfo.Column("contentList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFjTurntable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFjTurntable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFjTurntable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFjTurntable = new TableInfo("FjTurntable", _columnsFjTurntable, _foreignKeysFjTurntable, _indicesFjTurntable);
                final TableInfo _existingFjTurntable = TableInfo.read(db, "FjTurntable");
                // Any difference in columns, keys or indices fails validation, and the open then
                // fails with this message showing both forms.
                if (!_infoFjTurntable.equals(_existingFjTurntable)) {
                    return new RoomOpenHelper.ValidationResult(false, "FjTurntable(com.evraria.turntable.entity.FjTurntableEntity).\n"
                            + " Expected:\n" + _infoFjTurntable + "\n"
                            + " Found:\n" + _existingFjTurntable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7d1b7c4bd2f35c4b2c1b0e8f4a3c9e61", "a6f0c2d91e0b7f6a35d9b24c8e1f7a02");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory configured on the builder makes the SQLite helper that actually opens the
        // file.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Watches only FjTurntable, with no shadow tables or views, so any write to it re-runs the
        // DAO's Flow queries.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FjTurntable");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete and VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FjTurntable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the delete succeeded. The checkpoint moves the write-ahead log
            // into the main file, and VACUUM then compacts the file, but only outside a
            // transaction, where SQLite allows it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to the converter classes it reports needing, so Room can check them when
        // the database is built.
        _typeConvertersMap.put(FjTurntableDao.class, FjTurntableDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public FjTurntableDao dao() {
        // The fast path skips the lock once the DAO exists, and the second check under the lock
        // stops two threads from each making one.
        if (_fjTurntableDao != null) {
            return _fjTurntableDao;
        } else {
            synchronized(this) {
                if(_fjTurntableDao == null) {
                    _fjTurntableDao = new FjTurntableDao_Impl(this);
                }
                return _fjTurntableDao;
            }
        }
    }
}
