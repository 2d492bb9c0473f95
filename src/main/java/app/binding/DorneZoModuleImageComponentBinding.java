package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the flex_image_module_image_component layout (made by the cms DataBinderMapperImpl
 * from the layout's tag). The layout binds no variables and names no views, so the root is its
 * only slot and the single dirty bit only tracks whether a first bind is still pending.
 */
public class DorneZoModuleImageComponentBinding extends ViewDataBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private long dirtyFlags = -1L;

  public DorneZoModuleImageComponentBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, sIncludes, sViewsWithIds));
  }

  private DorneZoModuleImageComponentBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0);
    ((View)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0L;
    }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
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
    return true;
  }
}
