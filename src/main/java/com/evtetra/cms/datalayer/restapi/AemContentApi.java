package com.evtetra.cms.datalayer.restapi;

import com.evtetra.cms.datalayer.content.dto.PageContentData;

import o11.f_2;
import o11.y_2;

import retrofit2.Call;

/**
 * Retrofit interface. Nothing is fetched until the returned Call is executed or enqueued.
 */
public interface AemContentApi {
    @f_2
    Call<PageContentData> getContent(@y_2 String url);
}
