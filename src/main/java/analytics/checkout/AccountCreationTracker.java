/*
 * Sends account-creation analytics to the CheckoutEventHandler: page views for sign-in and
 * create-account, a sign-in button click, a new-account page load, and generic account button
 * events. Each link or page event is built on a fresh AdobeAnalyticsBuilder taken from its
 * provider, so no builder state carries over between calls. The new-account page load uses a fresh
 * CheckoutRequestBuilder instead. Page-language values start as format templates from
 * TrackingCodes and are filled with the customer type. trackNewAccountSetup reads the previous
 * page name from PreviousPageNameProvider and then overwrites it, so page loads sent later report
 * the create-account page as their predecessor.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.analytics.events.AnalyticsEvent;
import app.analytics.pageview.PageViewAnalyticsModel;
import app.checkout3.PreviousPageNameProvider;
import account.tracking.TrackingCodes;

import javax.inject.Provider;

public class AccountCreationTracker {

  private final CheckoutEventHandler analytics;
  private final TrackingCodes labels;
  private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
  private final Provider<CheckoutRequestBuilder> pageBuilderProvider;
  /**
   * Read into the new-account page load as its payment method, then rewritten with this page's
   * name once that event has been handed off.
   */
  private final PreviousPageNameProvider sessionHelper;

  public AccountCreationTracker(CheckoutEventHandler analytics, TrackingCodes labels,
                                Provider<AdobeAnalyticsBuilder> eventBuilderProvider,
                                Provider<CheckoutRequestBuilder> pageBuilderProvider, PreviousPageNameProvider sessionHelper) {
    this.analytics = analytics;
    this.labels = labels;
    this.eventBuilderProvider = eventBuilderProvider;
    this.pageBuilderProvider = pageBuilderProvider;
    this.sessionHelper = sessionHelper;
  }

  public void trackSignInPage(boolean isStored) {
    // isStored true selects the same-address-on template and false selects the off template;
    // either one is then filled and sent by sendPageView.
    String pageName = isStored ? labels.getSameAddressOnTracking() : labels.getSameAddressOffTracking();
    sendPageView(pageName);
  }

  /**
   * path is a format template whose first %s receives the customer type. With a template "a:%s"
   * and customer type "b", the page language becomes "a:b". A template without specifiers is sent
   * unchanged, since String.format ignores extra arguments, and a null path throws
   * NullPointerException. The event name is always set to the empty string.
   */
  public void sendPageView(String path) {
    AnalyticsEvent event = eventBuilderProvider.get().setPageId(labels.getPrimaryId())
                            .setPageLanguage(String.format(path, labels.getCustomerType())).setEvent("")
                            .build();

    analytics.handle(event);
  }

  /**
   * eventPath is formatted the same way as in sendPageView. linkName is lowercased, so a null
   * linkName throws NullPointerException before anything is sent. The page name is fixed to the
   * create-account page whatever eventPath contains.
   */
  public void trackSignInClick(String eventPath, String linkName) {

    AnalyticsEvent event = eventBuilderProvider.get().setPageId(labels.getPrimaryId())
                            .setPageLanguage(String.format(eventPath, labels.getCustomerType()))
                            .setLinkType("btn")
                            .setLinkCategory("sign in".toLowerCase()).setLinkName(linkName.toLowerCase())
                            .setLinkSection("account")
                            .setPageName("my account: create account")
                            .build();
    analytics.handle(event);
  }

  public void trackCreateAccountPage(boolean isSMS) {
    String path = isSMS ? labels.getOptInTracking() : labels.getOptOutTracking();
    sendPageView(path);
  }

  /**
   * The previous page name is read into this event before it is replaced further down. The event
   * therefore carries the page the user came from, not this one.
   */
  public void trackNewAccountSetup() {
    PageViewAnalyticsModel event = pageBuilderProvider.get()
                               .setOrderId("my account: create account")
                               .setShippingMethod("my account: create account")
                               .setSessionId(labels.getSecondaryId())
                               .setCartSegment("regularPageLoad")
                               .setStepName("newaccount")
                               .setPaymentGroup("NEW ACCOUNT SETUP".toLowerCase())
                               .setPaymentMethod(sessionHelper.getPreviousPageName())
                               .setStatusCode(128)
                               .build();

    // Handing the event off before storing this page name is what keeps the reported previous page
    // correct. Swapping the two steps would make the create-account page report itself as its own
    // predecessor.
    analytics.handle(event);
    sessionHelper.setPreviousPageName("my account: create account");
  }

  /**
   * label fills both link category and link name exactly as passed, with no lowercasing. No page
   * language is set, unlike the sign-in events. event becomes the event name, and the page number
   * is fixed at 128.
   */
  public void sendAccountEvent(String label, String section, String name, String event) {
    AnalyticsEvent analyticsEvent = eventBuilderProvider.get()
                                     .setPageId(labels.getPrimaryId())
                                     .setLinkType("btn")
                                     .setLinkCategory(label)
                                     .setLinkName(label)
                                     .setLinkSection(section)
                                     .setPageName(name)
                                     .setEvent(event)
                                     .setPageNumber(128)
                                     .build();

    analytics.handle(analyticsEvent);
  }
}
