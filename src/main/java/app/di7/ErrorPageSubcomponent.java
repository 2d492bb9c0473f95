/*
 * Declares the activity-scoped injector for ErrorPageActivity. It is created through a Builder
 * that takes an ActivityModule.
 */
package app.di7;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.support.ErrorPageActivity;

import app.di3.ActivityModule;

@ActivityScope
public interface ErrorPageSubcomponent {

	/**
	 * Fills the activity's injected members, so it must run before the activity uses any of them.
	 */
	public void inject(final ErrorPageActivity activity);

	interface Builder extends SubcomponentBuilder<ErrorPageSubcomponent> {

		public Builder withModule(final ActivityModule module);
	}

}
