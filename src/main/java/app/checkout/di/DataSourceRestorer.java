/*
 * Sorts a module list into one sign-in credentials module and a list of expandable modules, then
 * bundles both with the full original list. Both results live in instance fields filled by
 * collectCredentials, so restoreFrom must call it before building the bundle.
 */
package app.checkout.di;

import java.util.ArrayList;
import java.util.List;

import app.checkout.module.ExpandableModule;
import app.checkout.module.SignInCredentials;
import app.checkout.modules.DataSourceBundle;
import app.converter.ModuleItem;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class DataSourceRestorer implements ModuleRestorer<DataSourceBundle> {
    /**
     * Kept on the instance, so repeated restoreFrom calls on one restorer append to the same list.
     */
    private List<ExpandableModule> credentials = new ArrayList<>();
    /**
     * Last item whose moduleId is one of the two credentials identifiers; null until one is seen,
     * and an earlier value stays when a later list has none.
     */
    private SignInCredentials pelmeZaCredentials;

    @Override
    public DataSourceBundle restoreFrom(List<ModuleItem> moduleDataList) {
        // A null or empty list is rejected before any field is touched.
        if (!ReferenceCheckerHelper.isNonEmptyCollection(moduleDataList)) {
            throw new IllegalArgumentException("Cannot restore datasource! Please check Input params!");
        }
        collectCredentials(moduleDataList);
        return new DataSourceBundle(moduleDataList, credentials, pelmeZaCredentials);
    }

    protected void collectCredentials(List<ModuleItem> moduleDataList) {
        for (ModuleItem moduleData : moduleDataList) {
            // A switch on a String throws NullPointerException when moduleId is null.
            switch (moduleData.moduleId) {
                case "CHECKOUT_SPEED_BUY_CREDENTIALS_MODULE_IDENTIFIER":
                case "CHECKOUT_SIGN_IN_CREDENTIALS_MODULE_IDENTIFIER":
                    // Both ids are cast to SignInCredentials, so an item with either id must be of
                    // that type or a ClassCastException follows. A later match overwrites an
                    // earlier one.
                    pelmeZaCredentials = (SignInCredentials) moduleData;
                    break;
                default:
                    // Credentials items never reach this branch, so they are not also added to the
                    // list even if they are expandable.
                    if (moduleData instanceof ExpandableModule) {
                        credentials.add((ExpandableModule) moduleData);
                    }

            }
        }
    }

}
