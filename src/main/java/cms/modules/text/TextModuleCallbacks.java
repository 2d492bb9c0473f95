/*
 * Presenter-side hooks the text view calls to fill its TextView and to handle clicks.
 */
package cms.modules.text;

import android.widget.TextView;

import app.layout.LifecycleAware;

public interface TextModuleCallbacks extends LifecycleAware {
    void bindText(TextView textview, int parentWidth, long id);
    void onItemClicked();
}
