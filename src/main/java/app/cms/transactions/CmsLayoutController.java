/*
 * Forwards transaction callbacks to a TextListener. clear and removals call onDismiss, while
 * insertions and updates call onClear. setView must run before any callback, since every method
 * dereferences the view.
 */
package app.cms.transactions;

import com.evtetra.cms.TextListener;

import app.converter.ModuleItem;
import app.module.ModuleView;

public class CmsLayoutController implements TransactionListener {
    private TextListener view;

    public void setView(final TextListener view) {
        this.view = view;
    }

    @Override
    public void clear() {
        this.view.onDismiss();
    }

    @Override
    public int onItemRemoved(final ModuleView itemView) {
        this.view.onDismiss();
        // Always reports index 0, whatever was removed.
        return 0;
    }

    @Override
    public void onItemInserted(final int offset, final ModuleView itemView, final ModuleItem item) {
        this.view.onClear();
    }

    @Override
    public void onItemUpdated(final ModuleView itemView, final ModuleItem item) {
        view.onClear();
    }
}
