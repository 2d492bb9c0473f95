/*
 * Immutable value holding the inputs of one listing load: navigation state, page number, page size
 * and a show-more id. equals and hashCode cover all four fields and treat two nulls as equal, so
 * identical requests match as map keys or set members.
 */
package com.evtetra.snpl.module.plp;

import com.evtetra.common.model.bo.productlist.NavigationState;

import pr.LoadingParams;

public class PlpLoadingParams implements LoadingParams
{
    public final NavigationState navigationState;
    public final int             page;
    public final int             limit;
    public final String          showMoreId;

    public PlpLoadingParams(NavigationState navigationState, int page, int limit, String showMoreId)
    {
        this.navigationState = navigationState;
        this.page = page;
        this.limit = limit;
        this.showMoreId = showMoreId;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Class identity rather than instanceof is compared, so a subclass instance never equals a
        // PlpLoadingParams.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        PlpLoadingParams that = (PlpLoadingParams)o;

        if (page != that.page)
        {
            return false;
        }
        if (limit != that.limit)
        {
            return false;
        }
        if (navigationState != null ? !navigationState.equals(that.navigationState) : that.navigationState != null)
        {
            return false;
        }
        return showMoreId != null ? showMoreId.equals(that.showMoreId) : that.showMoreId == null;
    }

    @Override
    public int hashCode()
    {
        // Uses a 31-multiplier hash with null as 0; e.g. a null state, page 2, limit 20 and a null
        // id give 2, then 31*2+20=82, then 31*82+0=2542.
        int result = navigationState != null ? navigationState.hashCode() : 0;
        result = 31 * result + page;
        result = 31 * result + limit;
        result = 31 * result + (showMoreId != null ? showMoreId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "PlpLoadingParams{" +
               "navigationState='" + navigationState + '\'' +
               ", page=" + page +
               ", limit=" + limit +
               ", showMoreId='" + showMoreId + '\'' +
               '}';
    }
}
