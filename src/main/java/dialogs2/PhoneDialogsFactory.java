package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import dialogs.PhoneNumberRepository;

import dialogbuilder.DialogBuilderFactory;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-backed factory for PhoneDialogs; each get() builds a new instance from freshly resolved
 * providers.
 */
public final class PhoneDialogsFactory implements e_2<PhoneDialogs> {
    private final j_2<AppCompatActivity> activity;
    private final j_2<PhoneNumberRepository> phoneNumberRepository;
    private final j_2<DialogBuilderFactory> dialogBuilderFactory;

    private PhoneDialogsFactory(j_2<AppCompatActivity> provider, j_2<PhoneNumberRepository> provider2, j_2<DialogBuilderFactory> provider3) {
        this.activity = provider;
        this.phoneNumberRepository = provider2;
        this.dialogBuilderFactory = provider3;
    }

    public static PhoneDialogsFactory create(j_2<AppCompatActivity> provider, j_2<PhoneNumberRepository> provider2, j_2<DialogBuilderFactory> provider3) {
        return new PhoneDialogsFactory(provider, provider2, provider3);
    }

    /**
     * Builds PhoneDialogs directly from resolved dependencies, in constructor order.
     */
    public static PhoneDialogs newInstance(AppCompatActivity appCompatActivity, PhoneNumberRepository phoneNumberRepository2, DialogBuilderFactory dialogBuilderFactory2) {
        return new PhoneDialogs(appCompatActivity, phoneNumberRepository2, dialogBuilderFactory2);
    }

    @Override
    public PhoneDialogs get() {
        // Resolves all three providers, in field order, on every call.
        return newInstance(this.activity.get(), this.phoneNumberRepository.get(), this.dialogBuilderFactory.get());
    }
}
