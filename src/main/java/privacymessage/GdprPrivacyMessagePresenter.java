package privacymessage;

import app.binding3.CardBinding;
import app.productdetail.noop.ProductDetailView;

import com.evtetra.common.sharedprefs.GdprPreferencesManager;

import javax.inject.Inject;

/**
 * Presenter of the privacy message card: it hands the card's binding to the screen's view, which
 * fills it, and hides the card once the user has given consent.
 */
public class GdprPrivacyMessagePresenter {

    private final ProductDetailView view;
    private final GdprPreferencesManager gdprPreferences;

    @Inject
    public GdprPrivacyMessagePresenter(ProductDetailView view, GdprPreferencesManager gdprPreferences) {
        this.view = view;
        this.gdprPreferences = gdprPreferences;
    }

    public void bind(CardBinding binding) {
        view.bind(binding);
    }

    /** The message stays for as long as no consent is stored. */
    public void load() {
        if (gdprPreferences.isConsentGiven()) {
            view.hide();
        }
    }

    public void unsubscribe() {
        view.unsubscribe();
    }

    public void release() {
        view.reset();
    }
}
