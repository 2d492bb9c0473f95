/*
 * Retrofit service that fetches page content from a full URL supplied on each call.
 */
package com.evtetra.cms.datalayer.restapi;

import com.evtetra.cms.datalayer.content.dto.PageContentData;

import retrofit2.http.GET;
import retrofit2.http.Url;

import retrofit2.Call;

public interface AemContentApi {
    @GET
    Call<PageContentData> getContent(@Url String url);
}
