/*
 * Stand-in for the Bazaarvoice Conversations SDK (not served here): a plain replacement with no
 * Bazaarvoice service behind it. It takes review submissions in memory and refuses a second one
 * for the same product and user. README names it.
 */
package com.bazaarvoice.bvandroidsdk;

public enum Action {
    Preview, Submit
}
