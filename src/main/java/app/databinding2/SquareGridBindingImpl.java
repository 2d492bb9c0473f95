/*
 * Concrete binding for one square grid item. It maps the root constraint layout and five
 * identified views, stores the item and presenter variables, and turns clicks on the root into a
 * presenter callback. The root's listener is a ClickDispatcher built with this binding as its
 * ClickHandler and id 1, and executeBindings attaches it only when bit 4 is set. handleClick reads
 * item and presenter when the click happens, so later setItem or setPresenter calls take effect
 * without the listener being reattached.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickDispatcher;
import app.checkout5.ResultCallback;
import com.evtetra.cms.BindingIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.common.widgets.SquareGridLayout;
import staticcontentmodel.ItemModel;

public class SquareGridBindingImpl
  extends SquareGridBinding
  implements ClickDispatcher.ClickHandler
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Created once in the constructor and reused on every full rebind.
   */
  private final View.OnClickListener callback;
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  
  static
  {
    sViewsWithIds.put(ViewIds.squareGrid, 1);
    sViewsWithIds.put(ViewIds.squareGridImage, 2);
    sViewsWithIds.put(ViewIds.squareGridTextContainer, 3);
    sViewsWithIds.put(ViewIds.squareGridSubtitle, 4);
    sViewsWithIds.put(ViewIds.squareGridTitle, 5);
  }
  
  public SquareGridBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Six slots: the root plus the five registered ids.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }
  
  private SquareGridBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Arguments follow the base constructor's order (grid 1, text container 3, title 5, image 2,
    // description 4), not slot order.
    super(paramDataBindingComponent, paramView, 0, (SquareGridLayout)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[3], (TextView)paramArrayOfObject[5], (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[4]);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // Built after setRootTag and before invalidateAll, so the first executeBindings finds it ready
    // to attach.
    this.callback = new ClickDispatcher(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void handleClick(int paramInt, View paramView)
  {
    // handleClick ignores its id and view arguments. Both values are read at click time, so the
    // most recent ones are used.
    ItemModel localItemModel = this.item;
    ResultCallback localResultCallback = this.presenter;
    // Without a presenter the click does nothing; a null item is still passed on when a presenter
    // is set.
    if (localResultCallback != null) {
      localResultCallback.onResult(localItemModel);
    }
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
      // Bit 4 is the only bit executeBindings tests.
      this.dirtyFlags = 4L;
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
    long l;
    synchronized (this)
    {
      // Reads and resets the flags under the lock, so a setter that runs during binding starts a
      // new pass.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // the click listener is only attached on a full rebind
    if ((l & 0x4) != 0L) {
      this.rootLayout.setOnClickListener(this.callback);
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (BindingIds.item == paramInt)
    {
      setItem((ItemModel)paramObject);
      return true;
    }
    if (BindingIds.callback == paramInt)
    {
      // The variable id named callback sets the presenter; ids other than item and callback return
      // false.
      setPresenter((ResultCallback)paramObject);
      return true;
    }
    return false;
  }
  
  public void setItem(ItemModel paramItemModel)
  {
    this.item = paramItemModel;
    synchronized (this)
    {
      // Bit 1 marks the item as changed, but executeBindings tests only bit 4, so no view is
      // updated; the new item is used by the next click.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }
  
  @Override
  public void setPresenter(ResultCallback paramResultCallback)
  {
    this.presenter = paramResultCallback;
    synchronized (this)
    {
      // Like the item bit, bit 2 causes no view update; handleClick picks up the new presenter
      // directly.
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BindingIds.callback);
    super.requestRebind();
  }
}
