package com.evtetra.integratedexperience.core.storage.dao


import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evtetra.integratedexperience.core.storage.dto.TagDTO
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TagDao_Impl(
  __db: RoomDatabase,
) : TagDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfTagDTO: EntityUpsertAdapter<TagDTO>

  init {
    this.__db = __db
    this.__upsertAdapterOfTagDTO = EntityUpsertAdapter<TagDTO>(object : EntityInsertAdapter<TagDTO>() {
      protected override fun createQuery(): String =
          "INSERT INTO `tag` (`tag_id`,`name`,`weight`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TagDTO) {
        statement.bindText(1, entity.tagId)
        statement.bindText(2, entity.name)
        statement.bindDouble(3, entity.weight.toDouble())
      }
    }, object : EntityDeleteOrUpdateAdapter<TagDTO>() {
      protected override fun createQuery(): String =
          "UPDATE `tag` SET `tag_id` = ?,`name` = ?,`weight` = ? WHERE `tag_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TagDTO) {
        statement.bindText(1, entity.tagId)
        statement.bindText(2, entity.name)
        statement.bindDouble(3, entity.weight.toDouble())
        statement.bindText(4, entity.tagId)
      }
    })
  }

  public override suspend fun clearAll() {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tag")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): Flow<List<TagDTO>> {
    val _sql: String = "SELECT * FROM tag ORDER BY weight DESC"
    return createFlow(__db, false, arrayOf("tag")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _result: MutableList<TagDTO> = mutableListOf()
        while (_stmt.step()) {
          val _item: TagDTO
          val _tmpTagId: String
          _tmpTagId = _stmt.getText(_columnIndexOfTagId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          _item = TagDTO(tagId = _tmpTagId,name = _tmpName,weight = _tmpWeight)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTagByName(name: String): TagDTO? {
    val _sql: String = "SELECT * FROM tag WHERE name = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _result: TagDTO?
        if (_stmt.step()) {
          val _tmpTagId: String
          _tmpTagId = _stmt.getText(_columnIndexOfTagId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpWeight: Float
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight).toFloat()
          _result = TagDTO(tagId = _tmpTagId,name = _tmpName,weight = _tmpWeight)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertAll(tags: List<TagDTO>) {
    performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfTagDTO.upsert(_connection, tags)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
