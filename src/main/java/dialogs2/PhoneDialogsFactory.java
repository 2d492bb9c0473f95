/*
 * Dagger Factory for PhoneDialogs. create stores the providers for the activity,
 * PhoneNumberRepository and DialogBuilderFactory; each get resolves all three and builds a new
 * PhoneDialogs through newInstance.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import dialogs.PhoneNumberRepository;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneDialogsFactory implements Factory<PhoneDialogs> {
    private final Provider<AppCompatActivity> activity;
    private final Provider<PhoneNumberRepository> phoneNumberRepository;
    private final Provider<DialogBuilderFactory> dialogBuilderFactory;

    /**
     * Private, so instances come only through create.
     */
    private PhoneDialogsFactory(Provider<AppCompatActivity> provider, Provider<PhoneNumberRepository> provider2, Provider<DialogBuilderFactory> provider3) {
        this.activity = provider;
        this.phoneNumberRepository = provider2;
        this.dialogBuilderFactory = provider3;
    }

    public static PhoneDialogsFactory create(Provider<AppCompatActivity> provider, Provider<PhoneNumberRepository> provider2, Provider<DialogBuilderFactory> provider3) {
        return new PhoneDialogsFactory(provider, provider2, provider3);
    }

    /**
     * Passes arguments positionally in the order of the PhoneDialogs constructor; it can also be
     * called directly with ready objects.
     */
    public static PhoneDialogs newInstance(AppCompatActivity appCompatActivity, PhoneNumberRepository phoneNumberRepository2, DialogBuilderFactory dialogBuilderFactory2) {
        return new PhoneDialogs(appCompatActivity, phoneNumberRepository2, dialogBuilderFactory2);
    }

    @Override
    public PhoneDialogs get() {
        return newInstance(this.activity.get(), this.phoneNumberRepository.get(), this.dialogBuilderFactory.get());
    }
}
