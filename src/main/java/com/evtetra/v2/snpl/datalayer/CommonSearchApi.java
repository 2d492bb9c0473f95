package com.evtetra.v2.snpl.datalayer;

import com.evtetra.v2.snpl.datalayer.dto.CssResponse;

import java.util.List;
import java.util.Map;

import o11.f_2;
import o11.j_2;
import o11.s_2;
import o11.t_2;
import o11.u_2;

import retrofit2.Call;

/**
 * Retrofit search endpoints. The v4 methods are the plain variants. The v5 SoldeLio variants
 * add a headers map, and refinement also adds facet values.
 */
public interface CommonSearchApi {
    /**
     * The navigationState path value and the query map are marked encoded, so callers must pass
     * them already URL-encoded or they will be sent as given. The fixed exmsp=brand query is
     * always included.
     */
    @f_2("api/product/v4/{country}/search/refinement/{navigationState}?exmsp=brand")
    Call<CssResponse> getBrands(@s_2(value = "navigationState", encoded = true) String navigationState, @s_2("country") String country, @u_2(encoded = true) Map<String, String> queryMap);

    @f_2("api/product/v5/{country}/search/refinement/{navigationState}?exmsp=brand")
    Call<CssResponse> getBrandsForSoldeLio(@j_2 Map<String, String> headers, @s_2(value = "navigationState", encoded = true) String navigationState, @s_2("country") String country, @u_2(encoded = true) Map<String, String> queryMap);

    @f_2("api/product/v4/{country}/search/{navigationState}")
    Call<CssResponse> refine(@s_2(value = "navigationState", encoded = true) String navigationState, @s_2("country") String country, @u_2(encoded = true) Map<String, String> queryMap, @t_2("limit") int limit, @t_2("offset") int offset, @t_2("localize") boolean localize);

    /**
     * Facets are also sent encoded, and each list entry becomes its own facet query parameter.
     */
    @f_2("api/product/v5/{country}/search/{navigationState}")
    Call<CssResponse> refineForSoldeLio(@j_2 Map<String, String> headers, @s_2(value = "navigationState", encoded = true) String navigationState, @s_2("country") String country, @u_2(encoded = true) Map<String, String> queryMap, @t_2(encoded = true, value = "facet") List<String> facets, @t_2("limit") int limit, @t_2("offset") int offset, @t_2("localize") boolean localize);

    @f_2("api/product/v4/{country}/search/typeahead")
    Call<CssResponse> typeaheadSearchFor(@s_2("country") String country, @u_2(encoded = true) Map<String, String> queryMap, @t_2("localize") boolean localize);

    @f_2("api/product/v5/{country}/search/typeahead")
    Call<CssResponse> typeaheadSearchForSoldeLio(@j_2 Map<String, String> headers, @s_2("country") String country, @u_2(encoded = true) Map<String, String> queryMap, @t_2("localize") boolean localize);
}
