package account.setup;

import com.evtetra.common.utils.scheduler.SchedulerProvider;

import app.module.ExtensionRegistry;

import app.checkout.modules.FormValidators;

import dialogs.UserCreationDialogArgs;

import repository.ProductDetailsMapper;

import account.AccountRepository;

/**
 * What ObservableRepositoryFactory builds on each get(): it holds the six values the factory
 * passes, in the factory's argument order. No caller reads anything from it yet.
 */
public class ProductGallery {

    private final FormValidators formValidators;

    private final ProductDetailsMapper productDetailsMapper;

    private final ExtensionRegistry extensionRegistry;

    private final SchedulerProvider schedulerProvider;

    private final UserCreationDialogArgs userCreationDialogArgs;

    private final AccountRepository accountRepository;

    public ProductGallery(FormValidators formValidators, ProductDetailsMapper productDetailsMapper,
            ExtensionRegistry extensionRegistry, SchedulerProvider schedulerProvider,
            UserCreationDialogArgs userCreationDialogArgs, AccountRepository accountRepository) {
        this.formValidators = formValidators;
        this.productDetailsMapper = productDetailsMapper;
        this.extensionRegistry = extensionRegistry;
        this.schedulerProvider = schedulerProvider;
        this.userCreationDialogArgs = userCreationDialogArgs;
        this.accountRepository = accountRepository;
    }
}
