/*
 * Gates searches by comparing each query with the previous one and with the last result pushed in
 * through update. shouldSearch records lastQuery on every call, so it must see each query change
 * in order.
 */
package app.search3;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import predictive.search.PredictiveSearchConfig;

import java.util.Observable;

import app.product3.ProductList2;

public class SearchQueryFilterImpl implements SearchQueryFilter
{
	private PredictiveSearchConfig config;
	/**
	 * Starts empty, so the first non-empty query counts as a length change.
	 */
	private String lastQuery = "";
	private ProductList2 currentResult;

	public SearchQueryFilterImpl( PredictiveSearchConfig config )
	{
		this.config = config;
	}

	@Override
	public void update( Observable observable, Object o )
	{
		if( o instanceof ProductList2 )
		{
			currentResult = ( ProductList2 ) o;
		}
	}

	@Override
	public boolean shouldSearch( String query )
	{
		// clear the last result when the query is empty or one character was deleted
		if( ReferenceCheckerHelper.isNullOrEmpty( query ) || isDeletion( query ) )
		{
			currentResult = null;
		}
		// "ab" to "abc" counts as a change, while "abc" to "abd" keeps the length and does not
		// search.
		boolean lengthChanged = isLengthChanged( query );
		boolean shouldSearch = false;
		if( lengthChanged )
		{
			// True when no result is stored, or when the stored result is not empty by
			// isResultEmpty.
			shouldSearch = hasNoValidResult();
		}
		lastQuery = query;
		return isSearchEnabled( query ) && shouldSearch;
	}

	private boolean hasNoValidResult()
	{
		return !ReferenceCheckerHelper.isNotNull( currentResult ) || !isResultEmpty();
	}

	private boolean isLengthChanged( String query )
	{
		return Math.abs( query.length() - lastQuery.length() ) >= 1;
	}

	private boolean isDeletion( String query )
	{
		// Exactly one character shorter: "abc" to "ab" is true, while "abc" to "a" is false.
		return lastQuery.length() - query.length() == 1;
	}

	private boolean isSearchEnabled( String query )
	{
		return config.isEnabled() && meetsMinLength( query );
	}

	@Override
	public boolean meetsMinLength( String query )
	{
		return config.getMinimumCharacters() <= query.length();
	}

	private boolean isResultEmpty()
	{
		// Empty means null navigation together with a null or empty product list.
		return ReferenceCheckerHelper.isNull( currentResult.navigation ) //
				&& ( ReferenceCheckerHelper.isNull( currentResult.products ) || currentResult.products.isEmpty() );
	}

}
