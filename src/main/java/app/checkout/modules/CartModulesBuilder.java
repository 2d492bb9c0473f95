/*
 * Assembles the ordered list of cart-screen modules for one CartBO and packages it as a
 * CheckoutModules2. A caller chains add* methods, and each one appends one or more ModuleItem
 * objects to the shared modules list, so the call order is the order of the list. build then hands
 * over that list, the ids collected by addSavedItems, and the id drawn first at construction. The
 * @AutoFactory annotation yields a factory whose create call takes only the cart; every @Provided
 * argument comes from injection. build passes its collections on without copying, so later add
 * calls on the same builder also change the built result.
 */
package app.checkout.modules;

import android.content.res.Resources;
import android.view.Gravity;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.models.bo.checkout.CartBO;

import abtest.MboxClient;
import tracking.Tracker;
import app.converter.ModuleItem;
import carousel.CarouselOptions;
import app.checkout.CheckoutProgressState;
import core.CartModuleFactory;
import core.IdGenerator;
import app.detail.model.DetailInfo;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules.CommonTextViewModel;
import checkout.modules.PaypalButtonModel;
import checkout.oms.OmsReservationFeature;
import products.ProductLoader;
import app.resources4.BoolIds;
import app.resources4.ColorIds;
import app.resources4.DimenIds;
import app.resources4.ResourceIds;
import builders.FixedSizeSpacerModel;
import checkout.modules2.OrderSummaryModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.collection.ArraySet;

@AutoFactory(allowSubclasses = true)
public class CartModulesBuilder {

    private final IdGenerator idSource;
    private final CartBO cart;
    private final SettingsRegistry settings;
    private final DorreRioClientProviderCompat featureClient;
    private final Resources resources;
    private final CartModuleFactory moduleFactory;
    private final CartModuleFactory.ModuleOptions moduleOptions;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;
    private final MboxClient contentFactory;
    private final ProductLoader productLoader;
    private final OmsReservationFeature recommendationProvider;
    private final Tracker tracker;

    /**
     * Modules in the order the add* methods appended them; build hands this same list over.
     */
    private final List<ModuleItem> modules;
    /**
     * Ids reported by the module factory in addSavedItems. As an ArraySet it keeps one copy of
     * each id, so calling addSavedItems twice appends the modules twice but the ids only once.
     */
    private final Set<Integer> moduleIds = new ArraySet<>();

    /**
     * Drawn first from idSource in the constructor and used as the button id by both
     * addCheckoutButton and addTitle, so when both are called the two buttons share this id; build
     * passes it on as the submit button id.
     */
    private final int baseId;
    /**
     * Second id drawn at construction, after baseId, and given to the PaypalButtonModel held in
     * headerBuilder.
     */
    private final int nextId;
    private int firstId;
    private int secondId;

    private CheckoutProgressState savedItemsModule;

    private final javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> couponBuilderProvider;

    private final PaypalButtonModel headerBuilder;

    public CartModulesBuilder(@Provided IdGenerator idSource,
                              CartBO cart,
                              @Provided SettingsRegistry settings,
                              @Provided DorreRioClientProviderCompat featureClient,
                              @Provided Resources resources,
                              @Provided CartModuleFactory moduleFactory,
                              @Provided CartModuleFactory.ModuleOptions moduleOptions,
                              @Provided javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
                              @Provided MboxClient contentFactory,
                              @Provided ProductLoader productLoader,
                              @Provided javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> couponBuilderProvider,
                              @Provided OmsReservationFeature recommendationProvider,
                              @Provided Tracker tracker) {
        this.idSource = idSource;
        this.cart = cart;
        this.settings = settings;
        this.featureClient = featureClient;
        this.resources = resources;
        this.moduleFactory = moduleFactory;
        this.moduleOptions = moduleOptions;
        this.buttonBuilderProvider = buttonBuilderProvider;
        this.contentFactory = contentFactory;
        this.productLoader = productLoader;
        this.recommendationProvider = recommendationProvider;
        this.tracker = tracker;
        this.modules = new ArrayList<>();
        // baseId takes the first draw and nextId the second; reordering these two lines swaps
        // which id the buttons and the header model receive.
        this.baseId = idSource.next();
        this.nextId = idSource.next();
        this.couponBuilderProvider = couponBuilderProvider;
        this.headerBuilder = new PaypalButtonModel(nextId);
    }

