package account.setup;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.module.ExtensionRegistry;

import app.checkout.modules.FormValidators;

import dialogs.UserCreationDialogArgs;

import repository.ProductDetailsMapper;

import accounts.AccountRepository;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider producing a new ProductGallery per get from its six dependency providers.
 */
public final class ObservableRepositoryFactory implements e_2<ProductGallery> {
    private final j_2<FormValidators> formValidators;

    private final j_2<ProductDetailsMapper> productDetailsMapper;

    private final j_2<ExtensionRegistry> extensionRegistry;

    private final j_2<SchedulerProvider> schedulerProvider;

    private final j_2<UserCreationDialogArgs> userCreationDialogArgs;

    private final j_2<AccountRepository> accountRepository;

    private ObservableRepositoryFactory(
        j_2<FormValidators> formValidators,
        j_2<ProductDetailsMapper> productDetailsMapper,
        j_2<ExtensionRegistry> extensionRegistry,
        j_2<SchedulerProvider> schedulerProvider,
        j_2<UserCreationDialogArgs> userCreationDialogArgs,
        j_2<AccountRepository> accountRepository
    ) {
        this.formValidators = formValidators;
        this.productDetailsMapper = productDetailsMapper;
        this.extensionRegistry = extensionRegistry;
        this.schedulerProvider = schedulerProvider;
        this.userCreationDialogArgs = userCreationDialogArgs;
        this.accountRepository = accountRepository;
    }

    public static ObservableRepositoryFactory create(
        j_2<FormValidators> formValidators,
        j_2<ProductDetailsMapper> productDetailsMapper,
        j_2<ExtensionRegistry> extensionRegistry,
        j_2<SchedulerProvider> schedulerProvider,
        j_2<UserCreationDialogArgs> userCreationDialogArgs,
        j_2<AccountRepository> accountRepository
    ) {
        return new ObservableRepositoryFactory(formValidators, productDetailsMapper, extensionRegistry, schedulerProvider, userCreationDialogArgs, accountRepository);
    }

    public static ProductGallery newInstance(
        FormValidators formValidators,
        ProductDetailsMapper productDetailsMapper,
        ExtensionRegistry extensionRegistry,
        SchedulerProvider schedulerProvider,
        UserCreationDialogArgs userCreationDialogArgs,
        AccountRepository accountRepository
    ) {
        // Argument order follows the ProductGallery constructor.
        return new ProductGallery(formValidators, productDetailsMapper, extensionRegistry, schedulerProvider, userCreationDialogArgs, accountRepository);
    }

    @Override
    public ProductGallery get() {
        return newInstance(formValidators.get(), productDetailsMapper.get(), extensionRegistry.get(), schedulerProvider.get(), userCreationDialogArgs.get(), accountRepository.get());
    }
}
