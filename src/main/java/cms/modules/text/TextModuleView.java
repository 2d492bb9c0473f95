/*
 * Module view for a plain TextView. bindView hands text filling to callbacks and installs a click
 * listener that routes to callbacks.onItemClicked, while unbind and recycle do nothing. The binder
 * sets callbacks, and it must be present before bindView.
 */
package cms.modules.text;

import android.view.View;
import android.widget.TextView;

import app.capture.ClickTracer;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;

import com.evtetra.cms.BindingIds;

class TextModuleView implements ModuleView<TextView> {

    private final ExtensionRegistry registry = new ExtensionRegistryImpl();

    TextModuleCallbacks callbacks;

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void bindView(TextView view, int parentWidth, long callbacks) {
        // The long callbacks parameter is passed on as the id argument of bindText; it is separate
        // from the callbacks field.
        this.callbacks.bindText(view, parentWidth, callbacks);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed in finally so onClickEnd runs even if the click handler throws.
                ClickTracer.onClickStart(v);
                try {
                    TextModuleView.this.callbacks.onItemClicked();
                } finally {
                    ClickTracer.onClickEnd();
                }
            }
        });
    }

    @Override
    public void unbindView(TextView view) {
        // nothing to reset
    }

    @Override
    public void recycle() {
        // nothing to recycle
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return registry;
    }


    @Override
    public int getLayoutId() {
        return BindingIds.textModule;
    }
}
