/*
 * Shows a single web view module whose URL, title, JavaScript flag and optional JavaScript call
 * are read in onCreate from the hosting fragment's arguments. Page results arrive as DialogResult
 * events. On a success, an existing cart entry just navigates back; otherwise the message is sent
 * to the server as a personalized cart item. A cancel clears both storages and navigates back, and
 * a back press only clears them. onCreate must run before onEditModeChanged, which builds the
 * WebViewModel from the values it read.
 */
package com.evtetra.mediators;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;

import app.module.ExtensionRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.evtetra.cms.EnabledCheck;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.cms.StateListener2;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.storages.Storage;
import com.evtetra.interfaces.apiobservable.CartObservable;

import app.cart3.PersonalizationState;
import app.cart3.CartEntry;

import app.checkout5.SchedulerTransformers;

import java.util.ArrayList;
import java.util.List;

import app.resources4.ResourceIds;

import navigation.Navigator2;
import ui.TitleUpdatable;
import core.IdGenerator;

import account.AccountRepository;

import org.greenrobot.eventbus.ThreadMode;

import logging.Logger2;

import app.converter.ModuleItem;

import app.checkout11.DialogResult;
import app.checkout11.OffsetHolderU;
import app.checkout11.TwoStringHolder;

import checkout.modules.WebViewModel;
import app.checkout.CheckoutEditAdditionalInfo;
import resource.Resource;

@ScreenScope
public final class WebPageMediator extends BaseCheckoutMediator implements EnabledCheck {

    private final Navigator2 navigator;
    private final Bundle arguments;
    private final Storage<CartEntry> cartStorage;
    private final Storage<PersonalizationState> checkoutStorage;
    /**
     * Id drawn from IdGenerator once per mediator and passed as the first WebViewModel argument.
     */
    private final int position;
    private final CartObservable cartObservable;
    private final ExtensionRegistry eventBus3;

    String url;
    private String title;
    private boolean jsEnabled;
    private String javascriptMethodName;
    private String javascriptParameter;

    int siteId;

    DialogResult lastInterfaceEvent;
    /**
     * Starts empty; it holds one WebViewModel after onEditModeChanged(false), or the restored list
     * after onOptionsLoaded.
     */
    List<ModuleItem> items = new ArrayList<>(1);

    public WebPageMediator(TitleUpdatable parent,
                           EventBus eventBus,
                           Context context,
                           AccountRepository stateSource,
                           IdGenerator resultItem,
                           Navigator2 navigator,
                           ListenerRegistry cms,
                           LifecycleOwner lifecycleOwner,
                           Bundle args,
                           Storage<CartEntry> cartStorage,
                           Storage<PersonalizationState> checkoutStorage,
                           CartObservable cartObservable,
                           ExtensionRegistry eventBus3) {
        super(parent, eventBus, stateSource, cms, lifecycleOwner);
        this.navigator = navigator;
        this.arguments = args;
        this.cartStorage = cartStorage;
        this.checkoutStorage = checkoutStorage;
        this.position = resultItem.nextId();
        this.title = context.getString(ResourceIds.webpage_title);
        this.cartObservable = cartObservable;
        this.eventBus3 = eventBus3;
    }

    private void requireUrl() {
        throw new IllegalArgumentException(WebPageMediator.class.getSimpleName() +
                " should have url parameter specified. "
                + "Currently arguments of hosting fragment are empty."
                + "Add url into the bundle with the key \"bundle_webpage_url\"");
    }

    @Override
    protected void updateTitle(int siteId, String categoryTitle) {
        // siteId is ignored; the title shown is the one from onCreate, with the caller's category
        // title as the subtitle.
        navigationHost.setTitleAndSubtitle(title, categoryTitle);
    }

