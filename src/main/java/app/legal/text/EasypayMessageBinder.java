/*
 * TextBinder that shows the Easypay message with its link text turned into a clickable span. The
 * message, link text, title, colour and URL are resolved once in the constructor. bind marks the
 * link range through SpannableClickSource and subscribes to its clicks. Each emitted click posts
 * EasypayLinkClickedEvent. The returned Disposable ends that subscription.
 */
package app.legal.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.checkout11.EasypayLinkClickedEvent;
import app.checkout5.AppSettings2;
import app.resources4.BoolIds;
import app.resources4.ResourceIds;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.di.ApplicationContext;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

public class EasypayMessageBinder implements TextBinder {

    private final String message;
    private final String linkLabel;
    private final String linkDescription;
    private final String easypayUrl;
    private final EventBus eventBus;
    private final int linkColor;
    private final SpannableClickSource<String> clickSubject;

    /**
     * All strings and the URL are fixed here. A settings change after construction is not seen by
     * this binder, and a missing URL key yields an empty string.
     */
    public EasypayMessageBinder(EventBus eventBus,
                                @ApplicationContext Context context,
                                AppSettings2 remoteConfig,
                                SpannableClickSource<String> clickSubject) {
        this.eventBus = eventBus;
        this.message = context.getString(ResourceIds.easypayMessage);
        this.linkLabel = context.getString(ResourceIds.easypayLinkText);
        this.linkDescription = context.getString(ResourceIds.easypayLinkTitle);
        this.linkColor = androidx.core.content.ContextCompat.getColor(context, BoolIds.linkColor);
        this.easypayUrl = remoteConfig.getString("urlWebviewEasypayDetails", "");
        this.clickSubject = clickSubject;
    }

    /**
     * Runs once per click the source emits and posts the click event to the bus.
     */
    private void onLinkClicked(String url) throws Exception {
        eventBus.post(new EasypayLinkClickedEvent());
    }

    @Override
    public Disposable bind(TextView textView) {
        textView.setVisibility(View.VISIBLE);
        SpannableString spannable = new SpannableString(message);
        // Spans only the first occurrence of the link text. If it is absent, startIdx is -1 and
        // setSpan rejects the range.
        int startIdx = message.indexOf(linkLabel);
        Observable<String> clicks = clickSubject.applyClickSpan(
                spannable,
                startIdx,
                startIdx + linkLabel.length(),
                easypayUrl,
                linkLabel,
                linkDescription,
                linkColor
        );
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Each bind adds one more subscription to the same click source, so the caller must
        // dispose the result when the view is unbound, or earlier bindings keep posting events.
        return clicks.subscribe(this::onLinkClicked);
    }
}
