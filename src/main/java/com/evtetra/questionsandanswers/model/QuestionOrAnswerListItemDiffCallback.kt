/*
 * Lets DiffUtil compare list rows: itemId decides whether two rows are the same entry, and full
 * equality decides whether its content changed.
 */
package com.evtetra.questionsandanswers.model

import androidx.recyclerview.widget.DiffUtil

class QuestionOrAnswerListItemDiffCallback : DiffUtil.ItemCallback<QuestionOrAnswerListItem>() {

    override fun areContentsTheSame(
        oldItem: QuestionOrAnswerListItem,
        newItem: QuestionOrAnswerListItem
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: QuestionOrAnswerListItem,
        newItem: QuestionOrAnswerListItem
    ): Boolean = oldItem.itemId == newItem.itemId
}
