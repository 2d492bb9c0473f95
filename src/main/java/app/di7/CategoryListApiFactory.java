/*
 * Builds the category list API from four inputs: a category interceptor, a QA environment
 * interceptor, an HTTP cache and a Gson converter factory. These are handed to
 * NetworkModule.provideCategoryListApi. get resolves all four providers in field order on each
 * call, so every dependency is fetched again, and a null API becomes a NullPointerException.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.evtetra.network.categorylist.CategoryListApi;

import app.di.factory.QaEnvironmentInterceptor;
import app.network.gson.GsonConverterFactory;

import categories.CategoryListInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import httputils.HttpCache;

public final class CategoryListApiFactory implements Factory<CategoryListApi> {
	private final Provider<CategoryListInterceptor> firstProvider;

	private final Provider<QaEnvironmentInterceptor> secondProvider;

	private final Provider<HttpCache> thirdProvider;

	private final Provider<GsonConverterFactory> fourthProvider;

	private CategoryListApiFactory(
			Provider<CategoryListInterceptor> firstProvider,
			Provider<QaEnvironmentInterceptor> secondProvider,
			Provider<HttpCache> thirdProvider,
			Provider<GsonConverterFactory> fourthProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
	}

	@Override
	public CategoryListApi get() {
		// The argument order must match provideCategoryListApi: interceptor, QA interceptor,
		// cache, converter. Each type differs, so a swap fails to compile.
		return provideCategoryListApi(
				firstProvider.get(), secondProvider.get(), thirdProvider.get(),
				fourthProvider.get());
	}

	public static CategoryListApiFactory create(
			Provider<CategoryListInterceptor> firstProvider,
			Provider<QaEnvironmentInterceptor> secondProvider,
			Provider<HttpCache> thirdProvider,
			Provider<GsonConverterFactory> fourthProvider) {
		return new CategoryListApiFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
	}

	/**
	 * Here config receives the CategoryListInterceptor and settings receives the
	 * GsonConverterFactory.
	 */
	public static CategoryListApi provideCategoryListApi(
			CategoryListInterceptor config,
			QaEnvironmentInterceptor interceptor,
			HttpCache httpCache, GsonConverterFactory settings) {
		return checkNotNullFromProvides(
				NetworkModule.provideCategoryListApi(config, interceptor, httpCache, settings));
	}
}
