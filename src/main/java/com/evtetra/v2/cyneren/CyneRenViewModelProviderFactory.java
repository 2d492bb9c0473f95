package com.evtetra.v2.cyneren;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics4.CyneRenAnalytics;

import app.welraren.CyneRenRepository;

import yq0.j_2;

/**
 * Builds CyneRenViewModel instances by combining injected providers with a per-call handle.
 * It does not implement the provider interface, because the handle can be supplied only at
 * creation time.
 */
public final class CyneRenViewModelProviderFactory {
    private final j_2<Context> contextProvider;
    private final j_2<CyneRenRepository> clientProvider;
    private final j_2<SearchHistoryStore> cyneRenConfigProvider;
    private final j_2<CyneRenAnalytics> busProvider;

    private CyneRenViewModelProviderFactory(j_2<Context> contextProvider, j_2<CyneRenRepository> clientProvider, j_2<SearchHistoryStore> cyneRenConfigProvider, j_2<CyneRenAnalytics> busProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.cyneRenConfigProvider = cyneRenConfigProvider;
        this.busProvider = busProvider;
    }

    /**
     * Resolves every provider again each time, and passes the handle through so each view model
     * receives its own handle.
     */
    public CyneRenViewModel newViewModel(SavedStateHandle handle) {
        return newInstance(this.contextProvider.get(), this.clientProvider.get(), this.cyneRenConfigProvider.get(), this.busProvider.get(), handle);
    }

    public static CyneRenViewModelProviderFactory create(j_2<Context> contextProvider, j_2<CyneRenRepository> clientProvider, j_2<SearchHistoryStore> cyneRenConfigProvider, j_2<CyneRenAnalytics> busProvider) {
        return new CyneRenViewModelProviderFactory(contextProvider, clientProvider, cyneRenConfigProvider, busProvider);
    }

    /**
     * The argument order must match the CyneRenViewModel constructor. The handle is always
     * passed last.
     */
    public static CyneRenViewModel newInstance(Context context, CyneRenRepository client, SearchHistoryStore cyneRenConfig, CyneRenAnalytics bus, SavedStateHandle handle) {
        return new CyneRenViewModel(context, client, cyneRenConfig, bus, handle);
    }
}
