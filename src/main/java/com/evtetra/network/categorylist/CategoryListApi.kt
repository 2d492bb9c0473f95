/*
 * Declares a Retrofit suspend call that fetches the level-3 category list and parses it as a
 * CategoryList.
 */
package com.evtetra.network.categorylist

import category.CategoryList

import retrofit2.http.GET

interface CategoryListApi {

    @GET("api/sales/presentation/{category_list_api_version_template}/{country_code_template}/search/categorylist?level=3")
    suspend fun fetchCategoryList(): CategoryList

}
