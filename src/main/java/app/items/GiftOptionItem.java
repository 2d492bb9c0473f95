/*
 * Binds a GiftOptionItemModule onto a GiftOptionItemLayout row that offers a gift-wrap choice. The
 * row shows a title, a description, a wrap price, a checked state, a top offset and an image
 * strip. The top offset is read once from resources in the constructor and is served through the
 * usability OffsetProvider, but only for optional models. Clicking the row marks the model wrapped
 * and posts it in a ModelHolder on the EventBus. Unbind clears the view's details and restores the
 * default offset.
 */
package app.items;

import android.content.Context;

import app.module.BaseModelView;
import app.telsatia.model.GiftOptionItemModule;
import app.checkout5.OffsetProvider;
import app.checkout11.ModelHolder;
import app.resources4.DimenIds;
import app.resources4.ResourceIds;
import app.resources4.StringIds;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.views.telsatia.customviews.GiftOptionItemLayout;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.List;

import app.gallery.GiftOptionImageAdapter;

public class GiftOptionItem extends BaseModelView<GiftOptionItemLayout, GiftOptionItemModule> {

    private final EventBus eventBus;
    private final PriceFormatter priceFormatter;
    /**
     * Pixel size of the gift option top offset, fixed at construction and returned by
     * usability.getTopOffset().
     */
    private final int offsetPx;
    /**
     * Stays null until the first bind whose model has a non-empty options list.
     */
    private GiftOptionImageAdapter imageAdapter;
    private final GlideImageLoader cmsConfig;

    public static class GiftOptionViewHolder extends BaseModelView.BaseViewBinder<GiftOptionItem, GiftOptionItemModule> {

        public GiftOptionViewHolder(GiftOptionItem bindable) {
            super(bindable);
        }

    }

    public GiftOptionItem(EventBus eventBus, Context context, PriceFormatter priceFormatter, GlideImageLoader cmsConfig) {
        this.eventBus = eventBus;
        this.priceFormatter = priceFormatter;
        this.offsetPx = context.getResources().getDimensionPixelSize(DimenIds.giftOptionTopOffset);
        this.cmsConfig = cmsConfig;

    }

    @Override
    public void onLayoutReady(GiftOptionItemLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);

        // A hidden model has its details cleared first, but its title is still set just below when
        // present.
        if (!model.visible) {
            view.clearDetails();
        }

        if (ReferenceCheckerHelper.isNotNull(model.title)) {
            view.setTitle(model.title);
        }

        if (model.visible && ReferenceCheckerHelper.isNotNull(model.subtitle)) {
            view.setDescription(model.subtitle);
        }

        // sortOrder acts as the wrap price. A negative value sets no price, zero shows the free
        // text, and a positive value is formatted. For example, 2.5 gives
        // priceFormatter.format(new BigDecimal(2.5)), followed by the wrapCostSuffix text if
        // highlighted, or by nothing if not.
        if (model.visible && 0f <= model.sortOrder) {
            if (0f < model.sortOrder) {
                String subTitle = model.highlighted ? view.getContext().getString(ResourceIds.wrapCostSuffix) : "";
                view.setWrapCost(priceFormatter.format(new BigDecimal(model.sortOrder)) + subTitle);
            } else {
                view.setWrapCost(view.getContext().getString(ResourceIds.freeWrapCost));
            }
        }

        view.setChecked(model.wrapped);
        // Optional models get a top offset of offsetPx and a bottom offset of 0; all others get
        // OffsetProvider.DEFAULT.
        view.setOffsetUsability(model.optional ? this.usability : OffsetProvider.DEFAULT);
        view.setClickDelegate(this::onOptionClicked);
        // With null or empty options no adapter is created or attached during this bind.
        if (ReferenceCheckerHelper.isNonEmptyCollection(model.options)) {
            updateImageAdapter(model.options);
            view.setGiftOptionImageRecyclerViewAdapter(imageAdapter);
        }

    }

    @Override
    public void unbindView(GiftOptionItemLayout view) {
        super.unbindView(view);
        // Restores the view's defaults so a recycled row does not keep this model's details or
        // offset.
        view.clearDetails();
        view.setOffsetUsability(OffsetProvider.DEFAULT);
    }

    @Override
    public int getLayoutId() {
        return StringIds.giftOptionItem;
    }

    // Offsets used for optional gift options: top offset from resources, no bottom offset
    private final OffsetProvider usability = new OffsetProvider() {
        @Override
        public int getTopOffset() {
            return offsetPx;
        }

        @Override
        public int getBottomOffset() {
            return 0;
        }
    };

    // The adapter is created once and reused afterwards
    private void updateImageAdapter(List<String> options) {
        if (ReferenceCheckerHelper.isNull(imageAdapter)) {
            imageAdapter = new GiftOptionImageAdapter(options, cmsConfig);
        }

    }

    private void onOptionClicked() {
        // Set before posting, so the ModelHolder is built from a model already marked wrapped.
        model.wrapped = true;
        eventBus.post(new ModelHolder(model));
    }

}
