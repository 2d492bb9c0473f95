/*
 * Abstract binding base that only holds the CmsViewImpl passed in by a subclass;
 * PlpRefineScreenBindingImpl fills it from slot 1 of its bindings.
 */
package databinding;

import android.view.View;

import com.evtetra.cms.CmsViewImpl;

public abstract class CmsViewBinding extends androidx.databinding.ViewDataBinding {

  public final CmsViewImpl cmsView;

  protected CmsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           CmsViewImpl cmsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsView = cmsView;
  }
}
