/*
 * Maps a PostTagCrossRef to one insert into post_tag, binding postId and tagId in that order.
 */
package com.evtetra.integratedexperience.core.storage.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.evtetra.integratedexperience.core.storage.dto.PostTagCrossRef

class PostTagCrossRefInsertAdapter : EntityInsertAdapter<PostTagCrossRef>() {
  /**
   * OR REPLACE replaces a row that conflicts instead of failing.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `post_tag` (`post_id`,`tag_id`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PostTagCrossRef) {
    statement.bindText(1, entity.postId)
    statement.bindText(2, entity.tagId)
  }
}
