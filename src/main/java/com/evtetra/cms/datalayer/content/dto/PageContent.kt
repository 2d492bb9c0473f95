package com.evtetra.cms.datalayer.content.dto

import com.evtetra.cms.datalayer.content.dto.homepage.Image
import com.evtetra.cms.datalayer.content.dto.homepage.Module
import app.serialization.a_2
import app.serialization.c_2

data class PageContent(
        @a_2 @c_2("contentId@Delete") var contentIdDelete: String? = null,
        @a_2 @c_2("cssClass") var cssClass: String? = null,
        @a_2 @c_2("pageId") var pageId: String? = null,
        @a_2 @c_2("robots") var robots: String? = null,
        @a_2 @c_2("keywords") var keywords: String? = null,
        @a_2 @c_2("refinement@Delete") var refinementDelete: String? = null,
        @a_2 @c_2("pageType") var pageType: String? = null,
        @a_2 @c_2("pageTitle") var pageTitle: String? = null,
        @a_2 @c_2("requestType") var requestType: String? = null,
        @a_2 @c_2("refinement") var refinement: String? = null,
        @a_2 @c_2("queryPath") var queryPath: String? = null,
        @a_2 @c_2("categoryId") var categoryId: String? = null,
        @a_2 @c_2("queryName@Delete") var queryNameDelete: String? = null,
        @a_2 @c_2("refinementCioParameter") var refinementSoldeLioParameter: String? = null,
        @a_2 @c_2("collectionId") var collectionId: String? = null,
        @a_2 @c_2("image") var image: Image? = null,
        @a_2 @c_2("modules") var modules: MutableList<Module> = ArrayList()
)
