/*
 * Maps each SortOrder entry to the string at the same index in a resource array, so pairing
 * follows declaration order. If the lengths differ, an empty map is returned.
 */
package community.dialog

import android.content.Context
import com.evtetra.R

class SortLabelProvider(private val context: Context) {
    fun getSortLabels(): Map<SortOrder, String> {
        val sortLabelTypes =
            context.resources.getStringArray(R.array.qna_sort_dialog_labels)
        val sortLabels = mutableMapOf<SortOrder, String>()

        if (sortLabelTypes.size == SortOrder.entries.size) {
            SortOrder.entries.forEachIndexed { index, sort ->
                sortLabels[sort] = sortLabelTypes[index]
            }
        }

        return sortLabels
    }
}
