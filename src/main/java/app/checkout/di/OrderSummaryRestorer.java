/*
 * Builds the order summary module list from a new ModuleListBuilder2 with a title, a bottom button
 * and a password field, in that order.
 */
package app.checkout.di;

import java.util.List;

import app.checkout.modules.ModuleList;
import app.checkout.modules.ModuleListBuilder2;
import app.converter.ModuleItem;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import javax.inject.Provider;

public class OrderSummaryRestorer implements ModuleRestorer<ModuleList> {
    private final Provider<ModuleListBuilder2> source;

    public OrderSummaryRestorer(Provider<ModuleListBuilder2> source) {
        this.source = source;
    }

    @Override
    public ModuleList restoreFrom(List<ModuleItem> modules) {
        // The items are checked only for null or empty; their contents are not passed to the
        // builder.
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(modules)) {
            throw new IllegalArgumentException("Cannot restore from null or empty data source");
        }
        return source.get()
                .addTitle()
                .addBottomButton()
                .addPasswordField()
                .build();
    }
}
