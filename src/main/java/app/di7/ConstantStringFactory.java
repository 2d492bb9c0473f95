/*
 * Supplies the first host string from AppConfigModule.provideFirstConstant, which reads
 * ApiEndpoints.wwwHost. The factory has no inputs, so create always returns one shared instance.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;

public final class ConstantStringFactory implements Factory<String> {
	@Override
	public String get() {
		return provideConstantString();
	}

	public static ConstantStringFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provideConstantString() {
		return checkNotNullFromProvides(AppConfigModule.provideFirstConstant());
	}

	/**
	 * Holder class: the JVM initializes INSTANCE once, on the first create() call.
	 */
	private static final class InstanceHolder {
		static final ConstantStringFactory INSTANCE = new ConstantStringFactory();
	}
}
