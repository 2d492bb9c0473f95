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
import textformat.TextFormatter;
import itemdata.ItemData;
import mapping.IdGenerator;
import mapping.ItemMapper;
import lineitems.CarrierCatalog;
import lineitems.LineItemInfo;
import shipping.ShippingRequest;
import products.ProductLoader;
import datasource.Resource;
import textresources.ResourceReader;

/**
 * Builds CheckoutSummaryBuilder instances. Dependencies are looked up through the providers on
 * every create call, so each builder gets whatever the providers return at that time.
 */
public class CheckoutSummaryBuilderProvider {

    private final lv0.a_2<OffsetProvider> rulesProvider;
    private final lv0.a_2<IdGenerator> idGeneratorProvider;
    private final lv0.a_2<LineItemInfo> lineItemInfoProvider;
    private final lv0.a_2<CarrierCatalog> shippingGroupsProvider;
    private final lv0.a_2<ItemMapper<ModuleItem, ShippingRequest>> moduleMapperProvider;
    private final lv0.a_2<PriceFormatter> priceFormatterProvider;
    private final lv0.a_2<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider;
    private final lv0.a_2<Context> contextProvider;
    private final lv0.a_2<StringMapper> addressFormatterProvider;
    private final lv0.a_2<SettingsRegistry> settingsProvider;
    private final lv0.a_2<Converter<ItemData, String>> itemConverterProvider;
    private final lv0.a_2<GetCustomerServiceNumber> customerServiceNumberProvider;
    private final lv0.a_2<TextFormatter> textFormatterProvider;
    private final lv0.a_2<Storage<CheckoutBO>> checkoutStorageProvider;
    private final lv0.a_2<Converter<DeliveryOptionBO, String>> deliveryConverterProvider;
    private final lv0.a_2<ProductLoader> tipCalculatorProvider;
    private final lv0.a_2<ResourceReader> resourceReaderProvider;
    private final lv0.a_2<MboxClient> voucherFormatterProvider;
    private final lv0.a_2<FeatureFlags> featureFlagsProvider;

    public CheckoutSummaryBuilderProvider(final lv0.a_2<OffsetProvider> rulesProvider,
                                          final lv0.a_2<IdGenerator> idGeneratorProvider,
                                          final lv0.a_2<LineItemInfo> lineItemInfoProvider,
                                          final lv0.a_2<CarrierCatalog> shippingGroupsProvider,
                                          final lv0.a_2<ItemMapper<ModuleItem, ShippingRequest>> moduleMapperProvider,
                                          final lv0.a_2<PriceFormatter> priceFormatterProvider,
                                          final lv0.a_2<CheckoutSubmitButtonItem.Builder> buttonBuilderProvider,
                                          @ApplicationContext final lv0.a_2<Context> contextProvider,
                                          final lv0.a_2<StringMapper> addressFormatterProvider,
                                          final lv0.a_2<SettingsRegistry> settingsProvider,
                                          final lv0.a_2<Converter<ItemData, String>> itemConverterProvider,
                                          final lv0.a_2<GetCustomerServiceNumber> customerServiceNumberProvider,
                                          final lv0.a_2<TextFormatter> textFormatterProvider,
                                          final lv0.a_2<Storage<CheckoutBO>> checkoutStorageProvider,
                                          final lv0.a_2<Converter<DeliveryOptionBO, String>> deliveryConverterProvider,
                                          final lv0.a_2<ProductLoader> tipCalculatorProvider,
                                          final lv0.a_2<ResourceReader> resourceReaderProvider,
                                          final lv0.a_2<MboxClient> voucherFormatterProvider,
                                          final lv0.a_2<FeatureFlags> featureFlagsProvider) {
        // These indexes count constructor arguments from 1 and are used only in the error message.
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
     * Fails at once with the argument's index instead of letting a null reach the builder.
     */
    private static <T> T requireNonNull(final T reference, final int index) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + index);
        }
        return reference;
    }

    /**
     * The indexes follow the builder constructor's argument order, starting at 1. Index 8 is
     * skipped because the button builder provider is passed unchecked, so its get() runs only when
     * a button is added.
     */
    public CheckoutSummaryBuilder create(final Resource<CartBO> cart) {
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
