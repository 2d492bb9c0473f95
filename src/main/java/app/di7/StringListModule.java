/*
 * Binds ProductTextSelector to a new MarketingTextSelector built from the injected String array.
 */
package app.di7;

import com.evtetra.common.di.ApplicationScope;

import app.badge.MarketingTextSelector;
import app.badge.ProductTextSelector;

abstract class StringListModule {
	@ApplicationScope
	static ProductTextSelector provideStringList(String[] strings) {
		return new MarketingTextSelector(strings);
	}
}
