package com.evtetra.cms.datalayer.content.dto;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Holds the page content read from the "pageContent" key; the field stays null when that key is
 * absent.
 */
public class PageContentData {
    @FieldAlias("pageContent")
    @SerializeControl
    private PageContent pageContent;

    public PageContent getPageContent() {
        return this.pageContent;
    }
}
