/*
 * Base RecyclerView adapter for product lists built from ProductHeaderMarker rows. Subclasses
 * supply the rows through buildRows; this class maps each row's marker to a view type, inflates a
 * layout for each type, and binds header and product rows. For product markers, the view type
 * depends on the marketing text and the configured country. hasMorePages switches the "Next 25
 * Items" row between two layouts, and recycled product holders have their views cleared.
 */
package productlist2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evtetra.model.product.iroa.Product;
import com.evtetra.model.product.iroa.ProductHeaderMarker;

import java.util.ArrayList;
import java.util.List;

import app.alarms.AppSettings2;
import app.pricing.ProductViewHolder;
import app.product.ui.ProductHeaderViewHolder;
import app.productlist.items.ProductListItem;
import app.resources9.ResourceIds;

public abstract class ProductHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected LayoutInflater inflater;

    protected Context context;

    /**
     * Source data for rows; buildRows derives the rows from it, so they must be rebuilt whenever
     * it changes.
     */
    protected List<ProductHeaderMarker> headerItems;

    protected ArrayList<ProductListItem> rows;

    private final RequestManager imageLoader;

    public ProductHeaderAdapter(Context context,
                                List<ProductHeaderMarker> headerItems,
                                RequestManager iroaImageLoader) {
        this.inflater = (LayoutInflater) context.getSystemService(Context. 
                                LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.headerItems = headerItems;
        this.imageLoader = iroaImageLoader;
        // Runs during construction, before any subclass constructor body, so buildRows may use
        // only the fields set above.
        this.rows = buildRows();

    }

    protected abstract ArrayList<ProductListItem> buildRows();

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Package-visible and false by default; it only affects "Next 25 Items" rows, and only the
     * next time their type is computed.
     */
    boolean hasMorePages;

    // View types: 0 and 4-7 product rows, 1 and 2 "next items" rows, 3 no results,
    // 8 header text, 9 and 16 rows without content
    @Override
    public int getItemViewType(int position) {


        ProductHeaderMarker marker = rows.get(position).marker;
        // A null marker and marker type 2 both give type 9 (empty layout); marker types other than
        // 0-3 fall through to 0.
        if (marker == null) {
            return 9;
        } else if (1 == marker.getType()) {
            return 8;
        } else if (2 == marker.getType()) {
            return 9;
        } else if (3 == marker.getType()) {
            return 16;
        } else if (0 == marker.getType()) {
            Product product = marker.getProduct();
            if (product != null && product.marketingText == null) {
                // Changes the shared product, so later reads, including the switch below, see ""
                // instead of null.
                product.marketingText = "";
            }
            String mt = product == null ? "" : product.marketingText;
            switch (mt) {
                case "Next 25 Items":
                    if (hasMorePages) {
                        return 1;
                    } else {
                        return 2;
                    }
                case "No results found":
                    return 3;
                default:
                    // Countries are checked in order and the first match wins. Example: a product
                    // with marketing text "Sale" gives 6 in DE, and gives 0 through the break when
                    // no listed country matches.
                    if (AppSettings2.isCountry("UK")) {
                        return 4;
                    }
                    if (AppSettings2.isCountry("US") || AppSettings2.isCountry("JP")) {
                        return 5;
                    }
                    if (AppSettings2.isCountry("DE")) {
                        return 6;
                    }
                    if (AppSettings2.isCountry("IT")) {
                        return 7;
                    }
                    break;
            }
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
                return new ProductViewHolder(inflater.inflate(ResourceIds.productListItem, parent, false), imageLoader);
            case 1:
                // Inflated without a parent, so the layout root's layout params are not applied,
                // unlike the other types.
                return new ProductViewHolder(inflater.inflate(ResourceIds.nextItemsMorePagesItem, null), imageLoader);
            case 2:
                return new ProductViewHolder(inflater.inflate(ResourceIds.nextItemsItem, parent, false), imageLoader);
            case 3:
                return new ProductViewHolder(inflater.inflate(ResourceIds.noResultsItem, parent, false), imageLoader);
            case 8:
                return new ProductHeaderViewHolder(inflater.inflate(ResourceIds.productHeaderItem, parent, false));
            case 16:
                return new EmptyViewHolder(inflater.inflate(ResourceIds.spacerItem, parent, false));
            // Covers type 9 and any unknown type.
            default:
                return new EmptyViewHolder(inflater.inflate(ResourceIds.emptyItem, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductListItem item = rows.get(position);
        // The casts below depend on onCreateViewHolder in this class: marker type 1 gets view type
        // 8 and a ProductHeaderViewHolder, and the remaining product markers get a
        // ProductViewHolder.
        ProductHeaderMarker marker = item.marker;
        // Rows with a null marker stay unbound and skip the call at the end.
        if (marker == null) {
            return;
        } else if (1 == marker.getType()) {
            ((ProductHeaderViewHolder) holder).bind(context, marker);
        } else if (2 == marker.getType() || 3 == marker.getType()) {
            // rows of these types have nothing to bind
        } else {
            ((ProductViewHolder) holder).bind(context, marker);
        }
        // result unused; may set a missing marketing text to empty
        getItemViewType(position);

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only product holders are cleared; other holder types are recycled as they are.
        if (holder instanceof ProductViewHolder)
            ((ProductViewHolder) holder).clearViews();
    }

    /**
     * Holder with no binding, used for the empty and spacer layouts.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
