/*
 * Binds the secondary label of a submit-button layout to a message with one clickable Easypay
 * link. The URL comes from the remote settings. createLegalTermsText builds the spannable text and
 * applyLink finds the link text inside it. createLinkSpan decides what a tap does: a restricted
 * session gets a notice, while any other session posts EasypayLinkClickedEvent and then opens the
 * URL through the navigator.
 */
package app.legal.text;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import app.checkout.modules.Session;
import app.checkout11.EasypayLinkClickedEvent;
import app.checkout5.AppSettings2;
import app.checkout5.SectionTracker;
import app.module3.SubmitButtonModule;
import app.resources4.BoolIds;
import app.resources4.ResourceIds;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.views.common.customviews.CommonSubmitButtonLayout;

import modules.ModuleBinder;
import navigation.Navigator2;

public class EasypayLinkBinder
        implements ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> {

    private final Navigator2 router;
    private final AppSettings2 remoteConfig;
    private final Context context;
    private final Session session;
    private final EventBus eventBus;
    private final int linkColor;
    private final SectionTracker accessibilityHelper;

    /**
     * Package-private, so instances come from EasypayLinkBinderFactory. The link colour is
     * resolved once here from the application context.
     */
    EasypayLinkBinder(Navigator2 router,
                      SectionTracker accessibilityHelper,
                      @ApplicationContext Context context,
                      EventBus eventBus,
                      AppSettings2 remoteConfig,
                      Session session) {
        this.router = router;
        this.remoteConfig = remoteConfig;
        this.accessibilityHelper = accessibilityHelper;
        this.context = context;
        this.linkColor = androidx.core.content.ContextCompat.getColor(context, BoolIds.linkColor);
        this.eventBus = eventBus;
        this.session = session;
    }

    @Override
    public void bind(CommonSubmitButtonLayout layout, SubmitButtonModule presenter) {
        // Made visible before the text is set, since the layout may arrive with the label hidden.
        layout.secondaryLabel.setVisibility(View.VISIBLE);

        // Read on every bind, so a changed setting applies the next time a layout is bound. A
        // missing key yields an empty URL.
        String easypayUrl = remoteConfig.getString("urlWebviewEasypayDetails", "");
        SpannableString message = createLegalTermsText(easypayUrl);
        layout.secondaryLabel.setText(message);
        // LinkMovementMethod is what makes the span in the label respond to taps.
        layout.secondaryLabel.setMovementMethod(LinkMovementMethod.getInstance());
        accessibilityHelper.track(layout.secondaryLabel);
    }

    private SpannableString createLegalTermsText(String easypayUrl) {
        SpannableString message = new SpannableString(context.getString(ResourceIds.easypaySubmitText));
        String easypayLink = context.getString(ResourceIds.easypayLinkText);
        applyLink(message,
                easypayLink,
                context.getString(ResourceIds.easypayLinkTitle),
                easypayUrl);
        return message;
    }

    /**
     * Spans only the first occurrence of the link text. The text must appear in the message;
     * otherwise indexOf gives -1 and setSpan rejects the range.
     */
    private void applyLink(Spannable spannable, String text, String label, String easypayUrl) {
        int startIdx = spannable.toString().indexOf(text);
        spannable.setSpan(
                createLinkSpan(text, label, easypayUrl),
                startIdx,
                startIdx + text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * LabeledSpan gets the visible link text as its label and the link title as its value. On tap,
     * a restricted session only sees the notice and no event is posted. Otherwise the event is
     * posted before the webpage opens with the link text as its title.
     */
    public ClickableSpan createLinkSpan(String text, String label, String easypayUrl) {
        return new LabeledSpan(linkColor, text, label) {
            @Override
            public void onClick(View widget) {
                if (session.isRestricted()) {
                    router.showRestrictedNotice();
                } else {
                    eventBus.post(new EasypayLinkClickedEvent());
                    router.showWebpage(easypayUrl, text);
                }
            }
        };
    }
}
