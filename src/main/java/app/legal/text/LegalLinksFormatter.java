/*
 * Turns the legal terms string into text with two clickable links, general terms and privacy
 * policy, and binds it into a TextView. Both URLs and the link colour are fixed in the
 * constructor. A tap first posts a terms or privacy event carrying the group index, then opens the
 * URL through the navigator with the link text as its title. bindLegalLinks also sets the
 * accessibility options so each link can be reached and activated on its own.
 */
package app.legal.text;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.checkout11.TermsLinkClickedEvent;
import app.checkout11.PrivacyLinkClickedEvent;
import app.checkout5.AppSettings2;
import app.resources4.BoolIds;
import app.resources4.ResourceIds;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.interfaces.Command;
import com.evtetra.common.utils.ForegroundColorClickableSpan;

import navigation.Navigator2;

public class LegalLinksFormatter {

    private final String generalTermsUrl;
    private final String privacyPolicyUrl;
    private final Navigator2 router;
    private final Context context;
    private final EventBus eventBus;
    private final int linkColor;

    /**
     * URLs are read once here from the remote settings. A missing key yields an empty string.
     */
    public LegalLinksFormatter(Navigator2 router, @ApplicationContext Context context, AppSettings2 remoteConfig, EventBus eventBus) {
        this.router = router;
        this.context = context;
        this.linkColor = androidx.core.content.ContextCompat.getColor(context, BoolIds.linkColor);
        this.generalTermsUrl = remoteConfig.getString("general-terms", "");
        this.privacyPolicyUrl = remoteConfig.getString("url-privacy-policy", "");
        this.eventBus = eventBus;
    }

    /**
     * Focusable and important for accessibility so the view can be reached. The content
     * description is cleared so the text itself, with its links, is read.
     * enableAccessibleClickableSpanSupport exposes each span to accessibility services.
     */
    public void bindLegalLinks(TextView textView, int groupIndex) {
        textView.setVisibility(View.VISIBLE);
        SpannableString spannable = createLegalTermsText(groupIndex);
        textView.setText(spannable);
        textView.setFocusable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setContentDescription(null);
        ViewCompat.enableAccessibleClickableSpanSupport(textView);
        textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Both spans go on the same string. Each link text must appear in it, and the event each one
     * posts carries the group index.
     */
    private SpannableString createLegalTermsText(int groupIndex) {
        SpannableString legalContent = new SpannableString(context.getString(ResourceIds.legalTermsText));

        applyLink(
                legalContent,
                generalTermsUrl,
                context.getString(ResourceIds.generalTermsLinkText),
                () -> postTermsEvent(groupIndex));
        applyLink(
                legalContent,
                privacyPolicyUrl,
                context.getString(ResourceIds.privacyPolicyLinkText),
                () -> postPrivacyEvent(groupIndex));

        return legalContent;
    }

    /**
     * Finds the first occurrence of the label. A label missing from the text gives -1, which
     * setSpan rejects.
     */
    private void applyLink(Spannable spannable, String url, String label, Command command) {
        int startIdx = spannable.toString().indexOf(label);
        spannable.setSpan(
                createLinkSpan(url, label, command),
                startIdx,
                startIdx + label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The event command runs before navigation, so the event is posted even if opening the page
     * then fails.
     */
    private ClickableSpan createLinkSpan(String url, String label, Command command) {
        return new ForegroundColorClickableSpan(linkColor) {
            @Override
            public void onClick(View widget) {
                command.execute();
                router.showWebpage(url, label);
            }
        };
    }

    private void postTermsEvent(int groupIndex) {
        eventBus.post(new TermsLinkClickedEvent(groupIndex));
    }

    private void postPrivacyEvent(int groupIndex) {
        eventBus.post(new PrivacyLinkClickedEvent(groupIndex));
    }
}
