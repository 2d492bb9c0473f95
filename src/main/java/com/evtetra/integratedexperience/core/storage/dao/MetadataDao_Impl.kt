/*
 * Stores and reads one last-updated timestamp per type string in the metadata table. The
 * constructor builds an upsert adapter from an INSERT and an UPDATE on the same row. upsert runs
 * that adapter in a write transaction. lastUpdated runs one read-only SELECT and returns null when
 * the row is missing or the column is NULL.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evtetra.integratedexperience.core.storage.dto.UpdateDto
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length")
public class MetadataDao_Impl(
    __db: RoomDatabase,
) : MetadataDao {
    private val __db: RoomDatabase

    /**
     * Tries the insert first and switches to the update on a unique-key conflict, so a second
     * upsert for the same type overwrites last_updated.
     */
    private val __upsertAdapterOfUpdateDto: EntityUpsertAdapter<UpdateDto>

    init {
        this.__db = __db
        this.__upsertAdapterOfUpdateDto =
            EntityUpsertAdapter<UpdateDto>(
                entityInsertAdapter =
                    object : EntityInsertAdapter<UpdateDto>() {
                        protected override fun createQuery(): String = "INSERT INTO `metadata` (`type`,`last_updated`) VALUES (?,?)"

                        protected override fun bind(
                            statement: SQLiteStatement,
                            entity: UpdateDto,
                        ) {
                            statement.bindText(1, entity.type)
                            statement.bindLong(2, entity.lastUpdated)
                        }
                    },
                updateAdapter =
                    object : EntityDeleteOrUpdateAdapter<UpdateDto>() {
                        protected override fun createQuery(): String =
                            "UPDATE `metadata` SET `type` = ?,`last_updated` = ? WHERE `type` = ?"

                        // Binds type twice: parameter 1 rewrites the key with its own value and
                        // parameter 3 selects the row, so only last_updated actually changes.
                        protected override fun bind(
                            statement: SQLiteStatement,
                            entity: UpdateDto,
                        ) {
                            statement.bindText(1, entity.type)
                            statement.bindLong(2, entity.lastUpdated)
                            statement.bindText(3, entity.type)
                        }
                    },
            )
    }

    public override suspend fun upsert(dto: UpdateDto) {
        // The flags mark a writing call that runs in a transaction, so the insert and any fallback
        // update commit together.
        return performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfUpdateDto.upsert(_connection, dto)
        }
    }

    public override suspend fun lastUpdated(type: String): Long? {
        val _sql: String = "SELECT last_updated FROM metadata WHERE type = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement even if binding or stepping throws.
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, type)
                val _result: Long?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because the two bound columns are plain text and long.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
