/*
 * Holds a ModuleBindings instance and a provider of ProductReviewServiceImpl. Each get() resolves
 * the implementation and calls bindImpl on the stored module, so the module object must be
 * supplied at create time.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import productdetail.review.ReviewsRepository;
import productdetail.review.ProductReviewServiceImpl;

/**
 * Despite its name, this factory produces a ReviewsRepository by passing a ProductReviewServiceImpl to the
 * module instance's bindImpl.
 */
public final class ConfigServiceFactory implements Factory<ReviewsRepository> {
	/**
	 * This is an instance module, unlike the static modules used elsewhere; create stores whatever
	 * is passed, so a null module fails only when get() first runs.
	 */
	private final ModuleBindings module;
	private final Provider<ProductReviewServiceImpl> dependencyProvider;

	private ConfigServiceFactory(ModuleBindings module,
			Provider<ProductReviewServiceImpl> dependencyProvider) {
		this.module = module;
		this.dependencyProvider = dependencyProvider;
	}

	@Override
	public ReviewsRepository get() {
		return provideConfigService(module, dependencyProvider.get());
	}

	public static ConfigServiceFactory create(ModuleBindings module,
			Provider<ProductReviewServiceImpl> dependencyProvider) {
		return new ConfigServiceFactory(module, dependencyProvider);
	}

	public static ReviewsRepository provideConfigService(ModuleBindings module,
			ProductReviewServiceImpl dependency) {
		// bindImpl is an instance call, so its result can depend on state held by this module
		// object.
		return checkNotNullFromProvides(module.bindImpl(dependency));
	}
}
