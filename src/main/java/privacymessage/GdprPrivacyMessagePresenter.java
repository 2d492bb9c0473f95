package privacymessage;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding3.CardBinding;
import app.nav.FragmentNavigator;
import app.nav.NavigationHelper2;
import app.productdetail.noop.ProductDetailView;
import app.resources4.ResourceIds;

import com.evtetra.common.sharedprefs.GdprPreferencesManager;
import com.evtetra.common.utils.HtmlTextConverter;

import javax.inject.Inject;

/**
 * Presenter of the privacy message card: it hands the card's binding to the screen's view and fills
 * the card with the privacy message of the GDPR settings the app was sent and a link to their
 * privacy policy. Each link opens the privacy policy viewer on its address; the button closes the
 * card.
 */
public class GdprPrivacyMessagePresenter {

    private final ProductDetailView view;
    private final GdprPreferencesManager gdprPreferences;
    private final NavigationHelper2 navigator;
    private CardBinding binding;

    @Inject
    public GdprPrivacyMessagePresenter(ProductDetailView view, GdprPreferencesManager gdprPreferences, NavigationHelper2 navigator) {
        this.view = view;
        this.gdprPreferences = gdprPreferences;
        this.navigator = navigator;
    }

    public void bind(CardBinding binding) {
        this.binding = binding;
        view.bind(binding);
    }

    /** Fills the card; with no message in the settings there is nothing to show and the card is hidden. */
    public void load() {
        Spanned message = new HtmlTextConverter().convert(gdprPreferences.getCookiePolicyMessage());
        if (message == null) {
            binding.container.setVisibility(View.GONE);
            view.hide();
            return;
        }
        showLinked(binding.titleView, message);
        String policyUrl = gdprPreferences.getCookiePolicyUrl();
        if (TextUtils.isEmpty(policyUrl)) {
            binding.subtitleView.setVisibility(View.GONE);
        } else {
            SpannableString policyLink = new SpannableString(binding.getRoot().getContext().getString(ResourceIds.PRIVACY_POLICY));
            policyLink.setSpan(new URLSpan(policyUrl), 0, policyLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            showLinked(binding.subtitleView, policyLink);
        }
        binding.button.setOnClickListener(button -> navigator.close());
    }

    /** Shows the text with each of its links opening the privacy policy viewer on the link's address. */
    private void showLinked(TextView textView, Spanned text) {
        SpannableString linked = new SpannableString(text);
        for (URLSpan link : linked.getSpans(0, linked.length(), URLSpan.class)) {
            String url = link.getURL();
            int start = linked.getSpanStart(link);
            int end = linked.getSpanEnd(link);
            linked.removeSpan(link);
            linked.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    openPolicy(url);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(linked);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openPolicy(String url) {
        Bundle args = new Bundle();
        args.putString("url_arg_name", url);
        navigator.navigateTo(FragmentNavigator.FragmentDestination.PRIVACY_POLICY_VIEWER_FRAGMENT.getContainerId(), args, true);
    }

    public void unsubscribe() {
        view.unsubscribe();
    }

    public void release() {
        view.reset();
        binding = null;
    }
}
