/*
 * Builds an HTML email body about one product from the fragment's arguments, shows it in an
 * editable field, and on the send button hands recipient, subject and body to an ACTION_SEND
 * chooser. onCreate reads the arguments and renders the body once; onCreateView then copies that
 * text into the layout. The body therefore reflects the arguments as they were at creation.
 * Country checks pick which extra product text goes into the body and whether sending also closes
 * the screen.
 */
package com.evtetra.OrderFlow.SendEmailPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.text.HtmlCompat;

import app.capture.ClickTracer;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilderProvider;

import app.fragment.BaseScreenFragment;

import html.HtmlUtils;

import java.util.Objects;

import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

import sendemail.SendEmailComponent;

import app.alarms.AppSettings2;

public class SendEmailFragment extends BaseScreenFragment implements View.OnClickListener {
    private String bulletedText;
    /**
     * Package-private so SendEmailFragmentInjector can assign it; onCreate uses it at once, so it
     * must be set before onCreate runs.
     */
    PageViewTracker tracker;
    /**
     * Holds the rendered body from onCreate, which is later shown in the body field and sent as
     * EXTRA_TEXT.
     */
    private CharSequence emailText = null;
    private String productNbr = null;
    private String productShortDesc = null;
    private String productDesc = null;
    private String moreInfoHtml = null;
    private String canonicalUrl = null;

    private String buildEmailBody() {
        StringBuilder beginHtml = new StringBuilder();
        if (AppSettings2.isCountry("UK")) {
            String str = this.moreInfoHtml;
            // Keeps the text between the first 9 and the last 3 characters; the check for more
            // than 12 guarantees at least one character, so a 13-character string yields only its
            // tenth character.
            if (str.length() > 12) {
                beginHtml.append(str.substring(9, str.length() - 3));
            }
        } else if ((AppSettings2.isCountry("US") || AppSettings2.isCountry("JP")) && !this.bulletedText.isEmpty()) {
            // Index 0 holds whatever comes before the first <li>, so the loop starts at 1; for
            // "a<li>x<li>y" it emits two bullet lines, x and y, each followed by two breaks.
            String[] beginSplit = this.bulletedText.split("<li>");
            for (int i = 1; i < beginSplit.length; i++) {
                beginHtml.append(getString(StringIds.bulletPrefix));
                beginHtml.append(" ");
                beginHtml.append(beginSplit[i]);
                beginHtml.append("<br/><br/>");
            }
        }
        String htmlMessageFormat = getString(StringIds.emailBodyFormat);
        // Slot order must match the placeholders in the emailBodyFormat resource; the break
        // strings are passed in as arguments rather than written into that resource.
        Object[] messageArgs = new Object[14];
        messageArgs[0] = getString(StringIds.emailIntro);
        messageArgs[1] = "<br/><br/>";
        // The label resource itself serves as a format string, so productNbr appears only if the
        // label holds a placeholder; String.format ignores extra arguments.
        messageArgs[2] = String.format("<b>" + getString(StringIds.productNumberLabel) + "</b>", this.productNbr);
        messageArgs[3] = "<br>";
        messageArgs[4] = String.format("<b>" + getString(StringIds.productNameLabel) + "</b>", "<b>" + this.productShortDesc + "</b>");
        messageArgs[5] = "<br/>";
        messageArgs[6] = getString(StringIds.productLinkLabel) + "<br>";
        messageArgs[7] = HtmlUtils.toHtmlLink(this.canonicalUrl);
        messageArgs[8] = "<br/>";
        messageArgs[9] = this.productDesc;
        messageArgs[10] = "<br/><br/>";
        messageArgs[11] = beginHtml;
        messageArgs[12] = "<br/>";
        messageArgs[13] = getString(StringIds.emailClosing);
        return String.format(htmlMessageFormat, messageArgs);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // With no usable arguments, every product field stays null.
        if (bundle == null || bundle.isEmpty()) {
            return;
        }
        // The keys differ in case and style; each must match exactly what the caller put into the
        // arguments bundle.
        this.productNbr = bundle.getString("PRODUCT_NBR");
        this.productShortDesc = bundle.getString("PRODUCTSHORTDESC");
        this.productDesc = bundle.getString("ProductDesc");
        this.bulletedText = bundle.getString("ProductBulletedText");
        this.moreInfoHtml = bundle.getString("MoreInfoHTML");
        this.canonicalUrl = bundle.getString("PRODUCT_IDENTIFIER_CANONICAL_URL");
    }

    private void sendEmail() {
        EditText toEt = (EditText) requireView().findViewById(ViewIds.recipientInput);
        EditText subjectEt = (EditText) requireView().findViewById(ViewIds.subjectInput);
        // EXTRA_EMAIL expects a String array, so the typed text is wrapped as one entry and is not
        // split on commas.
        String[] to = {toEt.getText().toString()};
        String subjectStr = subjectEt.getText().toString();
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectStr);
        emailIntent.putExtra(Intent.EXTRA_TEXT, this.emailText);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        emailIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(emailIntent, "Storefront SendEmail"));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.sendEmailFragment;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider provider) {
        ((SendEmailComponent.Builder) provider.getSubcomponentBuilder(SendEmailComponent.Builder.class)).build().inject(this);
    }

    @Override
    public boolean onBackPressed2() {
        super.onBackPressed2();
        return false;
    }

    @Override
    public void onClick(View view) {
        ClickTracer.trace(view);
        // endTrace sits in finally, so the trace started above is closed on every exit, including
        // the early return.
        try {
            if (getActivity() == null) {
                return;
            }
            if (view.getId() == ViewIds.sendButton) {
                sendEmail();
                // In the UK, sending also leaves this screen; elsewhere the form stays open behind
                // the chooser.
                if (AppSettings2.isCountry("UK")) {
                    getActivity().onBackPressed();
                }
            } else if (view.getId() == ViewIds.cancelButton) {
                getActivity().onBackPressed();
            }
        } finally {
            ClickTracer.endTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.tracker.trackPageView("SENDEMAIL");
        // readArguments must run before buildEmailBody, which reads the fields it fills; flag 0
        // selects legacy HTML mode.
        readArguments();
        this.emailText = HtmlCompat.fromHtml(buildEmailBody(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((EditText) Objects.requireNonNull(view).findViewById(ViewIds.bodyInput)).setText(this.emailText);
        view.findViewById(ViewIds.sendButton).setOnClickListener(this);
        view.findViewById(ViewIds.cancelButton).setOnClickListener(this);
        return view;
    }
}
