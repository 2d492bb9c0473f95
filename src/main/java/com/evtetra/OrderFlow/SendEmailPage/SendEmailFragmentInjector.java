/*
 * Assigns the page-view tracker that SendEmailFragment uses during onCreate.
 */
package com.evtetra.OrderFlow.SendEmailPage;

import com.evtetra.analytics.PageViewTracker;

public final class SendEmailFragmentInjector {
    public static void setTracker(SendEmailFragment fragment, PageViewTracker value) {
        fragment.tracker = value;
    }
}
