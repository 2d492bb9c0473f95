package account.setup;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.module.ExtensionRegistry;

import app.checkout.modules.FormValidators;

import dialogs.UserCreationDialogArgs;

import app.checkout.repository.PostalAddressRepository;

import account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provider producing a new ZipCodeFieldInterceptor per get from its six dependency providers.
 */
public final class ObservableRepositoryFactory implements Factory<ZipCodeFieldInterceptor> {
    private final Provider<FormValidators> formValidators;

    private final Provider<PostalAddressRepository> productDetailsMapper;

    private final Provider<ExtensionRegistry> extensionRegistry;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<UserCreationDialogArgs> userCreationDialogArgs;

    private final Provider<AccountRepository> accountRepository;

    private ObservableRepositoryFactory(
        Provider<FormValidators> formValidators,
        Provider<PostalAddressRepository> productDetailsMapper,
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

    public static ObservableRepositoryFactory create(
        Provider<FormValidators> formValidators,
        Provider<PostalAddressRepository> productDetailsMapper,
        Provider<ExtensionRegistry> extensionRegistry,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<UserCreationDialogArgs> userCreationDialogArgs,
        Provider<AccountRepository> accountRepository
    ) {
        return new ObservableRepositoryFactory(formValidators, productDetailsMapper, extensionRegistry, schedulerProvider, userCreationDialogArgs, accountRepository);
    }

    public static ZipCodeFieldInterceptor newInstance(
        FormValidators formValidators,
        PostalAddressRepository productDetailsMapper,
        ExtensionRegistry extensionRegistry,
        SchedulerProvider schedulerProvider,
        UserCreationDialogArgs userCreationDialogArgs,
        AccountRepository accountRepository
    ) {
        // Argument order follows the ZipCodeFieldInterceptor constructor.
        return new ZipCodeFieldInterceptor(formValidators, productDetailsMapper, extensionRegistry, schedulerProvider, userCreationDialogArgs, accountRepository);
    }

    @Override
    public ZipCodeFieldInterceptor get() {
        return newInstance(formValidators.get(), productDetailsMapper.get(), extensionRegistry.get(), schedulerProvider.get(), userCreationDialogArgs.get(), accountRepository.get());
    }
}
