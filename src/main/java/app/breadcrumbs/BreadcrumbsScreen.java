/*
 * Contract for a RecyclerView-backed view that shows breadcrumb keys and takes a span.
 */
package app.breadcrumbs;

import androidx.recyclerview.widget.RecyclerView;

import app.module.ModuleView;

import java.util.List;

public interface BreadcrumbsScreen extends ModuleView<RecyclerView> {

    void showBreadcrumbs(List<BreadcrumbKey> crumb);

    void setSpan(int spanCount);
}
