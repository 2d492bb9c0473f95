/*
 * Dependency-injection factory for CheckoutMessageHelper. create stores five providers, for the
 * price formatter, product helper, ObvaLor formatter, submit-order storage and transaction id
 * generator, and get pulls one instance from each and passes them to newInstance, which calls the
 * helper's constructor in that same argument order. A new helper is made on every get; nothing is
 * cached here.
 */
package app.checkout3;

import obvalor.ObvaLorFormatter;

import app.checkout5.ProductHelper;

import checkout.AmountFormatter;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

import resource.Resource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutMessageHelperFactory implements Factory<CheckoutMessageHelper> {
    private final Provider<AmountFormatter> priceFormatterProvider;
    private final Provider<ProductHelper> productCodeProvider;
    private final Provider<ObvaLorFormatter> obvaLorProvider;
    private final Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorageProvider;
    private final Provider<TransactionIdGenerator> transactionIdProvider;

    private CheckoutMessageHelperFactory(
        Provider<AmountFormatter> priceFormatterProvider,
        Provider<ProductHelper> productCodeProvider,
        Provider<ObvaLorFormatter> obvaLorProvider,
        Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorageProvider,
        Provider<TransactionIdGenerator> transactionIdProvider
    ) {
        this.priceFormatterProvider = priceFormatterProvider;
        this.productCodeProvider = productCodeProvider;
        this.obvaLorProvider = obvaLorProvider;
        this.submitOrderStorageProvider = submitOrderStorageProvider;
        this.transactionIdProvider = transactionIdProvider;
    }

    /**
     * The constructor is private, so this is the way to build the factory; the providers are
     * stored as given and not called until get.
     */
    public static CheckoutMessageHelperFactory create(
        Provider<AmountFormatter> priceFormatterProvider,
        Provider<ProductHelper> productCodeProvider,
        Provider<ObvaLorFormatter> obvaLorProvider,
        Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorageProvider,
        Provider<TransactionIdGenerator> transactionIdProvider
    ) {
        return new CheckoutMessageHelperFactory(
            priceFormatterProvider,
            productCodeProvider,
            obvaLorProvider,
            submitOrderStorageProvider,
            transactionIdProvider
        );
    }

    /**
     * Builds a helper from ready instances; all five are passed straight through, so their order
     * must match the helper's constructor.
     */
    public static CheckoutMessageHelper newInstance(
        AmountFormatter priceFormatter,
        ProductHelper productCodeResolver,
        ObvaLorFormatter obvaLorFormatter,
        Storage<Resource<SubmitOrderBO>> submitOrderStorage,
        TransactionIdGenerator transactionIdGenerator
    ) {
        return new CheckoutMessageHelper(
            priceFormatter,
            productCodeResolver,
            obvaLorFormatter,
            submitOrderStorage,
            transactionIdGenerator
        );
    }

    @Override
    public CheckoutMessageHelper get() {
        // The storage handed over here is the one getTrackingId reads, and since it calls get on
        // that storage each time, the helper sees the stored state at call time rather than at
        // build time.
        return newInstance(
            priceFormatterProvider.get(),
            productCodeProvider.get(),
            obvaLorProvider.get(),
            submitOrderStorageProvider.get(),
            transactionIdProvider.get()
        );
    }
}
