/*
 * Binds the order review privacy policy module. It builds three link pairs, each taking its URL
 * from remote settings and its title from string resources, for the privacy policy, the general
 * terms and the cancellation policy. It shows them as a link row and, when the model's showTerms
 * flag is set, also as policy text with a consent toggle. A clicked link with a non-blank URL
 * opens through Navigator2 as a web page. Each toggle change is written into the model's
 * showPolicy flag and posted on the event bus as a PrivacyConsentChangedEvent.
 */
package app.orderreview.presenters;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.util.Pair;

import app.checkout11.PrivacyConsentChangedEvent;
import app.checkout5.AppSettings2;
import app.dialog.messages.OrderReviewPolicyUrlsAndTitles;
import app.module.BaseModelView;
import app.resources4.ResourceIds;
import app.resources4.StringIds;
import checkout.modules2.PrivacyPolicyModule;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.views.orderreview.customviews.PrivacyPolicyModuleLayout;
import org.greenrobot.eventbus.EventBus;
import navigation.Navigator2;

public class PrivacyPolicyPresenter extends BaseModelView<PrivacyPolicyModuleLayout, PrivacyPolicyModule> {

    /**
     * Bus on which consent changes are published.
     */
    private final EventBus presenterDeps;
    /**
     * Used only to reach the string resources for the link titles.
     */
    private final Context context;
    /**
     * Opens clicked policy links as web pages.
     */
    private final Navigator2 referenceHelper;
    /**
     * Source of the three policy URLs.
     */
    private final AppSettings2 remoteConfig;

    public PrivacyPolicyPresenter(EventBus presenterDeps, Context context, Navigator2 referenceHelper, AppSettings2 remoteConfig) {
        this.presenterDeps = presenterDeps;
        this.context = context;
        this.referenceHelper = referenceHelper;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onLayoutReady(PrivacyPolicyModuleLayout layout, int flags, long id) {
        super.onLayoutReady(layout, flags, id);
        // The links are built once per bind and shared by the link row and the policy text, so
        // both show the same URLs and titles.
        final OrderReviewPolicyUrlsAndTitles orderReviewPolicyUrlsAndTitles = this.buildPolicyLinks();
        layout.showPrivacyLinks(orderReviewPolicyUrlsAndTitles, this::onPolicyLinkClicked);
        // Policy text and consent toggle are only shown when terms are enabled.
        if (this.model.showTerms) {
            layout.showPolicyText(orderReviewPolicyUrlsAndTitles, this::openPolicyLink);
            // The toggle starts from the stored showPolicy value, and its subscription is handed
            // to addDisposables rather than being kept by this method.
            this.addDisposables(
                layout.checkConsent(this.model.showPolicy)
                .subscribe(this::onPrivacyToggled)
            );
        } else {
            // With terms off, no consent subscription is made, so showPolicy is never changed from
            // this bind.
            layout.hideSecondaryLinks();
        }
    }

    private OrderReviewPolicyUrlsAndTitles buildPolicyLinks() {
        // Resources come from the injected context on each bind, so the titles follow its current
        // configuration.
        final Resources resources = this.context.getResources();
        // Each pair holds the URL in first and the displayed title in second; both click handlers
        // rely on this order when they pass first as the address and second as the title to
        // showWebpage.
        final Pair<String, String> privacyPolicyLink = Pair.create(this.remoteConfig.getString("url-privacy-policy", ""), resources.getString(ResourceIds.PRIVACY_POLICY));
        final Pair<String, String> termsLink = Pair.create(this.remoteConfig.getString("url.webview.terms.general", ""), resources.getString(ResourceIds.TERMS_AND_CONDITIONS));
        final Pair<String, String> cancellationLink = Pair.create(this.remoteConfig.getString("url.webview.terms.conditions.order.cancellation.policy", ""), resources.getString(ResourceIds.CANCELLATION_POLICY));
        return new OrderReviewPolicyUrlsAndTitles(privacyPolicyLink, termsLink, cancellationLink);
    }

    private void onPolicyLinkClicked(Pair<String, String> links) {
        // A click whose URL fails the hasNonBlankText check is dropped without any feedback;
        // nothing is opened or posted.
        if (ReferenceCheckerHelper.hasNonBlankText(links.first)) {
            this.referenceHelper.showWebpage(links.first, links.second);
        }
    }

    /**
     * Links in the policy text with an empty or blank URL are ignored, as in the link row.
     */
    private void openPolicyLink(Pair<String, String> link) {
        if (ReferenceCheckerHelper.hasNonBlankText(link.first)) {
            this.referenceHelper.showWebpage(link.first, link.second);
        }
    }

    private void onPrivacyToggled(Boolean event) throws Exception {
        // The model is updated before posting, so it already holds the new value when the event
        // goes out, and a later rebind starts the toggle from it.
        this.model.showPolicy = event;
        // The event carries the same Boolean value that was stored in the model.
        this.presenterDeps.post(PrivacyConsentChangedEvent.of(event));
    }

    @Override
    public int getLayoutId() {
        return StringIds.PRIVACY_POLICY_LAYOUT;
    }

    public static class Holder extends BaseViewBinder<PrivacyPolicyPresenter, PrivacyPolicyModule> {

        public Holder(PrivacyPolicyPresenter presenter) {
            super(presenter);
        }
    }
}
