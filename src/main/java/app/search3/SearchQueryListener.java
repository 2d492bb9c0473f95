/*
 * Receives raw search text changes and lets pending work be cancelled.
 */
package app.search3;

import app.module.ModuleDataHolder;

public interface SearchQueryListener extends ModuleDataHolder
{
	void onQueryChanged( String searchText );

	void cancel();
}
