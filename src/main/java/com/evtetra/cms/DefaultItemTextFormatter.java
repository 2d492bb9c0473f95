package com.evtetra.cms;

import app.converter.BreadcrumbData;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * Returns the breadcrumb's text when the reference check accepts it, otherwise an empty string.
 */
public class DefaultItemTextFormatter implements ItemTextFormatter {

    @Override
    public String formatText(BreadcrumbData breadcrumb) {

        // A null breadcrumb throws here. Text that fails the check yields an empty string, never
        // null.
        boolean textIsVisible = ReferenceCheckerHelper.hasNonBlankText(breadcrumb.getText());
        return textIsVisible ? breadcrumb.getText() : "";
    }
}
