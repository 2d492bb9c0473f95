/*
 * Types the breadcrumbs module as a ModuleView over a plain Android View.
 */
package app.plp.breadcrumbs;

import android.view.View;

import app.module.ModuleView;

public interface BreadcrumbsComponent extends ModuleView<View> {
}
