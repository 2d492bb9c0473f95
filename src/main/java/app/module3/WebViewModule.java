/*
 * Shows a model's URL in a CommonWebViewModuleLayout and connects it to the event bus. Binding
 * stores the layout, wires page start and finish callbacks that post events carrying the model's
 * itemId, may add a JavaScript interface, and then loads the URL after the guard sanitizes it.
 * While the layout is attached, the module is registered on the bus, so TwoStringHolder events run
 * scripts in the layout. It also fills and handles an options menu from the model.
 */
package app.module3;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.checkout11.LoadingState;
import app.checkout11.OffsetHolderU;
import app.checkout11.OffsetHolderY1;
import app.checkout11.SingleFlagState;
import app.checkout11.TwoStringHolder;
import app.checkout5.UserAgentBuilder;
import app.injection.InputResolver;
import app.layout.ColumnSpanProvider;
import app.layout.MenuHandler;
import app.module.BaseModelView;
import app.resources4.StringIds;
import app.resources4.ViewIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import checkout.modules.WebViewModel;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;
import com.evtetra.views.common.customviews.CommonWebViewModuleLayout;

import core.NamedJsInterface;

public class WebViewModule extends BaseModelView<CommonWebViewModuleLayout, WebViewModel> implements ColumnSpanProvider, MenuHandler {
  private final EventBus eventBus;
  private final UserAgentBuilder webViewSettings;
  private final InputResolver webViewConfig;
  private  final InternalWebViewUrlSafeGuard urlGuard;
  private CommonWebViewModuleLayout webView;
  /**
   * Ties bus registration to the window: the module is subscribed only while the layout is
   * attached and is unsubscribed on detach, so a detached view receives no script events.
   */
  private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
    @Override
    public void onViewAttachedToWindow(View v) {
      eventBus.register(WebViewModule.this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
      eventBus.unregister(WebViewModule.this);
    }
  };

  public WebViewModule(EventBus eventBus, InputResolver webViewConfig, InternalWebViewUrlSafeGuard urlGuard, UserAgentBuilder webViewSettings) {
    this.eventBus = eventBus;
    this.webViewConfig = webViewConfig;
    this.webViewSettings = webViewSettings;
    // Registers this module as both ColumnSpanProvider and MenuHandler on the inherited
    // dispatcher.
    eventDispatcher.bind(ColumnSpanProvider.class, this);
    eventDispatcher.bind(MenuHandler.class, this);
    this.urlGuard = urlGuard;
  }

  private void postLoadUrl() {
    eventBus.post(new OffsetHolderU(model.itemId));
  }

  private void postReloadPage() {
    eventBus.post(new OffsetHolderY1(model.itemId));
  }

  @Override
  public int getColumnSpan() {
    // The span is fixed at 2 whatever the model holds.
    return 2;
  }

  @Override
  public void onLayoutReady(CommonWebViewModuleLayout layout, int index, long timestamp) {
    super.onLayoutReady(layout, index, timestamp);
    // Gives the data binding this module, not the model.
    layout.binding.setModel(this);
    // Stored before the listener is added, so onInvokeJavascriptMethod always has a layout once
    // the module is registered.
    webView = layout;
    layout.addOnAttachStateChangeListener(attachListener);
    // Page finished posts OffsetHolderU and page started posts OffsetHolderY1, each with
    // model.itemId.
    layout.pageFinishedCallback = () -> postLoadUrl();
    layout.pageStartedCallback = () -> postReloadPage();

    // -1 means no JavaScript interface; any other value is resolved, and a null result is skipped.
    if (model.height != -1) {
      NamedJsInterface jsInterface = webViewConfig.resolve(model.height);
      if (ReferenceCheckerHelper.isNotNull(jsInterface)) {
        layout.addJsInterface(jsInterface, jsInterface.getName());
      }
    }
    if (model.visible) {
      layout.enableJavaScript();
    }
    // Loads last, after any interface and JavaScript setting are in place, so they apply to this
    // page.
    layout.loadUrlWithAgent(urlGuard.sanitizeUrl(model.url), webViewSettings);
  }

  public void postShowLoading() {
    eventBus.post(LoadingState.of(true));
  }

  public void postHideLoading() {
    eventBus.post(LoadingState.of(false));
  }

  @Override public void onViewCreated(CommonWebViewModuleLayout layout) {
    super.onViewCreated(layout);
    // Clears what onLayoutReady set, so the layout holds no callbacks or listener tied to this
    // module.
    layout.pageFinishedCallback = null;
    layout.pageStartedCallback = null;
    layout.removeOnAttachStateChangeListener(attachListener);
    layout.resetOffset();
  }

  @Subscribe
  public void onInvokeJavascriptMethod(TwoStringHolder holder) {
    webView.runScript(holder.first, holder.second);
  }

  @Override
  public void inflateMenu(Menu menu, MenuInflater inflater) {
    if (model.hasFlags()) {
      // model.flags is used as a menu resource id, and only when hasFlags is true.
      inflater.inflate(model.flags, menu);
    }
  }

  @Override
  public int getLayoutId() {
    return StringIds.WEB_VIEW;
  }

  @Override
  public boolean onMenuItemSelected(MenuItem item) {
    if (item.getItemId() == ViewIds.MENU_ITEM) {
      eventBus.post(SingleFlagState.create());
    }
    // Returns false in every case, including after posting SingleFlagState.
    return false;
  }

  public static class WebViewHolder extends BaseViewBinder<WebViewModule, WebViewModel> {
    public WebViewHolder(WebViewModule presenter) {
      super(presenter);
    }
  }
}
