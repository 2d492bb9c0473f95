/*
 * Value object holding a search term and a result limit. Equality and hashCode cover both fields,
 * and a null term is treated as equal to another null term.
 */
package search.preload;

import pr.LoadingParams;

public class SearchLoadingParams implements LoadingParams {
    private final String searchTerm;
    private final int limit;

    public SearchLoadingParams(String searchTerm, int limit) {
        this.searchTerm = searchTerm;
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchLoadingParams that = (SearchLoadingParams) o;

        if (limit != that.limit) return false;
        return searchTerm != null ? searchTerm.equals(that.searchTerm) : that.searchTerm == null;

    }

    @Override
    public int hashCode() {
        int result = searchTerm != null ? searchTerm.hashCode() : 0;
        // Combines the term's hash with the limit; for a null term and a limit of 20, the result
        // is 0 * 31 + 20 = 20.
        result = 31 * result + limit;
        return result;
    }

    @Override
    public String toString() {
        return "SearchLoadingParams{" +
                "searchTerm='" + searchTerm + '\'' +
                ", limit=" + limit +
                '}';
    }
}
