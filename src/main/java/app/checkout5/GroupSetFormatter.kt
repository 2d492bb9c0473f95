/*
 * Turns a GroupSetBO into display text. Products are grouped by productNumber, and each group may
 * be headed by its first product's labelText. Each product with variant axes becomes a line of
 * slash-joined variant names. format computes multiGroup before formatGroup reads it, so
 * updateGroupFlag must run before any group is formatted.
 */
package app.checkout5

import android.content.Context
import com.evtetra.common.di.ApplicationContext
import com.evtetra.models.bo.checkout.GroupSetBO
import com.evtetra.models.bo.checkout.ProductSetBO
import com.evtetra.models.bo.checkout.VariantAxiBO
import app.resources4.ResourceIds

class GroupSetFormatter(
    @ApplicationContext private val context: Context
) {

    private val indexLabel: String = context.getString(ResourceIds.indexLabel)
    private var multiGroup: Boolean = false

    private fun updateGroupFlag(
        config: String?,
        products: List<ProductSetBO>
    ) {
        val variantGrouped = products.any { !it.variantAxis.isNullOrEmpty() }

        // For example, configuration "C1N1" with no variant axes on any product gives false.
        // Otherwise, two products numbered A and one numbered B form two groups, which gives true.
        multiGroup = if (config == "C1N1" && !variantGrouped) {
            false
        } else {
            products.groupBy { it.productNumber }.size > 1
        }
    }

    private fun joinVariantNames(bo: ProductSetBO): String? =
        bo.variantAxis
            ?.map(VariantAxiBO::name)
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString("/")

    private fun formatGroup(list: List<ProductSetBO>): String {
        val prefix = if (multiGroup && list.isNotEmpty()) list.first().labelText + "\n" else ""
        return prefix + formatProducts(list)
    }

    private fun formatProducts(list: List<ProductSetBO>): String {
        val addIndex = list.size > 1
        var result = ""
        list.forEachIndexed { i, p ->
            joinVariantNames(p)?.let {
                // The number is the position in the whole group list, so a product without variant
                // names is skipped but still counts. For example, Red/M then Blue/L reads
                // 1<indexLabel>, Red/M, 2<indexLabel>, Blue/L, each on its own line.
                val f = if (addIndex) "${i + 1}$indexLabel\n" else ""
                result += "$f$it\n"
            }
        }
        return result
    }

    fun format(bo: GroupSetBO?): String? {
        if (bo == null) return null
        val products = bo.setProducts ?: return null
        val groups = products.groupBy { it.productNumber }.values.toList()

        updateGroupFlag(bo.configuration, products)

        var out = ""
        groups.forEach { out += formatGroup(it) }
        // Trimming drops the trailing newline, and output that is entirely blank becomes null.
        return out.trim().takeIf { it.isNotEmpty() }
    }
}
