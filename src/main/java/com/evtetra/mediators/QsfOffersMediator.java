/*
 * Shows one web view for financing offers. Its URL comes from app settings and depends on whether
 * a product number was passed and, if so, on the stored QsfState rate type. Arguments are read
 * once in the constructor. EventBus events show and hide loading and push the QSF amount and term
 * into the page when loading finishes. They also launch the cart with a freshly resolved URL, and
 * record accepted terms before navigating back.
 */
package com.evtetra.mediators;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasNonBlankText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNullOrEmpty;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNullOrEmptyCollection;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.storages.Storage;

import app.checkout5.AppSettings2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.resources4.ResourceIds;

import navigation.Navigator2;
import ui.TitleUpdatable;
import core.IdGenerator;

import account.AccountRepository;

import app.storage2.ReferenceFlagCache;

import cart.CartLauncher;

import app.converter.ModuleItem;

import checkout.modules.WebViewModel;

import financing.QsfState;

import qsf.QsfTermsAccepted;

import events.QsfTermsAcceptanceEvent;
import events.LoadFinishedEvent;
import events.LoadStartedEvent;
import app.checkout11.TwoStringHolder;
import app.checkout11.SingleFlagState;

@ScreenScope
public class QsfOffersMediator extends BaseCheckoutMediator {

    private final Navigator2 navigator;
    private final IdGenerator cartRepository;
    private final AppSettings2 financingRepository;
    private final Storage<QsfTermsAccepted> offerStorage;
    private final Storage<QsfState> qsfStateStorage;
    private final ReferenceFlagCache qsfTracker;
    private final CartLauncher cartLauncher;

    private final boolean showBottomBar;
    private final String productNumber;
    private final int productIndex;
    private final long productTerm;

    private int cartQuantity;
    private List<ModuleItem> items;

    /**
     * The arguments bundle is not kept. Missing keys fall back to false, an empty product number,
     * index 0 and term 0.
     */
    public QsfOffersMediator(TitleUpdatable TitleUpdatable,
                             EventBus EventBus,
                             IdGenerator cartRepository,
                             AccountRepository AccountRepository,
                             ListenerRegistry ListenerRegistry,
                             LifecycleOwner androidxLifecycleOwner,
                             AppSettings2 financingRepository,
                             ReferenceFlagCache qsfTracker,
                             Storage<QsfTermsAccepted> offerStorage,
                             Navigator2 navigator,
                             Bundle arguments,
                             Storage<QsfState> qsfStateStorage,
                             CartLauncher cartLauncher) {
        super(TitleUpdatable, EventBus, AccountRepository, ListenerRegistry, androidxLifecycleOwner);
        this.cartRepository = cartRepository;
        this.financingRepository = financingRepository;
        this.qsfTracker = qsfTracker;
        this.offerStorage = offerStorage;
        this.navigator = navigator;
        this.qsfStateStorage = qsfStateStorage;

        showBottomBar = arguments.getBoolean("bundle_qsf_offers_show_bottom_bar", false);
        productNumber = arguments.getString("QSF_PRODUCT_NUMBER", "");
        productIndex = arguments.getInt("PRODUCT_INDEX", 0);
        productTerm = arguments.getLong("PRODUCT_TERM", 0);
        this.cartLauncher = cartLauncher;
    }

    /**
     * The next id from the IdGenerator becomes the web view item's id and is kept in cartQuantity.
     * A non-blank product number sets the hide-bottom-bar flag.
     */
    private ModuleItem createProductItem() {
        cartQuantity = cartRepository.nextId();
        String url = resolveCheckoutUrl();

        boolean hideBottomBar = hasNonBlankText(productNumber);
        return WebViewModel.create(cartQuantity,
                url, showBottomBar, hideBottomBar);
    }

    /**
     * With no product number the special financing key is used. With one, the stored QsfState is
     * read without a null check: a fixed-rate state selects qsf.fixed, and a state matching none
     * of the three checks keeps the special financing key. A missing setting yields an empty URL.
     */
    private String resolveCheckoutUrl() {
        String key = "new.checkout.url.specialfinancing";
        String defaultValue = "";
        if (isNullOrEmpty(productNumber)) {
            return financingRepository.getString(key, defaultValue);
        } else {
            QsfState qsfState = qsfStateStorage.get();
            if (qsfState.isFixedRate()) {
                key = "new.checkout.url.qsf.fixed";
            } else if (qsfState.isVariable()) {
                key = "new.checkout.url.qsf.variable";
            } else if (qsfState.isStandIn()) {
                key = "new.checkout.url.qsf.standin";
            }

            return financingRepository.getString(key, defaultValue);
        }
    }

    /**
     * Builds the item only while the items field is null or empty; onOptionsLoaded is the only
     * place that sets it. The list passed to the presenter is a separate local one.
     */
    @Override
    public void onResume2() {
        super.onResume2();

        if (isNullOrEmptyCollection(items)) {
            List<ModuleItem> items = new ArrayList<>(1);
            items.add(createProductItem());

            contentPresenter.setItems(items);
        }
    }

    @Override
    protected int getTitleRes() {
        return ResourceIds.qsfOffersTitle;
    }

    /**
     * The populate message goes out only for a stored, populated state. It carries the amount to
     * two decimals and the term, formatted with the default locale. The loading view is hidden in
     * every case.
     */
    @Subscribe
    public void onLoadFinished(LoadFinishedEvent loadFinished) {
        QsfState qsfState = qsfStateStorage.get();
        if (isNotNull(qsfState) && qsfState.populated) {
            eventBus.post(TwoStringHolder.of("qsfHelper.populate", String.format(Locale.getDefault(), "%.2f' , ' %d ",
                    qsfState.amount, productTerm)));
        }
        loadingView.hide();
    }

    @Subscribe
    public void onLoadStarted(LoadStartedEvent loadStarted) {
        loadingView.show();
    }

    /**
     * Only a set flag launches the cart; the URL is resolved again so the current QsfState is
     * used.
     */
    @Subscribe
    public void onMenuItemClicked(SingleFlagState addToCart) {
        if (addToCart.isSet()) {
            //Obtain new checkout URL
            String newUrl = resolveCheckoutUrl();
            cartLauncher.launch(newUrl, productTerm);
        }
    }

    /**
     * Acceptance stores a terms marker and marks the product number and index. Back navigation
     * happens whether or not the terms were accepted.
     */
    @Subscribe
    public void onQsfTermsAcceptanceEvent(QsfTermsAcceptanceEvent acceptanceEvent) {
        if (acceptanceEvent.isAccepted()) {
            this.offerStorage.store(new QsfTermsAccepted());
            this.qsfTracker.markTrue(productNumber, productIndex);
        }
        navigator.navigateBack();
    }


    /**
     * Edit mode changes do not affect this screen.
     */
    @Override
    void onEditModeChanged(boolean isEditable) {

    }

    /**
     * The loaded modules are kept only as the items field that onResume2 checks.
     */
    @Override
    public void onOptionsLoaded(List<ModuleItem> optionsData) {
        items = optionsData;
    }
}
