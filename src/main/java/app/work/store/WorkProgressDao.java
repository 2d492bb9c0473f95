/*
 * Stores and removes WorkManager progress rows in a Room database. One insert-or-replace statement
 * writes a work spec id with its progress Data serialized to bytes, and two shared delete
 * statements remove one work spec's rows or every row. Each write first checks that it is not
 * inside a suspending transaction, then runs in its own transaction that is marked successful only
 * after the statement completes.
 */
package app.work.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;

import java.util.Collections;
import java.util.List;

public final class WorkProgressDao implements WorkProgressStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<WorkProgress> insertionAdapter;
    private final SharedSQLiteStatement deleteStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * No type converters are needed, because progress is turned into bytes in bind.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public WorkProgressDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<WorkProgress>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing one on a unique key
                // replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkProgress entity) {
                if (entity.getWorkSpecId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getWorkSpecId());
                }
                // A null result from the serializer is stored as SQL NULL.
                byte[] _tmp = Data.toByteArrayInternalV1(entity.getProgress());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, _tmp);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE from WorkProgress where work_spec_id=?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM WorkProgress";
            }
        };
    }

    @Override
    public void insertProgress(WorkProgress entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even if insert throws, and without setTransactionSuccessful the transaction
            // rolls back.
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteProgress(String workSpecId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        // A null id binds NULL, and work_spec_id=NULL is never true in SQL, so that call deletes
        // nothing.
        if (workSpecId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, workSpecId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The shared statement is released only after the transaction ends, so it goes back
            // for reuse whether or not the delete succeeded.
            this.deleteStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }
}
