/*
 * List adapter that renders each Product2 as a row showing brand, price, product number and a
 * thumbnail loaded through Glide. A tap on a row becomes a Bundle handed to the injected consumer.
 * Every read (getItem, getCount, isEmpty, getView) goes to the list given to the constructor.
 * dispose clears that list and drops the context and inflater, so afterwards getCount reports 0
 * and getView must not run again.
 */
package app.contracts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.alarms.AppSettings2;
import app.capture.ClickTracer;

import com.bumptech.glide.RequestManager;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Consumer;
import com.evtetra.common.interfaces.Disposable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

import logging.Logger2;

import app.resources9.DrawableIds;
import resources.LayoutIds;
import app.resources9.ResourceIdsPrimary;
import resources.ViewIds;
import app.resources9.StringIds;

public class ProductAdapter extends ArrayAdapter<Product2> implements Disposable {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Same list object the caller passed in, not a copy, so dispose's clear() empties the caller's
     * list too.
     */
    private List<Product2> products;
    private String currencyCode;
    private String languageCode;
    private final String shoppingCategory;

    private final RequestManager imageLoader;
    /**
     * Receives one Bundle per row tap, carrying the product number and shopping category.
     */
    private final Consumer<Bundle> onItemClick;

    public ProductAdapter(Context context, int resource, List<Product2> products, String currencyCode, String languageCode, String shoppingCategory, RequestManager imageLoader, Consumer<Bundle> onItemClick) {
        super(context, resource);

        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.products = products;
        this.currencyCode = currencyCode;
        this.languageCode = languageCode;
        this.shoppingCategory = shoppingCategory;
        this.imageLoader = imageLoader;
        this.onItemClick = onItemClick;
    }

    /**
     * Reads from the list passed to the constructor, not from ArrayAdapter's own storage, so an
     * index outside 0..size-1 throws.
     */
    @Override
    public Product2 getItem(int i) {
        return products.get(i);
    }

    /**
     * products is nulled only when it was non-null. Afterwards getCount and isEmpty treat the
     * adapter as empty.
     */
    @Override
    public void dispose() {
        context = null;
        if (ReferenceCheckerHelper.isNotNull(products)) {
            products.clear();
            products = null;
        }
        inflater = null;
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Resolved before the views so the accessibility delegate below captures this row's
        // product.
        Product2 product = products.get(position);

        RelativeLayout rowLayout;
        // Reuses a recycled row when the list offers one, and only inflates the layout when there
        // is none.
        if (convertView == null) {
            rowLayout = (RelativeLayout) inflater.inflate(LayoutIds.productRow, null);
        } else {
            rowLayout = (RelativeLayout) convertView;
        }

        rowLayout.setBackgroundColor(context.getResources().getColor(StringIds.rowBackground));

        // A fresh delegate is set on every bind, so a recycled row announces its current product
        // as a button, not the one it showed before.
        rowLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
                info.setContentDescription(rowLayout.getContext().getString(ResourceIdsPrimary.productDescription, product.productNumber, product.brand, product.price));
            }
        });

        TextView brandTextField = (TextView) rowLayout.findViewById(ViewIds.brandText);
        TextView priceTextField = (TextView) rowLayout.findViewById(ViewIds.priceText);
        TextView prodidTextField = (TextView) rowLayout.findViewById(ViewIds.productNumberText);

        brandTextField.setText(product.brand);
        priceTextField.setText("$" + product.price);
        prodidTextField.setText(product.productNumber);

        ImageView imageCtrl = (ImageView) rowLayout.findViewById(ViewIds.productImage);
        // Uses the URL from buildImageUrl, shows the placeholder drawable while loading and
        // cross-fades the loaded image into the row.
        imageLoader.load(buildImageUrl(position))
                .apply(new RequestOptions().placeholder(DrawableIds.productPlaceholder))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageCtrl);

        // Replaced on every bind so a recycled row reports its current position.
        rowLayout.setOnClickListener(view -> handleClick(ProductAdapter.this, position, view));
        return rowLayout;
    }

    /**
     * ClickTracer.onClickEnd sits in finally, so the trace closes even if the click handler
     * throws.
     */
    private static void handleClick(ProductAdapter adapter, int position, View view) {
        ClickTracer.onClickStart(view);
        try {
            adapter.onProductClicked(position, view);
        } finally {
            ClickTracer.onClickEnd();
        }
    }

    /**
     * Looks the product up by position at click time, so it depends on the list still being
     * present.
     */
    private void onProductClicked(int position, View view) {
        Bundle extras = new Bundle();

        String productNumber = products.get(position).productNumber;
        extras.putString("PRODUCT_NBR", productNumber);
        extras.putString("SHOPPING_CATEGORY", shoppingCategory);

        Logger2.d("getView():SETONCLICKLISTENER():ONCLICK():SOLVAREN:ShoppingCategory==" + shoppingCategory);
        onItemClick.accept(extras);
    }

    private String buildImageUrl(int position) {
        // Builds the thumbnail URL from the product number. The number needs at least two
        // characters, or the substring calls throw.
        String productNumber = products.get(position).productNumber;

        // Fills the "%@" slots of the configured image path template in order.
        String url =
                AppSettings2.getSetting("url-image-path")
                        .replaceFirst("%@", productNumber.substring(0, 1).toLowerCase(Locale.ROOT))
                        .replaceFirst("%@", productNumber.substring(productNumber.length() - 2))
                        .replaceFirst("%@", productNumber.toLowerCase(Locale.ROOT))
                        .replaceFirst("%@", ".001")
                        .replaceFirst("%@", "?");

        // Appends the img-small setting. For example, product number "AB1234" fills the slots with
        // "a", "34", "ab1234", ".001" and "?" before this suffix. Slots beyond those present in
        // the template are left untouched.
        url = url.concat(AppSettings2.getSetting("img-small"));

        return url;
    }


    /**
     * Reports empty both after dispose (null list) and for an empty list.
     */
    @Override
    public boolean isEmpty() {
        return products == null ? true : products.isEmpty();
    }
}
