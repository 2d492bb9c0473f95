/*
 * Module view that owns the card RecyclerView. bindView keeps a weak reference to the layout,
 * attaches a lazily created adapter and asks the presenter to refresh, and the presenter's calls
 * then update the header, button and action views. Methods that read the weak reference return
 * quietly once the layout has been collected. Unbinding and recycling save the first visible
 * position into the presenter, and card clicks come back through onResult. The presenter field
 * must be set, as ModuleInitializer.bind does, before bindView or any lifecycle callback runs.
 */
package app.fenvelin.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkout5.ResultCallback;
import app.checkout5.ViewStyleKt;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.ViewPreloadTrigger;
import app.layout.ModuleLifecycleListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.styled.StyledButtonModule;

import cmsmodels.CardItem;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.fenvelin.FenveLinModuleLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import navigation.NavigationModel;

import java.lang.ref.WeakReference;
import java.util.List;

import carousel.CarouselOptions;

public class FenveLinViewImpl implements FenveLinView, ResultCallback<CardItem>, ModuleLifecycleListener {
  /**
   * Set by ModuleInitializer.bind and null until then.
   */
  Presenter presenter;

  private final GlideImageLoader context;
  private final ImagePreloader mapper;
  private final ViewPreloadTrigger imageLoader;
  private final ExtensionRegistry extensions = new ExtensionRegistryImpl();
  private final ImageFilter flags;
  private final boolean padded;

  /**
   * Weak, so this view does not keep a detached layout alive; it stays null until the first
   * bindView.
   */
  private WeakReference<FenveLinModuleLayout> view;
  /**
   * Created on demand by ensureAdapter and set back to null in recycle, so the next showItems or
   * bindView builds a new one.
   */
  private FenveLinAdapter adapter;

  public FenveLinViewImpl(GlideImageLoader context, ImagePreloader mapper, ViewPreloadTrigger imageLoader,
      ImageFilter flags, boolean padded) {
    this.context = context;
    this.mapper = mapper;
    this.imageLoader = imageLoader;
    this.flags = flags;
    this.padded = padded;
  }

  private void ensureAdapter() {
    if (ReferenceCheckerHelper.isNull(adapter)) {
      adapter = new FenveLinAdapter(this, context, mapper, imageLoader, flags);
    }
  }

  /**
   * Returns the first visible position, or RecyclerView.NO_POSITION (-1) when no item is laid out.
   * The cast assumes the list uses a LinearLayoutManager.
   */
  private int getLastVisiblePosition(FenveLinModuleLayout view) {
    LinearLayoutManager layoutManager = (LinearLayoutManager) view.binding.brandList.getLayoutManager();
    return layoutManager.findFirstVisibleItemPosition();
  }

  private void updatePosition(FenveLinModuleLayout view) {
    int scrollPosition = getLastVisiblePosition(view);
    presenter.setScrollPosition(scrollPosition);
  }

  @Override
  public void hideActions() {
    FenveLinModuleLayout layout = view.get();
    if (layout == null) {
      return;
    }

    layout.binding.container.setVisibility(View.GONE);
    layout.binding.actionButton.setVisibility(View.GONE);
  }

  @Override
  public void showButton(CarouselOptions options) {
    FenveLinModuleLayout layout = view.get();
    if (layout == null) {
      return;
    }

    // With no navigation target, the header gets no click listener and its visibility is left
    // unchanged.
    if (options.navigation == null || options.navigation == NavigationModel.NONE) {
      return;
    }

    layout.binding.header.setVisibility(View.VISIBLE);
    // The presenter call is wrapped in ClickTracer enter and exit, with exit in finally so it runs
    // even if the presenter throws.
    layout.binding.header.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        app.capture.ClickTracer.onClickEnter(v);
        try {
          presenter.onActionClicked(options);
        } finally {
          app.capture.ClickTracer.onClickExit();
        }
      }
    });
  }

  @Override
  public void hideButton() {
    FenveLinModuleLayout layout = view.get();
    if (layout == null) {
      return;
    }
    layout.binding.header.setVisibility(View.GONE);
  }

  @Override
  public void showHeaderAction(StyledButtonModule action) {
    FenveLinModuleLayout layout = view.get();
    if (layout == null) {
      return;
    }

    layout.binding.container.setVisibility(View.VISIBLE);
    layout.binding.actionButton.setVisibility(View.VISIBLE);
    layout.binding.actionButton.setText(action.label);
    layout.binding.actionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        app.capture.ClickTracer.onClickEnter(v);
        try {
          presenter.onHeaderActionClicked(action);
        } finally {
          app.capture.ClickTracer.onClickExit();
        }
      }
    });
  }

  @Override
  public void unbindView(FenveLinModuleLayout view) {
    if (ReferenceCheckerHelper.isNotNull(adapter)) {
      adapter.reset();
    }
    updatePosition(view);
    // Passing true recycles the current item views, so each goes through onViewRecycled and drops
    // its image.
    view.binding.brandList.swapAdapter(null, true);
    presenter.reset();
  }

  @Override
  public void onResult(CardItem item) {
    presenter.onItemSelected(item);
  }

  @Override
  public void showItems(List<CardItem> items) {
    // Builds the adapter if recycle dropped it or bindView has not run yet.
    ensureAdapter();
    adapter.setItems(items);
  }

  @Override
  public void setSubHeader(String subHeader) {
    FenveLinModuleLayout layout = view.get();
    if (layout == null) {
      return;
    }

    layout.binding.header.setVisibility(View.VISIBLE);
    layout.binding.header.setSubHeaderText(subHeader);
  }

  @Override
  public void setHeader(String header) {
    FenveLinModuleLayout layout = view.get();
    if (layout == null) {
      return;
    }
    layout.binding.header.setVisibility(View.VISIBLE);
    layout.binding.header.setHeaderText(header);
  }

  @Override
  public void showLoading() {
    FenveLinModuleLayout layout = view.get();
    if (layout == null) {
      return;
    }
    layout.binding.header.hideSubHeader();
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  @Override
  public void recycle() {
    if (ReferenceCheckerHelper.isNotNull(adapter)) {
      adapter.release();
    }
    adapter = null;
    presenter.reset();
    if (ReferenceCheckerHelper.isNotNull(view)) {
      FenveLinModuleLayout layout = view.get();
      if (ReferenceCheckerHelper.isNotNull(layout)) {
        updatePosition(layout);
      }
    }
  }

  @Override
  public ExtensionRegistry getExtensions() {
    return extensions;
  }

  @Override
  public void onDestroy() {
    // Hands the items and saved scroll position to the preload controller through
    // presenter.release.
    presenter.release();
  }

  @Override
  public int getLayoutId() {
    return StyleIds.STYLE_ID;
  }

  @Override
  public void bindView(FenveLinModuleLayout view, int layoutId, long moduleId) {
    this.view = new WeakReference<>(view);
    // Card spacing is adjusted according to the padded flag supplied at construction.
    ViewStyleKt.removeCardSpacing(view.binding.card, padded);
    ensureAdapter();
    // Swapping only when a different adapter is attached keeps repeated binds from resetting the
    // list. Passing false keeps the existing item views instead of recycling them.
    if (view.binding.brandList.getAdapter() != adapter) {
      view.binding.brandList.swapAdapter(adapter, false);
    }
    // Refresh runs after the adapter is attached, so the items passed to showItems go to the list
    // that is on screen.
    presenter.refresh();
    // Preloading for the list starts last, once the list has its adapter.
    imageLoader.preloadView(ViewIds.VIEW_ID, view.binding.brandList);
  }
}
