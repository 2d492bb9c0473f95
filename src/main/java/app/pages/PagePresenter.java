/*
 * Shows one page either by loading it or by building a single web view item locally, and both
 * paths end in onSuccess. onUpdated attaches view, navigator and loadingView and then loads;
 * onStarted cancels an unfinished load and detaches view and loadingView; onStopped loads again
 * only while loadingView is attached.
 */
package app.pages;

import app.converter.BreadcrumbData;
import app.converter.ModuleItem;
import app.webview2.WebViewModule;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCaseCall;
import app.content.ContentRequest;
import pr.Cache2;
import pr.Callback;
import pr.DataLoader;
import ui.dialogs.DialogPresenter;

import java.util.ArrayList;
import java.util.List;

public class PagePresenter implements StateListener, Callback<BreadcrumbData> {

    CmsView view;

    ModelListener navigator;

    ProgressView loadingView;

    UseCaseCall call;

    private final DataLoader<BreadcrumbData, ContentRequest> useCase;
    private final DialogPresenter errorHandler;
    private final Cache2<ContentRequest, BreadcrumbData> resultListener;
    private final String pageId;
    /**
     * Only the exact string "aem" starts a remote load; any other value, null included, takes the
     * local path, because equals is called on the literal.
     */
    String pageType;

    public PagePresenter(
            DataLoader<BreadcrumbData, ContentRequest> dataLoader,
            DialogPresenter errorHandler,
            Cache2<ContentRequest, BreadcrumbData> resultListener,
            String pageId,
            String pageType
    ) {
        this.useCase = dataLoader;
        this.errorHandler = errorHandler;
        this.resultListener = resultListener;
        this.pageId = pageId;
        this.pageType = pageType;
    }

    /**
     * This builds a one-item result without any load. The item is a WebViewModule with pageId as
     * its url and pageType as its label, and it goes through the same onSuccess path as a loaded
     * result.
     */
    private void deliverLocalItem() {
        BreadcrumbData breadcrumbData = new BreadcrumbData();
        List<ModuleItem> items = new ArrayList<>();
        breadcrumbData.setItems(items);
        WebViewModule item = new WebViewModule();
        item.url = pageId;
        item.label = pageType;
        breadcrumbData.getItems().add(item);
        onSuccess(breadcrumbData);
    }

    private void loadContent() {
        if ("aem".equals(pageType)) {
            errorHandler.dismiss();
            // The spinner shown here is hidden again by onSuccess or onError.
            loadingView.showLoading();
            // start fetching
            call = useCase.load(new ContentRequest(pageId), this);
        } else {
            // Runs synchronously, so onSuccess executes inside this call before loadContent
            // returns.
            deliverLocalItem();
        }
    }

    @Override
    public void onError(int errorCode) {
        // Hides the spinner before the dialog shows the code from the loader.
        loadingView.hide();
        errorHandler.show(errorCode);
    }

    @Override
    public void onStarted() {
        if (ReferenceCheckerHelper.isNotNull(call) && !call.isCompleted()) {
            call.cancel();
        }
        view = null;
        loadingView = null;
    }

    @Override
    public void onStopped() {
        // After onStarted loadingView is null, so a stop that follows a start with no onUpdated
        // between them loads nothing.
        if (ReferenceCheckerHelper.isNotNull(loadingView)) {
            loadContent();
        }
    }

    @Override
    public void onUpdated(
            CmsView view,
            ModelListener navigator,
            ProgressView loadingView,
            boolean fromCache
    ) {
        this.view = view;
        this.navigator = navigator;
        this.loadingView = loadingView;
        loadContent();
    }

    @Override
    public void onSuccess(BreadcrumbData result) {
        // loadingView, navigator and view are each used without a null check, so onUpdated must
        // have attached them first; the cache listener is disabled, then the navigator is told,
        // then the view is filled.
        resultListener.disable();
        loadingView.hide();
        navigator.onModelChanged(result);
        view.setItems(result.getItems());
    }
}
