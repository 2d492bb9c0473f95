/*
 * Factory for CheckoutSummaryBuilder that holds providers, not values, and checks each provider
 * for null once at construction. On every create call it resolves each provider afresh, checks the
 * result, and passes it with the cart resource to the builder constructor in that constructor's
 * parameter order. The button builder provider is forwarded itself rather than resolved, so the
 * builder can draw a new button builder for each button it adds. A null anywhere fails with a
 * NullPointerException whose message gives the argument index.
 */
package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.price.PriceFormatter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;

import abtest.MboxClient;
import app.checkout5.OffsetProvider;
import app.checkout5.StringMapper;
import app.converter.ModuleItem;
import checkout.modules.CheckoutSubmitButtonItem;
import text.format.TextFormatter;
import app.checkout.lineitem.LineItemInput;
import app.checkout5.FeatureFlags;
import core.IdGenerator;
import app.checkout.contract.ItemMapper;
import app.checkout.shipping.CarrierCatalog;
import lineitems.LineItemInfo;
import app.checkout.shipping.ShippingRequest;
import products.ProductLoader;
import resource.Resource;
import resources.ResourceReader;

public class CheckoutSummaryBuilderProvider {

    /**
     * Each field holds a provider, and values are obtained only inside create. The scoping of the
     * bindings therefore decides whether separate builders share instances.
     */
    private final javax.inject.Provider<OffsetProvider> rulesProvider;
    private final javax.inject.Provider<IdGenerator> idGeneratorProvider;
    private final javax.inject.Provider<LineItemInfo> lineItemInfoProvider;
    private final javax.inject.Provider<CarrierCatalog> shippingGroupsProvider;
    private final javax.inject.Provider<ItemMapper<ModuleItem, ShippingRequest>> moduleMapperProvider;
    private final javax.inject.Provider<PriceFormatter> priceFormatterProvider;
    private final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<StringMapper> addressFormatterProvider;
    private final javax.inject.Provider<SettingsRegistry> settingsProvider;
    private final javax.inject.Provider<Converter<LineItemInput, String>> itemConverterProvider;
    private final javax.inject.Provider<GetCustomerServiceNumber> customerServiceNumberProvider;
    private final javax.inject.Provider<TextFormatter> textFormatterProvider;
    private final javax.inject.Provider<Storage<CheckoutBO>> checkoutStorageProvider;
    private final javax.inject.Provider<Converter<DeliveryOptionBO, String>> deliveryConverterProvider;
    private final javax.inject.Provider<ProductLoader> tipCalculatorProvider;
    private final javax.inject.Provider<ResourceReader> resourceReaderProvider;
    private final javax.inject.Provider<MboxClient> voucherFormatterProvider;
    private final javax.inject.Provider<FeatureFlags> featureFlagsProvider;

