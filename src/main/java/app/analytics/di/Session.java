package app.analytics.di;

import app.converter.BreadcrumbData;
import app.converter.ModuleItem;
import app.uri.UrlRequest;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.cms.ModelListener;
import com.evtetra.cms.ProgressView;
import com.evtetra.cms.StateListener;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.homepage.modules.account.model.AccountGroupModuleData;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;
import pr.Callback;
import pr.DataLoader;

/**
 * The account page's content (its CMS screen's state listener, as SessionFactory builds it): loads
 * the account page at the token's address and shows each of its menu groups followed by the group's
 * items. While the screen is shown, an item's click (AccountMediator) opens the item's screen through
 * the host, and an invalidation (sign-in, sign-out) loads the page again.
 */
public class Session implements StateListener, Callback<BreadcrumbData> {

    private final DataLoader<BreadcrumbData, UrlRequest> pool;

    private final AccountMediator handler;

    private final Host host;

    private final ListenerRegistry cms;

    private final String token;

    private final SettingsRegistry registry;

    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private CmsView view;
    private ModelListener modelListener;
    private ProgressView progress;
    private UseCaseCall call;

    public Session(DataLoader<BreadcrumbData, UrlRequest> pool, AccountMediator handler, Host host,
            ListenerRegistry cms, String token, SettingsRegistry registry) {
        this.pool = pool;
        this.handler = handler;
        this.host = host;
        this.cms = cms;
        this.token = token;
        this.registry = registry;
    }

    private void load() {
        call = pool.load(new UrlRequest(token), this);
    }

    @Override
    public void onUpdated(CmsView view, ModelListener listener, ProgressView progress, boolean refreshing) {
        this.view = view;
        this.modelListener = listener;
        this.progress = progress;
        subscriptions.clear();
        subscriptions.add(handler.observeClicks().subscribe(item -> host.open(item.getNavigationModel())));
        subscriptions.add(handler.observeInvalidations().subscribe(invalidated -> load()));
        load();
    }

    @Override
    public void onStarted() {
        if (call != null && !call.isCompleted()) {
            call.cancel();
        }
        call = null;
        subscriptions.clear();
        view = null;
        modelListener = null;
        progress = null;
    }

    @Override
    public void onStopped() {
        load();
    }

    @Override
    public void onError(int errorCode) {
        if (progress != null) {
            progress.showEmpty();
        }
    }

    @Override
    public void onSuccess(BreadcrumbData data) {
        // Results that arrive while no view is attached are dropped.
        if (view == null || modelListener == null) {
            return;
        }
        List<ModuleItem> items = new ArrayList<>();
        for (ModuleItem module : data.getItems()) {
            items.add(module);
            if (module instanceof AccountGroupModuleData) {
                items.addAll(((AccountGroupModuleData) module).getItems());
            }
        }
        modelListener.onModelChanged(data);
        view.setItems(items);
    }
}
