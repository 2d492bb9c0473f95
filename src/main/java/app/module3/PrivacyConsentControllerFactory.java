/*
 * Dagger factory that builds a NavigableModulePresenter from six dependencies: the EventBus, a
 * SpannableTextBuilder, a Boolean flag, an ExperimentHelper, an MboxClient and a storage of
 * PrivacyConsentBO values. create only stores the providers. get() resolves all six, left to right
 * in constructor order, on every call and hands them to createController, so each call yields a
 * new presenter.
 */
package app.module3;

import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO;
import com.evtetra.common.storages.Storage;

import abtest.MboxClient;
import app.checkout5.SpannableTextBuilder;
import org.greenrobot.eventbus.EventBus;
import app.navigation.ExperimentHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyConsentControllerFactory implements Factory<NavigableModulePresenter> {
    /**
     * Supplies the EventBus, the first constructor argument.
     */
    private final Provider<EventBus> bus;
    private final Provider<SpannableTextBuilder> textBuilderProvider;
    /**
     * Supplies the boxed Boolean passed straight through as the third argument; this factory
     * neither unboxes it nor checks it for null.
     */
    private final Provider<Boolean> booleanProvider;
    /**
     * Supplies the ExperimentHelper, passed as the fourth argument.
     */
    private final Provider<ExperimentHelper> consentManagerProvider;
    private final Provider<MboxClient> mboxClientProvider;
    /**
     * Supplies the Storage typed to PrivacyConsentBO, the sixth and last argument.
     */
    private final Provider<Storage<PrivacyConsentBO>> storageProvider;

    private PrivacyConsentControllerFactory(Provider<EventBus> bus,
                                            Provider<SpannableTextBuilder> textBuilderProvider,
                                            Provider<Boolean> booleanProvider,
                                            Provider<ExperimentHelper> consentManagerProvider,
                                            Provider<MboxClient> mboxClientProvider,
                                            Provider<Storage<PrivacyConsentBO>> storageProvider) {
        this.bus = bus;
        this.textBuilderProvider = textBuilderProvider;
        this.booleanProvider = booleanProvider;
        this.consentManagerProvider = consentManagerProvider;
        this.mboxClientProvider = mboxClientProvider;
        this.storageProvider = storageProvider;
    }

    public static PrivacyConsentControllerFactory create(Provider<EventBus> bus,
                                                         Provider<SpannableTextBuilder> textBuilderProvider,
                                                         Provider<Boolean> booleanProvider,
                                                         Provider<ExperimentHelper> consentManagerProvider,
                                                         Provider<MboxClient> mboxClientProvider,
                                                         Provider<Storage<PrivacyConsentBO>> storageProvider) {
        return new PrivacyConsentControllerFactory(bus, textBuilderProvider, booleanProvider, consentManagerProvider, mboxClientProvider, storageProvider);
    }

    /**
     * Builds the presenter from values already resolved, in the same order the constructor takes
     * them.
     */
    public static NavigableModulePresenter createController(EventBus bus,
                                                            SpannableTextBuilder textBuilder,
                                                            Boolean aBoolean,
                                                            ExperimentHelper consentManager,
                                                            MboxClient mboxClient,
                                                            Storage<PrivacyConsentBO> storage) {
        return new NavigableModulePresenter(bus, textBuilder, aBoolean, consentManager, mboxClient, storage);
    }

    /**
     * A provider that throws stops the later ones from being asked, since arguments are evaluated
     * left to right.
     */
    @Override
    public NavigableModulePresenter get() {
        return createController(bus.get(),
                textBuilderProvider.get(),
                booleanProvider.get(),
                consentManagerProvider.get(),
                mboxClientProvider.get(),
                storageProvider.get());
    }
}
