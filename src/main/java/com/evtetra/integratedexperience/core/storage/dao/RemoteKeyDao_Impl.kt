package com.evtetra.integratedexperience.core.storage.dao


import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evtetra.integratedexperience.core.storage.dto.RemoteKeyDTO
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RemoteKeyDao_Impl(
  __db: RoomDatabase,
) : RemoteKeyDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRemoteKeyDTO: EntityInsertAdapter<RemoteKeyDTO>

  init {
    this.__db = __db
    this.__insertAdapterOfRemoteKeyDTO = object : EntityInsertAdapter<RemoteKeyDTO>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `remote_key` (`type`,`next_key`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RemoteKeyDTO) {
        statement.bindText(1, entity.type)
        val _tmpNextKey: String? = entity.nextKey
        if (_tmpNextKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNextKey)
        }
      }
    }
  }

  public override suspend fun deleteByType(type: String) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM remote_key WHERE type = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertOrReplace(remoteKey: RemoteKeyDTO) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfRemoteKeyDTO.insert(_connection, remoteKey)
    }
  }

  public override suspend fun remoteKeyByType(type: String): RemoteKeyDTO? {
    val _sql: String = "SELECT * FROM remote_key WHERE type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "next_key")
        val _result: RemoteKeyDTO?
        if (_stmt.step()) {
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpNextKey: String?
          if (_stmt.isNull(_columnIndexOfNextKey)) {
            _tmpNextKey = null
          } else {
            _tmpNextKey = _stmt.getText(_columnIndexOfNextKey)
          }
          _result = RemoteKeyDTO(type = _tmpType,nextKey = _tmpNextKey)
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
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
