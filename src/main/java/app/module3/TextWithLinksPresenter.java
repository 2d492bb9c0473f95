/*
 * Renders a TextWithLinksModel as HTML-derived text with clickable links and reacts to link taps.
 * onLayoutReady styles the layout, converts model.text, makes the text view handle link movement
 * and has LinkChecker route each link tap to handleLinkClick. A tap hides the keyboard, then
 * either posts an IdAndLabel event, or records analytics for known legal urls and opens the url as
 * a modal or an ordinary web page. The presenter also registers itself as a ColumnSpanProvider,
 * reporting a span of 4 or 1.
 */
package app.module3;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;

import androidx.core.content.ContextCompat;

import app.analytics.events.AdobeAnalyticsBuilder;
import analytics.view.AnalyticsModel;
import app.analytics.events.AnalyticsEvent2;
import checkout.modules.TextWithLinksModel;
import app.checkout11.IdAndLabel;
import app.checkout3.CheckoutMessageHelper;
import app.checkout5.SectionTracker;
import app.checkout8.CheckoutPathManager;
import org.greenrobot.eventbus.EventBus;
import app.layout.ColumnSpanProvider;
import app.links.LinkChecker;
import app.module.BaseModelView;
import navigation.Navigator2;
import app.resources4.BoolIds;
import app.resources4.ColorIds;
import app.resources4.DimenIds;
import app.resources4.ResourceIds;
import app.resources4.StringIds;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.views.common.customviews.CommonTextWithLinksLayout;

import javax.inject.Provider;

public class TextWithLinksPresenter extends BaseModelView<CommonTextWithLinksLayout, TextWithLinksModel> implements ColumnSpanProvider {

    private final EventBus eventBus;
    private final SectionTracker linkHelper;
    private final CheckoutMessageHelper textPolicy;
    private final CheckoutEventHandler analytics;
    private final SettingsRegistry settings;
    private final LinkChecker linkChecker;
    private final Navigator2 productContext;
    private final KeyboardManager keyboardManager;
    private final CheckoutPathManager navigator;
    private final Provider<AdobeAnalyticsBuilder> termsProvider;
    private HtmlTextConverter htmlConverter;
    private final Context context;

    public TextWithLinksPresenter(Navigator2 productContext,
                                  SectionTracker linkHelper,
                                  CheckoutEventHandler analytics,
                                  SettingsRegistry settings,
                                  LinkChecker linkChecker,
                                  HtmlTextConverter htmlConverter,
                                  Context context,
                                  EventBus eventBus,
                                  KeyboardManager keyboardManager,
                                  CheckoutPathManager navigator,
                                  Provider<AdobeAnalyticsBuilder> termsProvider,
                                  CheckoutMessageHelper textPolicy) {
        this.productContext = productContext;
        this.linkHelper = linkHelper;
        this.analytics = analytics;
        this.settings = settings;
        this.linkChecker = linkChecker;
        this.htmlConverter = htmlConverter;
        this.context = context;
        this.eventBus = eventBus;
        this.keyboardManager = keyboardManager;
        // Binds this instance under the ColumnSpanProvider type on the inherited eventDispatcher,
        // so getColumnSpan is reachable through it.
        eventDispatcher.bind(ColumnSpanProvider.class, this);
        this.navigator = navigator;
        this.termsProvider = termsProvider;
        this.textPolicy = textPolicy;
    }

    /**
     * Starts from the default link title and replaces it with the model.linkUrls entry at the
     * link's index when that index is in range. With three entries, index 1 gives linkUrls[1],
     * while -1 or 3 keep the default.
     */
    private String resolveLinkText(URLSpan span) {
        String result = context.getString(ResourceIds.default_link_title);
        int linkIndex = linkChecker.indexOf(span);
        if (linkIndex >= 0 && linkIndex < model.linkUrls.length) {
            result = model.linkUrls[linkIndex];
        }
        return result;
    }

    private void handleLinkClick(URLSpan span) {
        String url = span.getURL();
        // The keyboard is hidden on every tap, before any branch, including taps that end up doing
        // nothing.
        keyboardManager.hideKeyboard();

        // underlined links only post the event, with id 0 and the url; analytics and page opening
        // are skipped.
        if (model.underlined) {
            eventBus.post(new IdAndLabel(0, url));
            return;
        }

        // A url that fails isNotEmpty opens nothing and records no analytics.
        if (ReferenceCheckerHelper.isNotEmpty(url)) {
            // Analytics are recorded before the page opens.
            openLegalLink(url);
            String linkText = resolveLinkText(span);
            // italic selects the modal; otherwise the plain web page route is used.
            if (model.italic) {
                productContext.openWebPageModal(url, linkText);
                return;
            }
            //everything else
            productContext.showWebpage(url, linkText);
        }
    }

