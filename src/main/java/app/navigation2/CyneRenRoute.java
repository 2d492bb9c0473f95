/*
 * Turns a deep-link URI into a launch of HomePageActivity with the program guide fragment
 * preselected. next() reads the shoppingCategory, salesDivision and sourceCode query parameters.
 * It adds the last two only when a gradient setting and a stored sales division are both present.
 * It then merges its bundle into the incoming intent, starts that intent and finishes the calling
 * activity.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evtetra.Home.HomePageActivity;

import app.alarms.AppSettings2;
import app.alarms.SourceCodeHelper;
import app.factory.sales.SalesDivisionPrefs;
import logging.Logger2;
import app.nav.FragmentNavigator;
import deeplink.execution.DeepLinkAction;

class CyneRenRoute implements DeepLinkAction {

    private final Uri uri;
    private final Intent intent;
    private final Activity activity;
    /**
     * Holds the resolved shopping category once next() has run, and is null before that.
     */
    private String shoppingCategory = null;

    public CyneRenRoute(final Uri uri, final Intent intent, final Activity activity) {
        this.uri = uri;
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public DeepLinkAction next() {
        String shoppingCategory = uri.getQueryParameter("shoppingCategory");
        String salesDivision = uri.getQueryParameter("salesDivision");
        if (salesDivision == null) {
            // Falls back to the all-lowercase key "salesdivision" when the camel-case key is
            // absent; sourceCode does the same below.
            salesDivision = uri.getQueryParameter("salesDivision".toLowerCase());
        }
        String sourceCode = uri.getQueryParameter("sourceCode");
        if (sourceCode == null) {
            sourceCode = uri.getQueryParameter("sourceCode".toLowerCase());
        }

        final Bundle bundle = new Bundle();

        final String startGradient = AppSettings2.getSetting("StartGradientPGOnAir");
        final String currentSalesDivision = SalesDivisionPrefs.getSalesDivision(activity);
        // Both values must be non-null and non-empty, otherwise the link's sales division and
        // source code are dropped.
        final boolean shouldStartGradient = startGradient != null && !startGradient.isEmpty() &&
                currentSalesDivision != null && !currentSalesDivision.isEmpty();

        if (shouldStartGradient) {
            if (salesDivision != null && !salesDivision.trim().isEmpty()) {
                // Upper-cased before storing, so ?salesdivision=us yields "US"; whitespace-only
                // values are skipped by the check, but a stored value is not trimmed.
                bundle.putString("salesDivision", salesDivision.toUpperCase());
            }
            if (sourceCode != null && !sourceCode.trim().isEmpty()) {
                bundle.putString("sourceCode", sourceCode);
            }
        }

        this.shoppingCategory = SourceCodeHelper.resolveSourceCode(shoppingCategory);
        bundle.putString("SHOPPING_CATEGORY", this.shoppingCategory);
        Logger2.debug("next():shoppingCategory=" + this.shoppingCategory);
        intent.setClass(activity, HomePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putSerializable("ARG_PRESELECTED_FRAGMENT",
                                FragmentNavigator.FragmentDestination.PROGRAM_GUIDE_FRAGMENT);
        // putExtras merges into the intent's existing extras, and these keys replace any of the
        // same name.
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
        return COMPLETE;
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.MAIN;
    }

}
