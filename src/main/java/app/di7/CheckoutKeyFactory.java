/*
 * Supplies a String read from checkout storage by passing the Storage of CheckoutBO to
 * CheckoutModule.provideGlobalUserId on each get().
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutKeyFactory
        implements Factory<String> {
	private final Provider<Storage<CheckoutBO>> storageProvider;

	private CheckoutKeyFactory(
			Provider<Storage<CheckoutBO>> storageProvider) {
		this.storageProvider = storageProvider;
	}

	@Override
	public String get() {
		return provideCheckoutKey(storageProvider.get());
	}

	public static CheckoutKeyFactory create(
			Provider<Storage<CheckoutBO>> storageProvider) {
		return new CheckoutKeyFactory(storageProvider);
	}

	public static String provideCheckoutKey(Storage<CheckoutBO> storage) {
		// If provideGlobalUserId returns null, for example when storage holds no id, this throws
		// NullPointerException instead of injecting null.
		return checkNotNullFromProvides(CheckoutModule.provideGlobalUserId(storage));
	}
}
