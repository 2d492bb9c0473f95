package com.evtetra.cms.datalayer.content.dto

import com.evtetra.cms.datalayer.content.dto.homepage.Image
import com.evtetra.cms.datalayer.content.dto.homepage.Module
import app.serialization.SerializeControl
import app.serialization.FieldAlias

data class PageContent(
        @SerializeControl @FieldAlias("contentId@Delete") var contentIdDelete: String? = null,
        @SerializeControl @FieldAlias("cssClass") var cssClass: String? = null,
        @SerializeControl @FieldAlias("pageId") var pageId: String? = null,
        @SerializeControl @FieldAlias("robots") var robots: String? = null,
        @SerializeControl @FieldAlias("keywords") var keywords: String? = null,
        @SerializeControl @FieldAlias("refinement@Delete") var refinementDelete: String? = null,
        @SerializeControl @FieldAlias("pageType") var pageType: String? = null,
        @SerializeControl @FieldAlias("pageTitle") var pageTitle: String? = null,
        @SerializeControl @FieldAlias("requestType") var requestType: String? = null,
        @SerializeControl @FieldAlias("refinement") var refinement: String? = null,
        @SerializeControl @FieldAlias("queryPath") var queryPath: String? = null,
        @SerializeControl @FieldAlias("categoryId") var categoryId: String? = null,
        @SerializeControl @FieldAlias("queryName@Delete") var queryNameDelete: String? = null,
        @SerializeControl @FieldAlias("refinementCioParameter") var refinementSoldeLioParameter: String? = null,
        @SerializeControl @FieldAlias("collectionId") var collectionId: String? = null,
        @SerializeControl @FieldAlias("image") var image: Image? = null,
        @SerializeControl @FieldAlias("modules") var modules: MutableList<Module> = ArrayList()
)
