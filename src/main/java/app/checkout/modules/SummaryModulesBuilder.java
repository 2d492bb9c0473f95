/*
 * Collects modules for an add-promo-code screen and wraps them in CheckoutModules. The add methods
 * append to one list in call order and return the builder. build() wraps that list, and
 * withModules first swaps in a caller's list, dropping anything added so far.
 */
package app.checkout.modules;

import android.content.Context;

import app.converter.ModuleItem;

import checkout.modules.CommonSingleItemNavigableModel;
import checkout.modules2.AddPromoCodeModule;

import com.evtetra.common.di.ApplicationContext;

import core.IdGenerator;

import java.util.ArrayList;
import java.util.List;

public class SummaryModulesBuilder {
    List<ModuleItem> modules;

    private final IdGenerator idGenerator;
    private final Context context;

    public SummaryModulesBuilder(@ApplicationContext final Context context, final IdGenerator idGenerator) {
        this.modules = new ArrayList<>();
        this.context = context;
        this.idGenerator = idGenerator;
    }

    public SummaryModulesBuilder addAddPromoCode() {
        modules.add(new AddPromoCodeModule(false));
        return this;
    }

    public SummaryModulesBuilder addBanner() {
        // Each banner draws a new event id. The navigation flag gets a pixel offset read from a
        // dimension resource, and the arrow is hidden.
        final CommonSingleItemNavigableModel item = new CommonSingleItemNavigableModel.Builder()
                .setNavigationHeaderResId(app.resources4.ResourceIds.bannerHeader)
                .setEventId(idGenerator.nextId())
                .setTextColorId(app.resources4.BoolIds.bannerTextColor)
                .setModuleBackgroundColorId(app.resources4.BoolIds.bannerBackgroundColor)
                .setNavigationFlag(context.getResources().getDimensionPixelOffset(app.resources4.DimenIds.bannerOffset))
                .disableNavigationArrow()
                .build();

        modules.add(item);

        return this;
    }

    public CheckoutModules build() {
        return new CheckoutModules(modules);
    }

    /**
     * The caller's list becomes the builder's list, so later add calls on this builder append to
     * it.
     */
    public CheckoutModules withModules(final List<ModuleItem> modules) {
        this.modules = modules;
        return build();
    }
}
