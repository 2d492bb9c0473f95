/*
 * Creates PlpPresenter instances from seven providers, calling each once per get() and using the
 * presenter constructor that makes its own Handler.
 */
package app.plp3;

import productlist.analytics.SearchAnalytics;
import productlist.analytics.SearchAnalyticsListener;
import app.breadcrumb.TitleResolver;
import com.evtetra.cms.CmsPresenter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ui.dialogs.DialogPresenter;
import util.query.QueryParamExtractor;

public final class PlpPresenterFactory implements Factory<PlpPresenter> {
    /**
     * Fields follow the presenter constructor's order; the Handler has no provider because the
     * presenter creates it.
     */
    private final Provider<PlpModuleListBuilder> moduleListBuilder;
    private final Provider<DialogPresenter> dialogPresenter;
    private final Provider<CmsPresenter> screenLifecycle;
    private final Provider<TitleResolver> titleResolver;
    private final Provider<SearchAnalyticsListener> searchAnalyticsListener;
    private final Provider<SearchAnalytics> searchAnalytics;
    private final Provider<QueryParamExtractor> queryParamExtractor;

    private PlpPresenterFactory(Provider<PlpModuleListBuilder> provider, Provider<DialogPresenter> provider2, Provider<CmsPresenter> provider3, Provider<TitleResolver> provider4, Provider<SearchAnalyticsListener> provider5, Provider<SearchAnalytics> searchAnalytics, Provider<QueryParamExtractor> provider7) {
        moduleListBuilder = provider;
        dialogPresenter = provider2;
        screenLifecycle = provider3;
        titleResolver = provider4;
        searchAnalyticsListener = provider5;
        this.searchAnalytics = searchAnalytics;
        queryParamExtractor = provider7;
    }

    public static PlpPresenterFactory create(Provider<PlpModuleListBuilder> provider, Provider<DialogPresenter> provider2, Provider<CmsPresenter> provider3, Provider<TitleResolver> provider4, Provider<SearchAnalyticsListener> provider5, Provider<SearchAnalytics> searchAnalytics, Provider<QueryParamExtractor> provider7) {
        return new PlpPresenterFactory(provider, provider2, provider3, provider4, provider5, searchAnalytics, provider7);
    }

    /**
     * Uses the seven-argument constructor, so each presenter gets a new Handler bound to the
     * Looper of the thread calling this method. Calling it on a thread without a Looper fails in
     * that constructor.
     */
    public static PlpPresenter newInstance(PlpModuleListBuilder plpModuleListBuilder, DialogPresenter dialogPresenter2, CmsPresenter screenLifecycle2, TitleResolver titleResolver2, SearchAnalyticsListener searchAnalyticsListener2, SearchAnalytics searchAnalytics2, QueryParamExtractor queryParamExtractor2) {
        return new PlpPresenter(plpModuleListBuilder, dialogPresenter2, screenLifecycle2, titleResolver2, searchAnalyticsListener2, searchAnalytics2, queryParamExtractor2);
    }

    @Override
    public PlpPresenter get() {
        return newInstance(moduleListBuilder.get(), dialogPresenter.get(), screenLifecycle.get(), titleResolver.get(), searchAnalyticsListener.get(), searchAnalytics.get(), queryParamExtractor.get());
    }
}