    @Override
    public boolean isEnabled() {
        // Not a pure query: the first call records a BackPressed result, which clears both
        // storages, and returns true. Because that sets lastInterfaceEvent, every later call
        // returns false; for example, call 1 returns true and call 2 returns false.
        if (lastInterfaceEvent != null){
            // first check if a previous interface event happened, then webview is not able to go back
            return false;
        } else {
            // otherwise handle it as a back press
            handleInterfaceEvent(DialogResult.BackPressed.INSTANCE);
            return true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        if (ReferenceCheckerHelper.isNull(arguments)) {
            requireUrl();
        }
        url = arguments.getString("bundle_webpage_url");
        title = arguments.getString("bundle_webpage_title", title);
        // Bundle.getBoolean returns false when the key is absent, so JavaScript is off by default.
        jsEnabled = arguments.getBoolean("bundle_webpage_js_enable");
        javascriptMethodName = arguments.getString("bundle_webpage_javascript_method_name", "");
        javascriptParameter = arguments.getString("bundle_webpage_javascript_parameter", "");
        if (ReferenceCheckerHelper.isNullOrEmpty(url)) {
            requireUrl();
        }
        // Defaults to -1 when the bundle has no interface value; it is passed to WebViewModel in
        // onEditModeChanged.
        siteId = arguments.getInt("bundle_webpage_interface", -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewInterfaceEvent(DialogResult result) {
        handleInterfaceEvent(result);
    }

    private void handleInterfaceEvent(DialogResult result) {
        Logger2.d("Javascript interface message: \"" + result.getMessage() + '"');
        // Stored before branching, so every result type, including one no branch handles, makes
        // isEnabled return false afterwards.
        lastInterfaceEvent = result;

        if (result instanceof DialogResult.Success) {
            final CartEntry cartEntry = cartStorage.get();
            // Any itemId other than -1 takes this branch and navigates back without a server call.
            if (-1L != cartEntry.itemId) {
                //Existing cart item: only the stored entry gets the message
                cartEntry.toBuilder().setMessageText(result.getMessage()).setItemId(64L)
                        .build();
                navigator.navigateBack();
                return;
            }

            final PersonalizationState selectedState = checkoutStorage.get();
            final CheckoutEditAdditionalInfo item = selectedState.item;

            // Builds the cart item from the stored personalization's label and length limits plus
            // the page message. Loading shows on subscribe and hides on finish, whether or not the
            // update succeeds, and a failure is only logged, so the screen stays open.
            addDisposable(cartObservable.updateCartItemObservable(CartItem.createItemWithPersonalization(item.label,
                    item.maxLength, item.minLength, result.getMessage()))
                    .compose(SchedulerTransformers.singleTransformer())
                    .doOnSubscribe(this::onUpdateStarted)
                    .doFinally(loadingView::hide)
                    .subscribe(this::onUpdateSucceeded, e -> Logger2.i(e, "update failed")));
            return;
        }

        if (result instanceof DialogResult.Cancel) {
            cartStorage.reset();
            checkoutStorage.reset();
            navigator.navigateBack();
            return;
        }

        // Unlike Cancel, a back press clears the storages but does not navigate.
        if( result instanceof DialogResult.BackPressed){
            cartStorage.reset();
            checkoutStorage.reset();
        }
    }

    private void onUpdateStarted(io.reactivex.rxjava3.disposables.Disposable disposable) throws Exception {
        loadingView.show();
    }

    private void onUpdateSucceeded(Resource disposable) throws Exception {
        checkoutStorage.reset();
        navigator.navigateBack();
        Logger2.d("updated successfully");
    }

    private void registerEventBus() {
        eventBus3.get(StateListener2.class).setState(this);
    }

    @Subscribe
    public void onWebViewLoaded(OffsetHolderU e) {
        // Assumes items holds a WebViewModel at index 0, as added by onEditModeChanged(false).
        final WebViewModel webViewModel = (WebViewModel) items.get(0);
        // Loaded events for other web views leave the loading view showing.
        if (e.value == webViewModel.itemId) {
            loadingView.hide();
        }

        // The JavaScript call is posted on every loaded event, even one for another item id, as
        // long as both the name and the parameter have non-blank text.
        if (ReferenceCheckerHelper.hasNonBlankText(javascriptMethodName)
                && ReferenceCheckerHelper.hasNonBlankText(javascriptParameter)) {
            eventBus.post(TwoStringHolder.of(javascriptMethodName, javascriptParameter));
        }
    }

    @Override
    void onEditModeChanged(boolean editMode) {
        registerEventBus();
        // Loading is shown before the items are set and stays on until onWebViewLoaded sees the
        // matching id.
        loadingView.show();

        if (!editMode) {
            // Outside edit mode the web view is appended to items; in edit mode the list from
            // onOptionsLoaded is shown as it is.
            items.add(new WebViewModel(position, url, siteId, false, 0, jsEnabled));
        }
        contentPresenter.setItems(items);
    }

    @Override
    public void onOptionsLoaded(List<ModuleItem> options) {
        items = options;
    }
}
