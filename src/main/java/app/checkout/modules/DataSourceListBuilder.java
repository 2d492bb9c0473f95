package app.checkout.modules;

import java.util.ArrayList;
import java.util.List;

import app.checkout.module.ExpandableModule;
import app.checkout.module.PelmeZaCredentials;
import app.checkout.module.SignInCredentials;
import app.checkout5.AppSettings2;
import app.converter.ModuleItem;

/**
 * Builds the sign-in screen's modules (PaymentSummaryFactoryImpl): the credentials module, for a
 * speed-buy sign-in its own kind, at the screen's top offset, then the optional rows. The files
 * hold no module for the opt-in, newsletter and consent rows, so those add none.
 */
public class DataSourceListBuilder {

    private final AppSettings2 settings;
    private final List<ModuleItem> modules = new ArrayList<>();
    private final List<ExpandableModule> expandable = new ArrayList<>();
    private SignInCredentials credentials;

    private DataSourceListBuilder(AppSettings2 settings) {
        this.settings = settings;
    }

    public static DataSourceListBuilder create(AppSettings2 settings) {
        return new DataSourceListBuilder(settings);
    }

    /** The speed-buy sign-in's credentials. */
    public DataSourceListBuilder addSelectField(String email, int topOffset) {
        return addCredentials(new PelmeZaCredentials(email != null ? email : ""), topOffset);
    }

    /** The sign-in's credentials, starting from the given email. */
    public DataSourceListBuilder addPasswordField(String email, int topOffset, boolean useSavedCard) {
        return addCredentials(new SignInCredentials(email != null ? email : ""), topOffset);
    }

    private DataSourceListBuilder addCredentials(SignInCredentials module, int topOffset) {
        module.index = topOffset;
        credentials = module;
        modules.add(module);
        return this;
    }

    public DataSourceListBuilder addAccountOptIn(boolean shown) {
        return this;
    }

    public DataSourceListBuilder addOptInCheckbox(boolean shown) {
        return this;
    }

    public DataSourceListBuilder addNewsletterOptIn(boolean shown) {
        return this;
    }

    public DataSourceListBuilder addRequiredConsent() {
        return this;
    }

    public DataSourceListBuilder addConsentField() {
        return this;
    }

    public DataSourceBundle build() {
        return new DataSourceBundle(modules, expandable, credentials);
    }
}