    /**
     * Appends a submit button that is always enabled, carries an icon and the checkout paddings,
     * and uses baseId as its id.
     */
    public CartModulesBuilder addCheckoutButton() {
        CheckoutSubmitButtonItem.Builder buttonBuilder = this.buttonBuilderProvider.get();
        CheckoutSubmitButtonItem button = buttonBuilder
                .setButtonId(baseId)
                .setButtonType(ResourceIds.checkoutButtonText)
                .enableIcon()
                .setPaddingBottom(DimenIds.checkoutButtonPaddingBottom)
                .setPaddingEnd(DimenIds.checkoutButtonPaddingEnd)
                .setEnabled(true)
                .build();

        modules.add(button);
        return this;
    }

    public CartModulesBuilder addEmptyCartText() {
        CommonTextViewModel title = new CommonTextViewModel(ResourceIds.emptyCartText, ColorIds.emptyCartColor, BoolIds.commonText);
        // Gravity.CENTER centres the text both horizontally and vertically within its view.
        title.gravity = Gravity.CENTER;
        title.moduleId = "COMMON_SINGLE_TEXT_EMPTY_CART_ID";

        modules.add(title);
        return this;
    }

    public CartModulesBuilder addSpacer() {
        FixedSizeSpacerModel spacer = new FixedSizeSpacerModel();
        modules.add(spacer);
        return this;
    }

    public CartModulesBuilder addSavedItems() {
        // The factory builds the cart's item modules from cart and moduleOptions and reports their
        // ids alongside them. Both are merged into this builder's state so that
        // CheckoutModules2.containsId can later recognise those ids.
        CartModuleFactory.ModuleResult result = moduleFactory.build(cart, moduleOptions);

        modules.addAll(result.modules);
        moduleIds.addAll(result.ids);

        return this;
    }

    public CartModulesBuilder addCarousel(int key) {
        DetailInfo info = new DetailInfo();

        // key serves as both the title's string resource and the switch for the thumbnail tag. The
        // recently-viewed title resource selects the recently-viewed tag, and any other key
        // selects the other tag.
        if (ResourceIds.recentlyViewedTitle == key) {
            info.thumbnail = "CART_RECENTLY_VIEWED_ITEMS_SHOPPING_CATEGORY";
        } else {
            info.thumbnail = "CRTR";
        }

        info.headline = "FEATNAME";
        info.url = "PRODUCT_CAROUSEL";
        info.moduleType = "PRODUCT_CAROUSEL";

        info.meta = new CarouselOptions();
        // getString throws Resources.NotFoundException when key is not a string resource, so
        // callers must pass a string resource id such as ResourceIds.recentlyViewedTitle.
        info.meta.title = resources.getString(key);
        info.meta.boolId = BoolIds.carouselText;
        info.meta.dimenId = DimenIds.carouselTitleSize;

        info.flagB = info.flagC = Boolean.TRUE;

        modules.add(info);
        return this;
    }

    /**
     * Appends a second button that uses the caller's text resource and baseId. Unlike
     * addCheckoutButton it sets no icon or paddings, and it is enabled only while the cart has at
     * least one shipping group.
     */
    public CartModulesBuilder addTitle(int text) {
        CheckoutSubmitButtonItem.Builder buttonBuilder = buttonBuilderProvider.get();
        CheckoutSubmitButtonItem button = buttonBuilder
                .setButtonId(baseId)
                .setButtonType(text)
                .setEnabled(!cart.hasNoShippingGroups())
                .build();

        modules.add(button);
        return this;
    }

    public CartModulesBuilder addPaymentSection(boolean showHandling, boolean extended) {

        // Each call takes its own builder from the provider. Delivery and tax lines are always
        // included and the estimate and promoted flags are always set, while handling and extended
        // labels follow the two arguments. For example, addPaymentSection(false, true) gives a
        // summary without handling that uses extended labels.
        modules.add(couponBuilderProvider.get()
                .setCart(cart)
                .setMessage(resources.getString(ResourceIds.orderSummaryMessage))
                .setIncludeDelivery(true)
                .setTitle(resources.getString(ResourceIds.orderSummaryTitle))
                .setIncludeTax(true)
                .setIncludeHandling(showHandling)
                .enableEstimate()
                .setExtendedLabels(extended)
                .markPromoted()
                .build());

        return this;
    }

    /**
     * cartIsFinal is stored as the enabled flag of the result. The modules list and id set are
     * passed by reference, not copied.
     */
    public CheckoutModules2 build(boolean cartIsFinal) {
        return new CheckoutModules2(
                modules,
                savedItemsModule,
                moduleIds,
                baseId,
                firstId,
                secondId,
                cartIsFinal
        );
    }
}
