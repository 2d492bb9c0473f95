/*
 * Gson-mapped content page holding identifiers, SEO and title metadata, query and refinement
 * settings, an image and its modules. Every property is a mutable var, and all are nullable except
 * modules, which starts as an empty ArrayList. Gson reads and writes each property under its
 * SerializedName key, and because every field carries Expose, each one is kept even when
 * serialization is limited to exposed fields.
 */
package com.evtetra.cms.datalayer.content.dto

import com.evtetra.cms.datalayer.content.dto.homepage.Image
import com.evtetra.cms.datalayer.content.dto.homepage.Module
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so Gson starts
 * from these defaults and an absent modules key leaves an empty list.
 */
data class PageContent(
        @Expose @SerializedName("contentId@Delete") var contentIdDelete: String? = null,
        @Expose @SerializedName("cssClass") var cssClass: String? = null,
        @Expose @SerializedName("pageId") var pageId: String? = null,
        @Expose @SerializedName("robots") var robots: String? = null,
        @Expose @SerializedName("keywords") var keywords: String? = null,
        @Expose @SerializedName("refinement@Delete") var refinementDelete: String? = null,
        @Expose @SerializedName("pageType") var pageType: String? = null,
        @Expose @SerializedName("pageTitle") var pageTitle: String? = null,
        @Expose @SerializedName("requestType") var requestType: String? = null,
        @Expose @SerializedName("refinement") var refinement: String? = null,
        @Expose @SerializedName("queryPath") var queryPath: String? = null,
        @Expose @SerializedName("categoryId") var categoryId: String? = null,
        @Expose @SerializedName("queryName@Delete") var queryNameDelete: String? = null,
        @Expose @SerializedName("refinementCioParameter") var refinementSoldeLioParameter: String? = null,
        @Expose @SerializedName("collectionId") var collectionId: String? = null,
        @Expose @SerializedName("image") var image: Image? = null,
        @Expose @SerializedName("modules") var modules: MutableList<Module> = ArrayList(),
        @Expose @SerializedName("pageName") var pageName: String? = null,
        @Expose @SerializedName("seoUrl") var seoUrl: String? = null,
        @Expose @SerializedName("category") var category: String? = null,
        @Expose @SerializedName("brand") var brand: String? = null,
        @Expose @SerializedName("locale") var locale: String? = null,
        @Expose @SerializedName("country") var country: String? = null
)
