/*
 * Supplies ProductGallery instances for dependency injection, holding one Provider for each
 * ProductGallery constructor argument. create wraps the providers. get() resolves each provider
 * once and passes the results, in constructor order, to newInstance, which calls the constructor
 * directly and can also be used with dependencies resolved elsewhere. The factory caches nothing,
 * so every get() returns a new ProductGallery built from whatever the providers supply at that
 * moment.
 */
package account.setup;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.module.ExtensionRegistry;

import app.checkout.modules.FormValidators;

import dialogs.UserCreationDialogArgs;

import repository.ProductDetailsMapper;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory for ProductGallery; the providers are declared in the ProductGallery
 * constructor's parameter order.
 */
public final class ObservableRepositoryFactory implements Factory<ProductGallery> {
    private final Provider<FormValidators> formValidators;

    private final Provider<ProductDetailsMapper> productDetailsMapper;

    private final Provider<ExtensionRegistry> extensionRegistry;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<UserCreationDialogArgs> userCreationDialogArgs;

    private final Provider<AccountRepository> accountRepository;

    /**
     * Private, so instances come only from create; it only stores the providers and resolves none.
     */
    private ObservableRepositoryFactory(
        Provider<FormValidators> formValidators,
        Provider<ProductDetailsMapper> productDetailsMapper,
        Provider<ExtensionRegistry> extensionRegistry,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<UserCreationDialogArgs> userCreationDialogArgs,
        Provider<AccountRepository> accountRepository
    ) {
        this.formValidators = formValidators;
        this.productDetailsMapper = productDetailsMapper;
        this.extensionRegistry = extensionRegistry;
        this.schedulerProvider = schedulerProvider;
        this.userCreationDialogArgs = userCreationDialogArgs;
        this.accountRepository = accountRepository;
    }

    /**
     * Calls no provider, so no dependency is built until get() runs.
     */
    public static ObservableRepositoryFactory create(
        Provider<FormValidators> formValidators,
        Provider<ProductDetailsMapper> productDetailsMapper,
        Provider<ExtensionRegistry> extensionRegistry,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<UserCreationDialogArgs> userCreationDialogArgs,
        Provider<AccountRepository> accountRepository
    ) {
        return new ObservableRepositoryFactory(formValidators, productDetailsMapper, extensionRegistry, schedulerProvider, userCreationDialogArgs, accountRepository);
    }

    /**
     * Arguments go to the ProductGallery constructor unchanged and in the same order; a reordered
     * constructor needs this call, create and get() updated together.
     */
    public static ProductGallery newInstance(
        FormValidators formValidators,
        ProductDetailsMapper productDetailsMapper,
        ExtensionRegistry extensionRegistry,
        SchedulerProvider schedulerProvider,
        UserCreationDialogArgs userCreationDialogArgs,
        AccountRepository accountRepository
    ) {
        return new ProductGallery(formValidators, productDetailsMapper, extensionRegistry, schedulerProvider, userCreationDialogArgs, accountRepository);
    }

    @Override
    public ProductGallery get() {
        // Each provider is called exactly once per get(), in constructor order.
        return newInstance(formValidators.get(), productDetailsMapper.get(), extensionRegistry.get(), schedulerProvider.get(), userCreationDialogArgs.get(), accountRepository.get());
    }
}
