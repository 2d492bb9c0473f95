/*
 * Stores tags for WorkManager work specs in a Room database and reads them back. insertTag writes
 * one tag row in its own transaction, and getTagNames runs a pooled query on each call and
 * collects the distinct tags for one work spec id. insertTags hands a whole set to the store
 * interface's default implementation, which receives this DAO. The table is written both as
 * WorkTag and as worktag; SQLite matches table names case-insensitively, so both name the same
 * table.
 */
package app.work.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class WorkTagDao implements WorkTagStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<WorkTag> insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public WorkTagDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<WorkTag>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that would violate a unique or other constraint is skipped
                // without raising an error.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkTag entity) {
                if (entity.getTag() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTag());
                }
                if (entity.getWorkSpecId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getWorkSpecId());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM worktag WHERE work_spec_id=?";
            }
        };
    }

    @Override
    public void insertTag(WorkTag workTag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(workTag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<String> getTagNames(String workSpecId) {
        // A null id binds NULL, which matches no row, so the result is an empty list; DISTINCT
        // folds repeated tags into one entry.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, workSpecId);
        }
        this.database.assertNotSuspendingTransaction();
        // Queries without copying the cursor and with no cancellation signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        List<String> _result;
        try {
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                // A NULL tag becomes a null element in the list.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
        } finally {
            // The cursor is closed and the pooled query released even if reading fails.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public void insertTags(String workSpecId, Set<String> tags) {
        WorkTagStore.DefaultImpls.insertTags(this, workSpecId, tags);
    }
}
