/*
 * Shows category items in a grid RecyclerView, inserting a full-width header row before each run
 * of flyout items that share a header. submitItems flattens the items into rows of headers and
 * items. The view-type lookup and the span lookup both read those rows. The view holders bind the
 * text, the Glide-loaded icon, the click callback and an accessibility role. configureSpanSize
 * must be given the grid's span count so that headers fill a whole row.
 */
package di.factories2


import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardItemBinding
import app.binding2.SingleTextBinding
import app.image3.SizedImageUrl
import com.bumptech.glide.RequestManager
import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ShopByCategoryAdapter(
    private val glide: RequestManager,
    private val onItemClicked: ((ShopByCategoryItemModuleData) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flattened display rows; positions in this list are the adapter positions.
     */
    val rows = mutableListOf<ProductGallery>()

    fun configureSpanSize(
        layoutManager: GridLayoutManager,
        spanCount: Int,
    ) {
        // A header takes the full span count, so it sits alone on its row; every other row takes
        // one column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (getItemViewType(position) == VIEW_TYPE_HEADER) {
                    spanCount
                } else {
                    1
                }
            }
        }
    }

    /**
     * A header is added only when an item is a flyout category with a non-null header that differs
     * from the last one emitted. Example: flyout items with headers A, A, B, then a non-flyout
     * item, give Header A, Item, Item, Header B, Item, Item. A later return to A adds Header A
     * again, because only the previous header is compared.
     */
    fun submitItems(shopDataList: List<ShopByCategoryItemModuleData>) {
        rows.clear()
        var previousHeader: String? = null
        for (data in shopDataList) {
            val header = data.flyoutCategoryHeader
            if (data.flyoutCategory && header != null) {
                if (header != previousHeader) {
                    rows.add(ProductGallery.Header((header)))
                    previousHeader = header
                }
            }
            rows.add(ProductGallery.Item(data))
        }
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> SingleTextBinding.inflate(inflater, parent, false)
                .let { HeaderViewHolder(it) }

            VIEW_TYPE_ITEM -> CardItemBinding.inflate(inflater, parent, false)
                .let { CategoryItemViewHolder(it) }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * A position outside the rows maps to the item type instead of throwing.
     */
    override fun getItemViewType(position: Int): Int =
        when (rows.getOrNull(position)) {
            is ProductGallery.Header -> VIEW_TYPE_HEADER
            is ProductGallery.Item, null -> VIEW_TYPE_ITEM
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder type that getItemViewType
        // returns for this position.
        when (val contentItem = rows[position]) {
            is ProductGallery.Header -> (holder as HeaderViewHolder).bindHeader(contentItem)
            is ProductGallery.Item -> (holder as CategoryItemViewHolder).bind(contentItem, onItemClicked)
        }
    }

    inner class HeaderViewHolder(
        private val viewBinding: SingleTextBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bindHeader(headerItem: ProductGallery.Header) {
            viewBinding.textView.text = headerItem.title
        }
    }

    inner class CategoryItemViewHolder(
        private val viewBinding: CardItemBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        private val accessibilityDelegate = object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                // Reports the card's class to accessibility services as Button rather than its
                // real view class.
                info.className = Button::class.java.canonicalName
            }
        }

        fun bind(
            contentItem: ProductGallery.Item,
            onCategoryItemClicked: ((ShopByCategoryItemModuleData) -> Unit),
        ) {
            viewBinding.textView.text = contentItem.data.itemText

            itemView.apply {
                // A null item text leaves the card with an empty description rather than null.
                contentDescription = contentItem.data.itemText ?: ""
                isFocusable = true
            }

            glide.load(SizedImageUrl(contentItem.data.iconUrl ?: ""))
                .transition(DrawableTransitionOptions().crossFade())
                .into(viewBinding.imageView)

            ViewCompat.setAccessibilityDelegate(itemView, accessibilityDelegate)

            // The listener captures this row's data, so rebinding a recycled holder replaces it
            // with the new row's item.
            itemView.setOnClickListener {
                onCategoryItemClicked(contentItem.data)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
