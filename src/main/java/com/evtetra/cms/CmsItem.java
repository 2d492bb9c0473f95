/*
 * Read-only item contract: breadcrumb content, string id, selected flag and list position.
 */
package com.evtetra.cms;

import app.converter.BreadcrumbData;

public interface CmsItem {

    public BreadcrumbData getContent();

    public String getId();

    public boolean isSelected();

    public int getPosition();
}
