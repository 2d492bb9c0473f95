/*
 * Builds a FieldModuleBinder for the dependency graph from six providers, one per constructor
 * argument. create wraps the providers in a factory whose private constructor only stores them.
 * get() asks each provider for a value and hands the results to newInstance, which calls the
 * FieldModuleBinder constructor. Each get() call constructs a new binder; whether its dependencies
 * are shared is up to the providers. newInstance can also be called directly when the six
 * dependencies are already resolved.
 */
package app.module3;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import com.evtetra.views.common.customviews.DateOfBirthFieldHandler;

import app.checkout.modules.ValidatorRegistry;
import org.greenrobot.eventbus.EventBus;
import tracking.Tracker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountFormFactory implements Factory<FieldModuleBinder> {
    /**
     * Field names do not match the types they supply, so wire by type. This one yields the
     * ValidatorRegistry that becomes the binder's first argument, and the last one yields the
     * TextInputFilterFactory.
     */
    private final Provider<ValidatorRegistry> sessionProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<DateOfBirthFieldHandler> viewHelperProvider;

    private final Provider<Storage<UserDataBO>> userStorageProvider;

    private final Provider<TextInputFilterFactory> formHolderProvider;

    /**
     * Private, so instances come only through create.
     */
    private AccountFormFactory(Provider<ValidatorRegistry> sessionProvider,
                               Provider<EventBus> eventBusProvider,
                               Provider<Tracker> trackerProvider,
                               Provider<DateOfBirthFieldHandler> viewHelperProvider,
                               Provider<Storage<UserDataBO>> userStorageProvider,
                               Provider<TextInputFilterFactory> formHolderProvider) {
        this.sessionProvider = sessionProvider;
        this.eventBusProvider = eventBusProvider;
        this.trackerProvider = trackerProvider;
        this.viewHelperProvider = viewHelperProvider;
        this.userStorageProvider = userStorageProvider;
        this.formHolderProvider = formHolderProvider;
    }

    public static AccountFormFactory create(Provider<ValidatorRegistry> sessionProvider,
                                            Provider<EventBus> eventBusProvider,
                                            Provider<Tracker> trackerProvider,
                                            Provider<DateOfBirthFieldHandler> viewHelperProvider,
                                            Provider<Storage<UserDataBO>> userStorageProvider,
                                            Provider<TextInputFilterFactory> formHolderProvider) {
        return new AccountFormFactory(sessionProvider, eventBusProvider, trackerProvider, viewHelperProvider, userStorageProvider, formHolderProvider);
    }

    public static FieldModuleBinder newInstance(ValidatorRegistry sessionProvider, EventBus eventBusProvider, Tracker trackerProvider, DateOfBirthFieldHandler viewHelperProvider, Storage<UserDataBO> userStorageProvider, TextInputFilterFactory formHolderProvider) {
        return new FieldModuleBinder(sessionProvider, eventBusProvider, trackerProvider, viewHelperProvider, userStorageProvider, formHolderProvider);
    }

    @Override
    public FieldModuleBinder get() {
        // Each provider is queried exactly once per call, in the same order as the
        // FieldModuleBinder constructor parameters.
        return newInstance(sessionProvider.get(), eventBusProvider.get(), trackerProvider.get(), viewHelperProvider.get(), userStorageProvider.get(), formHolderProvider.get());
    }
}
