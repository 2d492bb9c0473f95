/*
 * Concrete binding for the web view module. mapBindings finds the root module layout and the
 * WebView, which fill the base fields. The root's tag is replaced by the binding's root tag, and a
 * single dirty bit is set by invalidateAll and cleared by executeBindings, since nothing is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.webview.WebViewModuleLayout;

public class WebViewModuleBindingImpl
  extends WebViewModuleBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with all bits set until invalidateAll in the constructor sets it to 1.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    // The WebView takes slot 1; slot 0 is the root layout.
    sViewsWithIds.put(ViewIds.webView, 1);
  }
  
  public WebViewModuleBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Two slots: the root and the WebView.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  private WebViewModuleBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (WebViewModuleLayout)paramArrayOfObject[0], (WebView)paramArrayOfObject[1]);
    // moduleLayout is the root, so its layout tag is cleared before setRootTag links this binding
    // to the view.
    this.moduleLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Reports every id as accepted while storing nothing.
    return true;
  }
}
