/*
 * Turns a list of Product models into RecyclerView rows showing an image, a badge, marketing text,
 * a description, a list price that may be struck through, a special or discount price, a rating
 * and a web-only note. onBindViewHolder runs bindProduct and then attaches a click listener that
 * captures the bound position. Inside bindProduct, bindPrices runs before bindSpecialPrice, and
 * the suppression check reads the discount-layout visibility that bindSpecialPrice has just set,
 * so that order matters. One strikethrough builder and span are shared by all rows, and
 * onViewRecycled resets the views that binding only ever shows.
 */
package app.product.list;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.model.product.iroa.Pricing;
import com.evtetra.model.product.iroa.Product;

import java.util.Arrays;
import java.util.List;

import app.alarms.AppUtils;
import app.alarms.CurrencyFormatter;
import app.image2.GlideImageLoader;
import app.image2.ImageRequest;
import app.image2.UrlImageRequest;
import app.capture.ClickTracer;
import app.resources9.DrawableIds;
import app.resources9.ResourceIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.listener.ItemClickListener;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * Raw list of special price codes; bindBadge uses it to choose between the two today-plus
     * badges.
     */
    public static final List TODAY_PLUS_CODES = Arrays.asList("TP", "TPG");
    private final String TAG = ProductAdapter.class.getSimpleName();
    /**
     * Shared by every row: bindPrices clears and refills this builder each time a price is struck,
     * and reuses the single span below.
     */
    private final SpannableStringBuilder strikethroughBuilder = new SpannableStringBuilder();
    private final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
    private final RequestManager requestManager;
    /**
     * May be null; getItemCount then reports zero, while getProduct and onBindViewHolder index the
     * list directly.
     */
    private List<Product> products;
    private Context context;
    /**
     * Set through setClickListener and read in attachClickListener only when a row is bound.
     */
    ItemClickListener clickListener;

    public ProductAdapter(Context context, List<Product> products,  RequestManager requestManager) {
        this.products = products;
        this.context = context;
			this.requestManager = requestManager;
    }

    /**
     * The request carries the target view and placeholders; the image view is made visible as soon
     * as the load has been started.
     */
    private void loadImage(ImageRequest request, ProductViewHolder holder) {
			new GlideImageLoader().load(request, requestManager);
        holder.image.setVisibility(View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    /**
     * List.get throws for an out-of-range position, and the call fails when the list is null.
     */
    public Product getProduct(int position) {
        return products.get(position);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        bindProduct(holder, products.get(position));
        // The listener keeps this bind-time position, not a position looked up when the click
        // happens.
        attachClickListener(holder.itemView, position);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(ResourceIds.productListItem, parent, false));
    }

    /**
     * The web-only text, badge and marketing text are only ever made visible here; onViewRecycled
     * hides them again, so reused rows start without them.
     */
    private void bindProduct(ProductViewHolder holder, final Product product) {
        loadImage(new UrlImageRequest(holder.image, product.baseImageUrl, DrawableIds.productImagePlaceholder, DrawableIds.productImagePlaceholder), holder);

        bindBadge(holder, product);

        bindMarketingText(holder, context, product);

        // A null or empty description hides the view, so a reused row shows no leftover text.
        if (product.shortDescription != null && !product.shortDescription.isEmpty()) {
            holder.description.setText(AppUtils.htmlToText(product.shortDescription));
            holder.description.setVisibility(View.VISIBLE);
        } else {
            holder.description.setVisibility(View.GONE);
        }

        if (product.pricing != null) {
            bindPrices(holder, product.pricing);
            bindSpecialPrice(holder, product.pricing);

            // Runs after bindSpecialPrice, so the discount-layout visibility belongs to this
            // product; the flag is compared to "true" ignoring case, and the list price row is
            // hidden only while a discount row is shown.
            String suppressWasNow = product.pricing.suppressedQvcPriceIndicator;
            if (suppressWasNow != null && suppressWasNow.equalsIgnoreCase("true") && holder.getDiscountLayout(holder).getVisibility() == View.VISIBLE) {
                holder.getPriceLayout(holder).setVisibility(View.GONE);
            }

        } else {
            // Without pricing, both price rows are hidden and neither price binder runs.
            holder.getPriceLayout(holder).setVisibility(View.GONE);
            holder.getDiscountLayout(holder).setVisibility(View.GONE);
        }

        // A rating needs a non-zero review count and a non-empty rating string; for example "4.5"
        // with 12 reviews shows 4.5 stars and "(12)". parseFloat throws NumberFormatException on
        // text that is not a number.
        if (product.reviewCount != 0 && product.averageRating != null && !product.averageRating.isEmpty()) {
            float averageRatingFloat = Float.parseFloat(product.averageRating);
            holder.getRatingBar(holder).setRating(averageRatingFloat);
            holder.reviewCountText.setText("(" + product.reviewCount + ")");

            holder.reviewCountText.setGravity(Gravity.CENTER_VERTICAL);

            holder.getRatingLayout(holder).setVisibility(View.VISIBLE);
        } else {
            holder.getRatingLayout(holder).setVisibility(View.GONE);
        }

        // There is no else branch; hiding is left to onViewRecycled.
        if(product.webOnly) {
            holder.webOnlyText.setVisibility(View.VISIBLE);
            holder.webOnlyText.setText(context.getText(StringIds.webOnly));
        }
    }

    private String getMarketingText(Context context, String marketingCode) {
        // "NEW" is shown as-is; no code (a product neither new nor with a shipping discount) and
        // unknown codes yield null and no marketing text.
        if (marketingCode == null) {
            return null;
        }
        switch (marketingCode) {
            case "NEW":
                return marketingCode;
            // "F" and "I" map to localized strings, while "NEW" is returned unchanged.
            case "F":
                return context.getString(StringIds.marketingTextF);
            case "I":
                return context.getString(StringIds.marketingTextI);
            default:
                return null;
        }
    }

    /**
     * Only the first match wins, in this order: sold out, the TSV, BIG and WSV codes, today-plus,
     * low stock, then men's. A product with atsCode "L" and code "TSV" therefore gets the TSV
     * badge. When nothing matches, the badge view is left as it is.
     */
    private void bindBadge(final ProductViewHolder holder, final Product product) {
        ProductBadge badge;

        if ("N".equals(product.atsCode)) {
            badge = ProductBadge.SOLD_OUT;
        } else if (product.pricing != null && "TSV".equals(product.pricing.specialPriceCode)) {
            badge = ProductBadge.TSV;
        } else if (product.pricing != null && "BIG".equals(product.pricing.specialPriceCode)) {
            badge = ProductBadge.BIG_DISCOVERY;
        } else if (product.pricing != null && "WSV".equals(product.pricing.specialPriceCode)) {
            badge = ProductBadge.WEEKLY_SPECIAL_VALUE;
        } else if (product.pricing != null && TODAY_PLUS_CODES.contains(product.pricing.specialPriceCode)) {
            // Today-plus codes split on webOnly into two different badges.
            if (product.webOnly) {
                badge = ProductBadge.WEB_ONLY_TODAY_PLUS;
            } else {
                badge = ProductBadge.TODAY_PLUS;
            }
        } else if ("L".equals(product.atsCode)) {
            badge = ProductBadge.LOW_STOCK;
        } else if (product.isMensProduct) {
            badge = ProductBadge.MENS_PRODUCT;
        } else {
            badge = null;
        }

        if (badge != null) {
            Context context = holder.itemView.getContext();
            holder.badgeText.setBackgroundColor(context.getResources().getColor(badge.getBackgroundColor()));
            holder.badgeText.setText(badge.getText());
            holder.badgeText.setTextColor(context.getResources().getColor(badge.getTextColor()));
            holder.badgeText.setVisibility(View.VISIBLE);
        }
    }

    private void bindPrices(final ProductViewHolder holder, Pricing pricing) {
        // A missing price becomes 0, and 0 is treated as no price throughout this method.
        double minPrice = pricing.qvcMinPrice != null ? pricing.qvcMinPrice : 0d;
        double maxPrice = pricing.qvcMaxPrice != null ? pricing.qvcMaxPrice : 0d;

        double minCurrentSellingPrice = pricing.currentSellingMinPrice != null ? pricing.currentSellingMinPrice : 0d;
        double maxCurrentSellingPrice = pricing.currentSellingMaxPrice != null ? pricing.currentSellingMaxPrice : 0d;

        // The literal string "null" counts as no label, the same as a real null or an empty
        // string.
        boolean specialPriceTextAvailable = pricing.specialPriceText != null &&
                !TextUtils.isEmpty(pricing.specialPriceText) &&
                !pricing.specialPriceText.equals("null");

        // Strikes when a label exists or a non-zero current price differs from its list bound; for
        // example list 20–20 with a current minimum of 15 gives true.
        boolean strike = specialPriceTextAvailable ||
                (minCurrentSellingPrice != 0 && minCurrentSellingPrice != minPrice) ||
                (maxCurrentSellingPrice != 0 && maxCurrentSellingPrice != maxPrice);

        // With no list price at all, the price row is hidden.
        if(minPrice == 0 && maxPrice == 0) {
            holder.getPriceLayout(holder).setVisibility(View.GONE);
            return;
        }
        holder.priceText.setVisibility(View.VISIBLE);

        String priceText;
            // A zero bound shows the other one alone, and differing bounds form a range; for
            // example 10 and 25 give "10 - 25", each part formatted.
            if(minPrice == 0) {
                priceText = CurrencyFormatter.formatPrice(maxPrice);
            } else if(maxPrice == 0) {
                priceText = CurrencyFormatter.formatPrice(minPrice);
            } else if(minPrice != maxPrice) {
                priceText = CurrencyFormatter.formatPrice(minPrice) + " - " + CurrencyFormatter.formatPrice(maxPrice);
            } else {
                priceText = CurrencyFormatter.formatPrice(minPrice);
            }
            // Plain text is set first and is replaced by the struck copy below when strike is
            // true.
            holder.priceText.setText(priceText, TextView.BufferType.SPANNABLE);

        if (strike) {
            // The builder is cleared first because it still holds the previous row's price.
            strikethroughBuilder.clear();
            strikethroughBuilder.append(priceText);
            strikethroughBuilder.setSpan(strikethroughSpan, 0, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.priceText.setText(strikethroughBuilder);
        }

        holder.priceHeader.setVisibility(View.VISIBLE);
        holder.getPriceLayout(holder).setVisibility(View.VISIBLE);

        // This overrides the VISIBLE set just above. Unless nothing is struck, both bounds must
        // differ from the current selling price, so a change on only one side hides the list price row.
        boolean actualPriceVisible = (minPrice != minCurrentSellingPrice && maxPrice != maxCurrentSellingPrice) || !strike;

        // For example list 20–30 with current 15–30: strike is true, the max bounds match, so the
        // list price row is hidden.
        int visibility = actualPriceVisible ? View.VISIBLE : View.GONE;

        holder.priceHeader.setVisibility(visibility);
        holder.priceText.setVisibility(visibility);
        holder.getPriceLayout(holder).setVisibility(visibility);
    }

    private void bindMarketingText(ProductViewHolder holder, Context aContext, final Product product) {
        String marketingText = getMarketingText(aContext, product.marketingText);
        if (ReferenceCheckerHelper.isNotNull(marketingText)) {
            holder.marketingText.setText(marketingText);
            holder.marketingText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the discount row with current selling prices, falling back to the special price; the
     * discount layout visibility it sets is read later by bindProduct.
     */
    private void bindSpecialPrice(ProductViewHolder holder, Pricing pricing) {
        String priceText;
        double specialPrice = pricing.specialPrice != null ? pricing.specialPrice : 0d;
        double minCurrentSellingPrice = pricing.currentSellingMinPrice != null ? pricing.currentSellingMinPrice : 0d;
        double maxCurrentSellingPrice = pricing.currentSellingMaxPrice != null ? pricing.currentSellingMaxPrice : 0d;
        double minPrice = pricing.qvcMinPrice != null ? pricing.qvcMinPrice : 0d;
        double maxPrice = pricing.qvcMaxPrice != null ? pricing.qvcMaxPrice : 0d;

        boolean isDiscountVisible = false;

        // TextUtils.isEmpty treats the literal "null" as non-empty, so such a label alone enters
        // this block. Zero current prices against non-zero list prices also count as differing.
        if (minPrice != minCurrentSellingPrice || maxPrice != maxCurrentSellingPrice || !TextUtils.isEmpty((pricing.specialPriceText))) {
            // At least one current selling price is non-zero here; a missing bound shows the
            // other alone.
            if (minCurrentSellingPrice != 0 || maxCurrentSellingPrice != 0) {
                if (minCurrentSellingPrice == 0) {
                    priceText = CurrencyFormatter.formatPrice(maxCurrentSellingPrice);
                } else if (maxCurrentSellingPrice == 0) {
                    priceText = CurrencyFormatter.formatPrice(minCurrentSellingPrice);
                } else if (minCurrentSellingPrice != maxCurrentSellingPrice) {
                    priceText = CurrencyFormatter.formatPrice(minCurrentSellingPrice) + " - " + CurrencyFormatter.formatPrice(maxCurrentSellingPrice);
                } else {
                    priceText = CurrencyFormatter.formatPrice(minCurrentSellingPrice);
                }
                isDiscountVisible = true;
            } else {
                // without any current selling price, fall back to the special price
                if(pricing.specialPriceText == null || "null".equals( pricing.specialPriceText )) {
                    priceText = null;
                } else if(specialPrice == 0) {
                    priceText = null;
                } else {
                    priceText = CurrencyFormatter.formatPrice(specialPrice);
                    isDiscountVisible = true;
                }
            }

            SpannableString fullText;

            // Uses the supplied label when present; a real null or the literal "null" falls back
            // to the localized label.
            if (pricing.specialPriceText != null && !"null".equals(pricing.specialPriceText)) {
                fullText = new SpannableString(pricing.specialPriceText + ": " + priceText);
            } else {
                fullText = new SpannableString(context.getResources().getString(StringIds.specialPriceLabel) + " " + priceText);
            }

            holder.specialPriceText.setText(fullText, TextView.BufferType.SPANNABLE);
        }

        // This always runs, even when the block above is skipped, so a recycled row never keeps
        // the previous product's discount visibility.
        holder.getDiscountLayout(holder).setVisibility(isDiscountVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewRecycled(ProductViewHolder holder) {
        super.onViewRecycled(holder);
        // Drops the old listener, since attachClickListener sets none while no listener is
        // registered.
        holder.itemView.setOnClickListener(null);
        // Cancels any pending Glide load into this view, so an image still loading for the old
        // product cannot appear in the reused row.
        requestManager.clear(holder.image);
        holder.webOnlyText.setVisibility(View.GONE);
        holder.badgeText.setVisibility(View.GONE);
        holder.marketingText.setVisibility(View.GONE);
    }

    /**
     * Rows that are already bound keep their state until they are bound again.
     */
    public void setClickListener(ItemClickListener aClickListener) {
        clickListener = aClickListener;
    }

    protected void attachClickListener(View view, final int position) {
        // With no listener set, the row gets no click handler; onViewRecycled has already removed
        // any earlier one.
        if (ReferenceCheckerHelper.isNotNull(clickListener)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracer.begin(v);
                    // The finally block makes ClickTracer.end run even if the listener throws, so
                    // each begin is matched by an end.
                    try {
                        clickListener.onItemClick(v, position);
                    } finally {
                        ClickTracer.end();
                    }
                }
            });
        }
    }

    public void updateProducts(List<Product> newProducts) {
        // The list reference is replaced, not copied, and notifyDataSetChanged rebinds every
        // visible row.
        this.products = newProducts;
        notifyDataSetChanged();
    }

    /**
     * Field initializers run after super(itemView), so itemView is already set and each view is
     * looked up once per holder.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView image = itemView.findViewById(ViewIds.productImage);
        public TextView description = itemView.findViewById(ViewIds.productDescription);
        protected TextView priceHeader = itemView.findViewById(ViewIds.priceHeader);
        public TextView priceText = itemView.findViewById(ViewIds.priceText);
        public TextView specialPriceText = itemView.findViewById(ViewIds.specialPriceText);
        public TextView saleText = itemView.findViewById(ViewIds.saleText);
        public TextView reviewCountText = itemView.findViewById(ViewIds.reviewCount);
        public ImageView badgeIcon = itemView.findViewById(ViewIds.badgeIcon);
        private final RatingBar ratingBar = itemView.findViewById(ViewIds.ratingBar);
        private LinearLayout priceLayout = itemView.findViewById(ViewIds.priceLayout);
        private LinearLayout discountLayout = itemView.findViewById(ViewIds.discountLayout);
        private LinearLayout ratingLayout = itemView.findViewById(ViewIds.ratingLayout);
        public TextView badgeText = itemView.findViewById(ViewIds.badgeText);
        public TextView marketingText = itemView.findViewById(ViewIds.marketingText);
        public TextView webOnlyText = itemView.findViewById(ViewIds.webOnlyText);

        public ProductViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The static accessors take a holder argument to reach the private layout and rating
         * fields from the adapter.
         */
        static LinearLayout getPriceLayout(ProductViewHolder holder) {
            return holder.priceLayout;
        }

        static LinearLayout getRatingLayout(ProductViewHolder holder) {
            return holder.ratingLayout;
        }

        static LinearLayout getDiscountLayout(ProductViewHolder holder) {
            return holder.discountLayout;
        }

        static RatingBar getRatingBar(ProductViewHolder holder) {
            return holder.ratingBar;
        }
    }
}
