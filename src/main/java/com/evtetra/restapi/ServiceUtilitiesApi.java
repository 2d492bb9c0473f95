/*
 * Retrofit lookups of reference data used when filling addresses and profiles, all as read-only
 * GETs. Every call returns a plain Single, so a non-success status arrives as an error rather than
 * as a value.
 */
package com.evtetra.restapi;

import com.evtetra.common.model.dto.utils.AllowedValues;
import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.model.dto.utils.CustomerType;
import com.evtetra.common.model.dto.utils.PostalAddressDTO;
import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.model.dto.utils.Title;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Interface with all endpoint definitions for service utilities
 */
public interface ServiceUtilitiesApi {
    @GET("api/sales/presentation/{version_template}/{country_code_template}/allowed-values/regions")
    Single<Regions> getRegions();

    /**
     * The postal code is sent as the postal-code query parameter, and a null value drops it from
     * the request.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/lookups/postal-addresses")
    Single<List<PostalAddressDTO>> getPostalAddresses(@Query("postal-code") String postalCode);

    @GET("api/sales/presentation/{version_template}/{country_code_template}/allowed-values/customerTypes")
    Single<CustomerType> getCustomerTypes();

    @GET("api/sales/presentation/{version_template}/{country_code_template}/allowed-values/titles")
    Single<Title> getTitles();

    /**
     * Uses the same base path as the narrower lookups, without a trailing category segment.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/allowed-values")
    Single<AllowedValues> getAllowedValues();

    @GET("api/sales/presentation/{version_template}/{country_code_template}/allowed-values/shippableCountries")
    Single<List<Country>> getShippableCountries();

    /**
     * Billable and shippable countries share a result type but come from separate endpoints.
     */
    @GET("api/sales/presentation/{version_template}/{country_code_template}/allowed-values/billableCountries")
    Single<List<Country>> getBillableCountries();
}
