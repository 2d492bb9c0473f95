/*
 * Gives access to the parts of a screen layout: toolbar, header, footer, content, empty, progress
 * and error sinks, plus a panel callback object and a banner observer registry.
 */
package com.evtetra.cms;

import app.cms.transactions.CmsViewCallbacks;
import app.cms.transactions.ItemSink;
import app.cms.transactions.ObserverRegistry;

public interface CmsViewData {

    /**
     * Null-object instance: every getter returns null, so code holding EMPTY must null-check each
     * part before use.
     */
    CmsViewData EMPTY = new CmsViewData() {
        @Override
        public ItemSink getToolbarView() {
            return null;
        }

        @Override
        public CmsViewCallbacks getPanelView() {
            return null;
        }

        @Override
        public ItemSink getHeaderView() {
            return null;
        }

        @Override
        public ItemSink getFooterView() {
            return null;
        }

        @Override
        public ItemSink getContentView() {
            return null;
        }

        @Override
        public ItemSink getEmptyView() {
            return null;
        }

        @Override
        public ItemSink getProgressView() {
            return null;
        }

        @Override
        public ItemSink getErrorView() {
            return null;
        }

        @Override
        public ObserverRegistry getBannerView() {
            return null;
        }
    };

    /**
     * Any getter may return null, as EMPTY shows; each implementation chooses which parts exist.
     */
    ItemSink getToolbarView();

    CmsViewCallbacks getPanelView();

    ItemSink getHeaderView();

    ItemSink getFooterView();

    ItemSink getContentView();

    ItemSink getEmptyView();

    ItemSink getProgressView();

    ItemSink getErrorView();

    ObserverRegistry getBannerView();

}
