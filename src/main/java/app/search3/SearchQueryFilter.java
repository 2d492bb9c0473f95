/*
 * Decides whether a query starts a search; as an Observer it can receive result updates.
 */
package app.search3;

import java.util.Observer;

public interface SearchQueryFilter extends Observer
{
	boolean shouldSearch( String query );

	boolean meetsMinLength( String query );
}
