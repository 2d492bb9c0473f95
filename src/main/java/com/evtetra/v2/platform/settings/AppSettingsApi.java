/*
 * Retrofit interface where each GET takes its full URL at call time and emits the decoded settings
 * or force-update payload as one Single.
 */
package com.evtetra.v2.platform.settings;

import com.evtetra.common.model.dto.appsettings.AppSettingsDto;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AppSettingsApi {

    @GET
    Single<AppSettingsDto> getSettings(@Url final String baseUrl);

    @GET
    Single<ForceUpdateContainerDto> getForceUpdate(@Url final String endpointUrl);

}