    /**
     * A null provider fails here, at construction, rather than on the first create call.
     */
    public CheckoutSummaryBuilderProvider(final javax.inject.Provider<OffsetProvider> rulesProvider,
                                          final javax.inject.Provider<IdGenerator> idGeneratorProvider,
                                          final javax.inject.Provider<LineItemInfo> lineItemInfoProvider,
                                          final javax.inject.Provider<CarrierCatalog> shippingGroupsProvider,
                                          final javax.inject.Provider<ItemMapper<ModuleItem, ShippingRequest>> moduleMapperProvider,
                                          final javax.inject.Provider<PriceFormatter> priceFormatterProvider,
                                          final javax.inject.Provider<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
                                          @ApplicationContext final javax.inject.Provider<Context> contextProvider,
                                          final javax.inject.Provider<StringMapper> addressFormatterProvider,
                                          final javax.inject.Provider<SettingsRegistry> settingsProvider,
                                          final javax.inject.Provider<Converter<LineItemInput, String>> itemConverterProvider,
                                          final javax.inject.Provider<GetCustomerServiceNumber> customerServiceNumberProvider,
                                          final javax.inject.Provider<TextFormatter> textFormatterProvider,
                                          final javax.inject.Provider<Storage<CheckoutBO>> checkoutStorageProvider,
                                          final javax.inject.Provider<Converter<DeliveryOptionBO, String>> deliveryConverterProvider,
                                          final javax.inject.Provider<ProductLoader> tipCalculatorProvider,
                                          final javax.inject.Provider<ResourceReader> resourceReaderProvider,
                                          final javax.inject.Provider<MboxClient> voucherFormatterProvider,
                                          final javax.inject.Provider<FeatureFlags> featureFlagsProvider) {
        // Indexes here count constructor parameters from 1 to 19. For example, index 9 in an error
        // from this constructor means the address formatter provider.
        this.rulesProvider = requireNonNull(rulesProvider, 1);
        this.idGeneratorProvider = requireNonNull(idGeneratorProvider, 2);
        this.lineItemInfoProvider = requireNonNull(lineItemInfoProvider, 3);
        this.shippingGroupsProvider = requireNonNull(shippingGroupsProvider, 4);
        this.moduleMapperProvider = requireNonNull(moduleMapperProvider, 5);
        this.priceFormatterProvider = requireNonNull(priceFormatterProvider, 6);
        this.buttonBuilderProvider = requireNonNull(buttonBuilderProvider, 7);
        this.contextProvider = requireNonNull(contextProvider, 8);
        this.addressFormatterProvider = requireNonNull(addressFormatterProvider, 9);
        this.settingsProvider = requireNonNull(settingsProvider, 10);
        this.itemConverterProvider = requireNonNull(itemConverterProvider, 11);
        this.customerServiceNumberProvider = requireNonNull(customerServiceNumberProvider, 12);
        this.textFormatterProvider = requireNonNull(textFormatterProvider, 13);
        this.checkoutStorageProvider = requireNonNull(checkoutStorageProvider, 14);
        this.deliveryConverterProvider = requireNonNull(deliveryConverterProvider, 15);
        this.tipCalculatorProvider = requireNonNull(tipCalculatorProvider, 16);
        this.resourceReaderProvider = requireNonNull(resourceReaderProvider, 17);
        this.voucherFormatterProvider = requireNonNull(voucherFormatterProvider, 18);
        this.featureFlagsProvider = requireNonNull(featureFlagsProvider, 19);
    }

    /**
     * Returns the reference unchanged, so it can wrap an assignment or an argument. The index only
     * goes into the exception message.
     */
    private static <T> T requireNonNull(final T reference, final int index) {
        // The message names only the index, not the parameter, so reading it needs the call site's
        // numbering.
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + index);
        }
        return reference;
    }

    /**
     * Indexes here count the builder constructor's parameters with the cart at 1, one more than
     * the constructor's for the same provider. Index 2 means the resolved rules here but the id
     * generator provider in the constructor. Index 8, the button builder provider, is not checked
     * again here; it was checked at construction as index 7.
     */
    public CheckoutSummaryBuilder create(final Resource<CartBO> cart) {
        // Every call builds a new CheckoutSummaryBuilder with its own module list and its own
        // three ids drawn from the resolved generator.
        return new CheckoutSummaryBuilder(requireNonNull(cart, 1),
                requireNonNull(rulesProvider.get(), 2),
                requireNonNull(idGeneratorProvider.get(), 3),
                requireNonNull(lineItemInfoProvider.get(), 4),
                requireNonNull(shippingGroupsProvider.get(), 5),
                requireNonNull(moduleMapperProvider.get(), 6),
                requireNonNull(priceFormatterProvider.get(), 7),
                buttonBuilderProvider,
                requireNonNull(contextProvider.get(), 9),
                requireNonNull(addressFormatterProvider.get(), 10),
                requireNonNull(settingsProvider.get(), 11),
                requireNonNull(itemConverterProvider.get(), 12),
                requireNonNull(customerServiceNumberProvider.get(), 13),
                requireNonNull(textFormatterProvider.get(), 14),
                requireNonNull(checkoutStorageProvider.get(), 15),
                requireNonNull(deliveryConverterProvider.get(), 16),
                requireNonNull(tipCalculatorProvider.get(), 17),
                requireNonNull(resourceReaderProvider.get(), 18),
                requireNonNull(voucherFormatterProvider.get(), 19),
                requireNonNull(featureFlagsProvider.get(), 20));
    }
}
