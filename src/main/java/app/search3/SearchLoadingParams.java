/*
 * Immutable key that carries the search term to a DataLoader. Equality and hash depend only on the
 * term, and two null terms are equal.
 */
package app.search3;

import pr.LoadingParams;

public class SearchLoadingParams implements LoadingParams
{
	private final String searchTerm;

	public SearchLoadingParams( String searchTerm )
	{
		this.searchTerm = searchTerm;
	}

	@Override
	public boolean equals( Object o )
	{
		if( this == o )
		{
			return true;
		}
		if( o == null || getClass() != o.getClass() )
		{
			return false;
		}

		SearchLoadingParams that = ( SearchLoadingParams ) o;

		return searchTerm != null ? searchTerm.equals( that.searchTerm ) : that.searchTerm == null;

	}

	@Override
	public int hashCode()
	{
		// The hash is the term's hash times 31, and a null term gives 0, so equal terms give equal
		// hashes as equals requires.
		return ( searchTerm != null ? searchTerm.hashCode() : 0 ) * 31;
	}

	public String getSearchTerm()
	{
		return searchTerm;
	}

	@Override
	public String toString()
	{
		return "SearchLoadingParams{" + "searchTerm='" + searchTerm + '\'' + '}';
	}
}
