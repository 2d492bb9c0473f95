/*
 * Turns a breadcrumb into the text to display for it.
 */
package com.evtetra.cms;

import app.converter.BreadcrumbData;

public interface ItemTextFormatter {

    public String formatText(BreadcrumbData breadcrumb);
}
