/*
 * Maps a PostProductCrossRef to one insert into post_product, binding postId and productId in that
 * order.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evtetra.integratedexperience.core.storage.dto.PostProductCrossRef

class PostProductCrossRefInsertAdapter : EntityInsertAdapter<PostProductCrossRef>() {
  /**
   * OR REPLACE replaces a row that conflicts instead of failing the insert.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `post_product` (`post_id`,`product_id`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PostProductCrossRef) {
    statement.bindText(1, entity.postId)
    statement.bindText(2, entity.productId)
  }
}
