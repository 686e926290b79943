/*
 * Implements FjTurntableDao on a Room database for the FjTurntable table, which holds a title, a
 * content list and an id per entity. Writes go through three statement adapters built once in the
 * constructor, and each write runs in its own transaction. Reads return coroutine Flows that run
 * the query again whenever the table changes. They rebuild entities from cursor rows and turn the
 * content list column back into pairs through the same Converters used for writing.
 */
package com.evraria.turntable.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evraria.turntable.entity.FjTurntableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FjTurntableDao_Impl implements FjTurntableDao {
    // Runs every adapter and query, and opens and ends each write transaction.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FjTurntableEntity> __insertionAdapterOfFjTurntableEntity;

    private final EntityDeletionOrUpdateAdapter<FjTurntableEntity> __deletionAdapterOfFjTurntableEntity;

    private final EntityDeletionOrUpdateAdapter<FjTurntableEntity> __updateAdapterOfFjTurntableEntity;

    // Turns the List<Pair<String, String>> content list into one string column when writing and
    // back when reading, so both directions must agree on the format.
    private final Converters __converters = new Converters();

    public FjTurntableDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFjTurntableEntity = new EntityInsertionAdapter<FjTurntableEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif binds an id of 0 as NULL, letting SQLite pick the key when id is an
                // integer primary key; OR ABORT makes a clashing id fail the statement instead of
                // replacing a row.
                return "INSERT OR ABORT INTO `FjTurntable` (`title`,`contentList`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, FjTurntableEntity entity) {
                stmt.bindString(1, entity.getTitle());
                stmt.bindString(2, __converters.fromContentList(entity.getContentList()));
                stmt.bindLong(3, entity.getId());
            }
        };
        this.__deletionAdapterOfFjTurntableEntity = new EntityDeletionOrUpdateAdapter<FjTurntableEntity>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `FjTurntable` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, FjTurntableEntity entity) {
                stmt.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfFjTurntableEntity = new EntityDeletionOrUpdateAdapter<FjTurntableEntity>(__db) {
            @Override
            protected String createQuery() {
                // The id is bound twice, once as the new value and once in WHERE, so the row is
                // matched by id and keeps it.
                return "UPDATE OR ABORT `FjTurntable` SET `title` = ?,`contentList` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, FjTurntableEntity entity) {
                stmt.bindString(1, entity.getTitle());
                stmt.bindString(2, __converters.fromContentList(entity.getContentList()));
                stmt.bindLong(3, entity.getId());
                stmt.bindLong(4, entity.getId());
            }
        };
    }

    @Override
    public long insertTurntable(FjTurntableEntity entity) {
        // Checks that the call is not made from inside a suspending transaction before a blocking
        // one is opened here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the new row. If insertion throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the change back.
            long _result = __insertionAdapterOfFjTurntableEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteTurntable(FjTurntableEntity entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows matched by the id, 0 when no row has it.
            _total +=__deletionAdapterOfFjTurntableEntity.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateTurntable(FjTurntableEntity entity) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns 0 when no row has the entity's id, so nothing is inserted in that case.
            _total +=__updateAdapterOfFjTurntableEntity.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because this DAO builds its own Converters instead of having them supplied.
        return Collections.emptyList();
    }

    @Override
    public Flow<FjTurntableEntity> queryTurntable(int index) {
        final String _sql = "SELECT * FROM fjturntable WHERE id = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The statement is bound once and reused for every run of the Flow.
        _statement.bindLong(_argIndex, index);
        // inTransaction is false, and the query runs again each time the fjturntable table is
        // invalidated.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"fjturntable"}, new Callable<FjTurntableEntity>() {
            public FjTurntableEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Throws if the result lacks one of these columns, instead of reading from a
                    // wrong index.
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentList");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final FjTurntableEntity _result;
                    // Only the first row is used; the Flow emits null when no row has the id.
                    if(_cursor.moveToFirst()) {
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final List<Pair<String, String>> _tmpContentList;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfContentList);
                        _tmpContentList = __converters.toContentList(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result = new FjTurntableEntity(_tmpTitle,_tmpContentList,_tmpId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is reused on every emission, so it is only returned to the
                // pool when this callable is garbage collected.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<FjTurntableEntity>> queryTurntable() {
        final String _sql = "SELECT * FROM fjturntable";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"fjturntable"}, new Callable<List<FjTurntableEntity>>() {
            public List<FjTurntableEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "contentList");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Sized from the row count; an empty table yields an empty list, never null.
                    final List<FjTurntableEntity> _result = new ArrayList<FjTurntableEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final FjTurntableEntity _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final List<Pair<String, String>> _tmpContentList;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfContentList);
                        // Each row's content string goes through the same converter as on insert,
                        // so rows written in another format may fail here.
                        _tmpContentList = __converters.toContentList(_tmp);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item = new FjTurntableEntity(_tmpTitle,_tmpContentList,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the shared statement once the Flow's callable is collected, as in the
                // single-row query.
                _statement.release();
            }
        });
    }
}
