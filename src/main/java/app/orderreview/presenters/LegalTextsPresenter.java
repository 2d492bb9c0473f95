/*
 * Binds the legal texts layout from an AbTestableModule model. The model's enabled flag decides
 * whether the title and subtitle are shown, and its expanded flag sets how many grid columns the
 * module spans through ColumnSpanProvider. Both onLayoutReady and getColumnSpan dereference
 * this.model, so a model must be present before either runs.
 */
package app.orderreview.presenters;

import android.view.View;

import app.layout.ColumnSpanProvider;
import app.module.BaseModelView;
import app.resources4.StringIds;
import checkout.modules2.AbTestableModule;
import com.evtetra.views.orderreview.customviews.OrderReviewLegalTextsLayout;

public class LegalTextsPresenter extends BaseModelView<OrderReviewLegalTextsLayout, AbTestableModule> implements ColumnSpanProvider {

    /**
     * Package-private constructor with no dependencies; LegalTextsPresenterFactory in this package
     * creates the instances.
     */
    LegalTextsPresenter() {
    }

    @Override
    public void onLayoutReady(OrderReviewLegalTextsLayout layout, int flags, long id) {
        super.onLayoutReady(layout, flags, id);
        // GONE rather than INVISIBLE, so a disabled module takes no space; title and subtitle
        // follow the same flag.
        layout.binding.subtitleView.setVisibility(this.model.enabled ? View.VISIBLE : View.GONE);
        layout.binding.titleView.setVisibility(this.model.enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return StringIds.LEGAL_TEXTS_LAYOUT;
    }

    // Expanded legal texts span four columns, otherwise one.
    @Override
    public int getColumnSpan() {
        return this.model.expanded ? 4 : 1;
    }

    public static class LegalTextsHolder extends BaseViewBinder<LegalTextsPresenter, AbTestableModule> {

        public LegalTextsHolder(LegalTextsPresenter presenter) {
            super(presenter);
        }
    }
}
