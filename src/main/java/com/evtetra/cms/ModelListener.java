/*
 * Receives each new page model; CmsScreenImpl stores it and updates tracking.
 */
package com.evtetra.cms;

import app.converter.BreadcrumbData;

public interface ModelListener {

	void onModelChanged(BreadcrumbData model);
}
