/*
 * A single-choice list row that binds a CheckedTextView, keeps its own checked flag, and joins a
 * CheckableGroup fetched by key in onAttach. Clicking an unchecked row checks it, passes true to
 * the listener, then asks the group to uncheck every other member, and each member's setChecked
 * reports a real change to its CmsView. onAttach must run before bindView, clicks and setChecked,
 * because those use the group and cmsListener fields that onAttach fills.
 */
package app.checkable;

import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;

import app.capture.ClickTracer;
import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;
import app.module.Predicate2;

import com.evtetra.cms.CmsView;
import com.evtetra.cms.StyleIds;

class CheckableItem implements ModuleView<CheckedTextView>, LifecycleAware, Checkable {
  private final ExtensionRegistry registry = new ExtensionRegistryImpl();
  private final String contentDescription;
  private final Predicate2 listener;
  private final String text;
  private CheckableGroup group;
  private CmsView cmsListener;
  private boolean checked;
  private final String key;

  CheckableItem(String text, String contentDescription, boolean checked, String key, Predicate2 listener) {
    this.text = text;
    this.contentDescription = contentDescription;
    this.checked = checked;
    this.key = key;
    this.listener = listener;
    // Binds this item under LifecycleAware in its own registry, which getExtensions() exposes.
    registry.bind(LifecycleAware.class, this);
  }

  @Override
  public ExtensionRegistry getExtensions() {
    return registry;
  }

  @Override
  public int getLayoutId() {
    return StyleIds.checkableItem;
  }

  @Override
  public void bindView(final CheckedTextView checkedText, int position, long id) {
    group.register(this);
    checkedText.setText(text);
    checkedText.setChecked(checked);
    checkedText.setContentDescription(contentDescription);
    bindClickListener(checkedText);
  }


  private void bindClickListener(final CheckedTextView checkedText) {
    checkedText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ClickTracer.begin(view);
        try {
          // Acts only when the view is unchecked, so clicking a checked row never unchecks it.
          if (!checkedText.isChecked()) {
            checkedText.setChecked(true);
            checked = true;

            listener.test(true);

            // Runs after this item's flag is set and skips this item by identity, so this item
            // stays checked.
            group.uncheckOthers(CheckableItem.this);
          }
        } finally {
          // Sits in finally so the trace closes even if the listener or group throws.
          ClickTracer.end();
        }
      }
    });
  }

  @Override
  public void unbindView(CheckedTextView checkedText) {
    checkedText.setText(null);
    checkedText.setOnClickListener(null);
    checkedText.setChecked(false);
  }

  @Override
  public void onAttach(ExtensionRegistry registry) {
    group = registry.getLazy(CheckableGroup.class, key);
    cmsListener = registry.get(CmsView.class);
  }

  @Override
  public void onDetach() {
    group.unregister(this);
    cmsListener = null;
  }

  @Override
  public boolean isSelectable() {
    return false;
  }

  @Override
  public void setChecked(boolean checked) {
    // An unchanged value returns early, so only real changes reach cmsListener; the bound view is
    // not updated here.
    if (this.checked == checked) return;
    this.checked = checked;

    cmsListener.openItem(CheckableItem.this);
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }

  @Override
  public void recycle() {
  }

}
