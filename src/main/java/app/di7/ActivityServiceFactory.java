/*
 * Supplies a DialogPresenter by passing the PhoneCustomerServiceDialog from its provider to
 * BindingModule.bindActivityService, which returns that same object typed as the presenter
 * interface. create stores the provider, and each get() resolves the dialog again and passes it
 * on.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ui.dialogs.DialogPresenter;
import ui.dialogs.PhoneCustomerServiceDialog;

public final class ActivityServiceFactory
        implements Factory<DialogPresenter> {
	private final Provider<PhoneCustomerServiceDialog> bindingProvider;

	private ActivityServiceFactory(
			Provider<PhoneCustomerServiceDialog> bindingProvider) {
		this.bindingProvider = bindingProvider;
	}

	@Override
	public DialogPresenter get() {
		return provideActivityService(bindingProvider.get());
	}

	public static ActivityServiceFactory create(
			Provider<PhoneCustomerServiceDialog> bindingProvider) {
		return new ActivityServiceFactory(bindingProvider);
	}

	public static DialogPresenter provideActivityService(
			PhoneCustomerServiceDialog binding) {
		// bindActivityService returns its argument unchanged, so this null check fails only when
		// the dialog provider itself yields null.
		return checkNotNullFromProvides(BindingModule.bindActivityService(binding));
	}
}