    // Sends an analytics event when the url is one of the legal pages
    void openLegalLink(String url) {

        // Stays null when the url matches none of the four settings, in which case nothing is
        // sent.
        AnalyticsModel analyticsEvent = null;
        // These four values are computed on every call, even when no branch matches.
        String generalTerms = settings.getString("general-terms");
        String termsConditions = settings.getString("url.webview.terms.conditions");
        String cartPageCode = textPolicy.toCartPageCode(model.linkLabel);
        String pageName = textPolicy.toPageName(model.linkLabel);
        // Branches are tried in order and the first match wins; a null setting never matches
        // because equals(null) is false. The first two branches build a full event with page
        // category, site section and page name, while the last two carry only a label and a link
        // name.
        if (url.equals(generalTerms) || url.equals(termsConditions)) {

            // With subtitle "CART" this yields cm_sp=CART-_-TOOLS-_-TERMS_AND_CONDITIONS; a null
            // subtitle is formatted as the text null.
            String omniturePageLinkName = String.format("cm_sp=%s-_-TOOLS-_-TERMS_AND_CONDITIONS", model.subtitle);

            analyticsEvent = termsProvider.get()
                    .setLinkSection(model.linkLabel)
                    .setLinkName(omniturePageLinkName)
                    .setLinkType("btn")
                    .setPageCategory(cartPageCode)
                    .setLinkCategory("examplemart's general terms of use")
                    .setSiteSection(cartPageCode)
                    .setPageName(pageName)
                    .build();
        } else if (url.equals(settings.getString("url-privacy-policy"))) {

            String omniturePageLinkName = String.format("cm_sp=%s-_-TOOLS-_-PRIVACY", model.subtitle);

            analyticsEvent = termsProvider.get()
                    .setLinkSection(model.linkLabel)
                    .setLinkName(omniturePageLinkName)
                    .setLinkType("btn")
                    .setPageCategory(cartPageCode)
                    .setLinkCategory("privacy statement")
                    .setSiteSection(cartPageCode)
                    .setPageName(pageName)
                    .build();
        } else if (url.equals(settings.getString("url-terms-and-conditions"))) {
            String omniturePageLinkName = String.format("cm_sp=%s-_-TOOLS-_-GENERAL_TERMS", model.subtitle);
            analyticsEvent = new AnalyticsEvent2(model.linkLabel, omniturePageLinkName);
        } else if (url.equals(settings.getString("url-cookie-policy"))) {
            String omniturePageLinkName = String.format("cm_sp=%s-_-TOOLS-_-COOKIE_POLICY", model.subtitle);
            analyticsEvent = new AnalyticsEvent2(model.linkLabel, omniturePageLinkName);
        }

        if (analyticsEvent != null) {
            analytics.handle(analyticsEvent);
        }

    }

    @Override
    public int getColumnSpan() {
        return (model.linkEnabled) ? 4 : 1;
    }

    @Override
    public int getLayoutId() {
        return StringIds.common_text_with_links_layout;
    }

    @Override
    public void onLayoutReady(CommonTextWithLinksLayout layout, int position, long itemId) {
        super.onLayoutReady(layout, position, itemId);
        // startIndex, endIndex, gravity, color and padding are used here as style, background
        // colour, background resource, padding and margin, so go by this use rather than the
        // names. A non-positive startIndex falls back to the default style.
        layout.setStyle(model.startIndex > 0? model.startIndex : ColorIds.default_text_style);

        // -1 means no background colour is applied, leaving whatever the layout already has.
        if (model.endIndex != -1) {
            layout.setBackgroundColor(model.endIndex);
        }

        // Zero selects the default drawable; any other value is passed as the text-with-link
        // background.
        if (model.gravity == 0) {
            layout.setBackground(ContextCompat.getDrawable(context, BoolIds.default_color));
        } else {
            layout.setTextviewWithLinkBackground(model.gravity);
        }

        layout.setupPadding(model.color > 0 ? model.color : DimenIds.default_padding);
        layout.setUpMargin(model.padding > 0 ? model.padding : DimenIds.default_margin);

        // Set before setText, so the TextView keeps its text as a Spannable; the cast passed to
        // attachClickListeners relies on this order.
        layout.textView.setMovementMethod(LinkMovementMethod.getInstance());
        Spanned spannedText = htmlConverter.convert(model.text);
        layout.textView.setText(spannedText);

        // -1 means the max-lines setting is left unchanged.
        if (model.getMaxLines() != -1) {
            layout.textView.setMaxLines(model.getMaxLines());
        }

        linkChecker.attachClickListeners((Spannable) layout.textView.getText(), this::handleLinkClick, model.bold);
        linkHelper.prepare(layout.textView);
        linkHelper.attach(layout.textView);
    }

    public static class TextWithLinksViewHolder extends BaseViewBinder<TextWithLinksPresenter, TextWithLinksModel> {

        public TextWithLinksViewHolder(TextWithLinksPresenter modelView) {
            super(modelView);
        }

    }
}
