package com.evtetra.integratedexperience.core.storage.dao


import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evtetra.integratedexperience.core.storage.dto.RecommendationOrderDTO
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecommendationOrderDao_Impl(
  __db: RoomDatabase,
) : RecommendationOrderDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecommendationOrderDTO:
      EntityInsertAdapter<RecommendationOrderDTO>

  init {
    this.__db = __db
    this.__insertAdapterOfRecommendationOrderDTO = object :
        EntityInsertAdapter<RecommendationOrderDTO>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recommendation_order` (`reference_post_id`,`position`,`post_id`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecommendationOrderDTO) {
        statement.bindText(1, entity.referencePostId)
        statement.bindLong(2, entity.position.toLong())
        statement.bindText(3, entity.postId)
      }
    }
  }

  public override suspend fun clearAll() {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM recommendation_order")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllNonRecommended() {
    performSuspending(__db, false, true) { _connection ->
      // Removes rows whose reference_post_id holds the literal text 'NULL'.
      val _stmt: SQLiteStatement = _connection.prepare("\n        Delete \n        from recommendation_order\n        where reference_post_id = 'NULL'\n    ")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByReferencePost(referencePostId: String) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM recommendation_order WHERE reference_post_id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, referencePostId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertPostOrder(list: List<RecommendationOrderDTO>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfRecommendationOrderDTO.insert(_connection, list)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
