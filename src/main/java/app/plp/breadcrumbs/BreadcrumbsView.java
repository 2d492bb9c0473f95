/*
 * View half of the breadcrumbs module; the factory binds it to a presenter before use. On bind it
 * asks the presenter for a height measured through the viewport cache and resizes the item when
 * needed. On unbind or detach it tells the presenter, so the cached entry is cleared. A scroll
 * reported to layoutListener opens this item through the CmsView taken from the registry.
 */
package app.plp.breadcrumbs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ScrollListener;
import app.plp5.StringIds;

import com.evtetra.cms.CmsView;

import sticky.GlobalLayoutPosition;

public class BreadcrumbsView extends GlobalLayoutPosition implements BreadcrumbsComponent, LifecycleAware {

  BreadcrumbsPresenter presenter;
  CmsView listener;

  private final ExtensionRegistry listenerRegistry = new ExtensionRegistryImpl();

  BreadcrumbsView() {}

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public void onAttach(ExtensionRegistry registry) {
    listener = registry.get(CmsView.class);
  }

  @Override
  public void setOwner(GlobalLayoutPosition owner) {
    presenter.setItemState(owner);
  }

  @Override
  public void release() {
    presenter.detach();
  }

  @Override
  public void recycle() {
    super.recycle();
  }

  @Override
  public ExtensionRegistry getExtensions() {
    return listenerRegistry;
  }

  @Override
  public int getLayoutId() {
    return StringIds.breadcrumbsLayout;
  }

  ScrollListener layoutListener = new ScrollListener() {
    @Override
    public void onScrolled(int dx, int dy, int x, int y) {
      // listener is null after onDetach, so this needs an attached view.
      listener.openItem(BreadcrumbsView.this);
    }
  };

  @Override
  public void bindView(View view, int position, long itemId) {
    super.onBind(view, position, itemId);
    int measureHeight = presenter.measureHeight(layoutListener);
    // Layout params are replaced only when the height differs, keeping the width, which avoids a
    // new layout request on each rebind.
    if(measureHeight != view.getLayoutParams().height) {
      view.setLayoutParams(new RecyclerView.LayoutParams(view.getLayoutParams().width, measureHeight));
    }
  }

  @Override
  public void unbindView(View view) {
    presenter.onBreadcrumbsChanged();
  }

  @Override
  public void onDetach() {
    presenter.onBreadcrumbsChanged();
    listener = null;
  }

}
