/*
 * Gson-bound wrapper whose single pageContent field is filled from the JSON key of the same name
 * and exposed read-only.
 */
package com.evtetra.cms.datalayer.content.dto;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class PageContentData {
    @SerializedName("pageContent")
    @Expose
    private PageContent pageContent;

    public PageContent getPageContent() {
        return this.pageContent;
    }
}
