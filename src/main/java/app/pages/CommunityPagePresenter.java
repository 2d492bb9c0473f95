/*
 * Drives a page through lifecycle callbacks: onUpdated attaches a view and navigator, may show
 * local widgets, and starts a load keyed by pageId with this object as the callback. onSuccess
 * passes the result to the navigator and the view, onError shows a dialog, and onStarted cancels
 * an unfinished load and detaches the view. The fields view, navigator and call are the state
 * these callbacks share.
 */
package app.pages;

import app.converter.BreadcrumbData;
import app.converter.ModuleItem;
import app.onair2.BrareNoModule;
import app.onair3.OnAirPlaceholderItem;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig;
import devicelayout.DeviceMetricsProvider;
import abtest.AdobeABTestProvider;
import app.mapper.GroupModuleMapper;
import community.CommunityModule;
import pr.Cache2;
import pr.Callback;
import pr.DataLoader;
import ui.dialogs.DialogPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommunityPagePresenter implements StateListener, Callback<BreadcrumbData> {

    CmsView view;

    ModelListener navigator;

    /**
     * Handle of the most recent load; each startFetch overwrites it, and onStarted reads it to
     * cancel.
     */
    UseCaseCall call;

    private final DataLoader<BreadcrumbData, PageKey> useCase;
    private final DialogPresenter errorHandler;
    private final Cache2<PageKey, BreadcrumbData> resultListener;
    private final String pageId;
    /**
     * When isEnabled returns true, shouldAddWidgets is false and the local widgets are not added.
     */
    private final GroupModuleMapper featureGate;
    private final AdobeABTestProvider membership;
    private final IntegratedExperienceFeaturesConfig config;
    private final DeviceMetricsProvider userState;


    /**
     * Parameters reach fields under other names: inExperience goes to featureGate, isTester to
     * membership, isSupported to config, and DeviceMetricsProvider to userState.
     */
    CommunityPagePresenter(
            DataLoader<BreadcrumbData, PageKey> dataLoader,
            DialogPresenter errorHandler,
            Cache2<PageKey, BreadcrumbData> resultListener,
            String pageId,
            GroupModuleMapper inExperience,
            AdobeABTestProvider isTester,
            IntegratedExperienceFeaturesConfig isSupported,
            DeviceMetricsProvider DeviceMetricsProvider) {
        this.useCase = dataLoader;
        this.errorHandler = errorHandler;
        this.resultListener = resultListener;
        this.pageId = pageId;
        this.featureGate = inExperience;
        this.membership = isTester;
        this.config = isSupported;
        this.userState = DeviceMetricsProvider;
    }

    /**
     * Shows three items when the community check passes and two otherwise, with the community
     * module first; the capacity of 2 is only a starting size, and the list grows for a third
     * item.
     */
    private void addWidgets() {
        List<ModuleItem> items = new ArrayList<>(2);

        // community module
        if (isCommunityEnabled()) {
            items.add(new CommunityModule());
        }

        // on-air default widget
        items.add(new BrareNoModule());

        // on-air placeholder widget
        items.add(new OnAirPlaceholderItem());

        view.setItems(items);
    }

    private boolean isCommunityEnabled() {
        // True unless the device is a tablet with landscape enabled: a tablet with landscape gives
        // false, a tablet without landscape gives true, and a non-tablet gives true whatever
        // landscape says.
        boolean isLandscapeEnabledAndroidTablet = !userState.isTablet() || !userState.isLandscapeEnabled();
        return config.isCommunityFeatureEnabled() && membership.isMember() && isLandscapeEnabledAndroidTablet;
    }

    private void startFetch() {
        // Clears any error dialog from an earlier failure before the new load begins.
        errorHandler.dismiss();
        call = useCase.load(new PageKey(pageId), this);
    }

    @Override
    public void onError(int errorCode) {
        errorHandler.show(errorCode);
    }

    @Override
    public void onStarted() {
        if (call != null && !call.isCompleted()) {
            call.cancel();
        }
        // The navigator is kept, but the view is cleared. A later onSuccess therefore takes the
        // error branch until onUpdated sets the view again.
        view = null;
    }

    @Override
    public void onStopped() {
        startFetch();
    }

    @Override
    public void onUpdated(
            CmsView view,
            ModelListener navigator,
            ProgressView loadingView,
            boolean fromCache) {
        this.view = view;
        this.navigator = navigator;
        // The widgets are shown immediately. When the fetch succeeds, onSuccess replaces them
        // with the loaded items.
        if (shouldAddWidgets(fromCache)) {
            addWidgets();
        }
        startFetch();
    }

    boolean shouldAddWidgets(boolean fromCache) {
        // Example: fromCache false with the gate disabled gives true; fromCache true, or the gate
        // enabled, gives false.
        return !fromCache && !featureGate.isEnabled();
    }

    @Override
    public void onSuccess(BreadcrumbData result) {
        // Needs both to be attached; in this class navigator is null only before the first
        // onUpdated, while view is also null after onStarted.
        if (ReferenceCheckerHelper.isNotNull(this.view) && ReferenceCheckerHelper.isNotNull(this.navigator)) {
            resultListener.disable();
            navigator.onModelChanged(result);
            view.setItems(result.getItems());
        } else {
            // The result is dropped, and code 2 is shown through the same dialog that reports load
            // failures.
            errorHandler.show(2);
        }

    }
}
