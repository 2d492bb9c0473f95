/*
 * Binds a square grid item whose button passes the current product link to a presenter when
 * clicked. setItem and setPresenter store their value, set a dirty bit and request a rebind.
 * executeBindings attaches the click listener only when invalidateAll's full-rebind bit is set.
 * handleClick reads both fields at click time and calls the presenter's onResult with the item.
 * The private constructor ends with invalidateAll, so the first rebind attaches the listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import com.evtetra.cms.BindingIds;
import com.evtetra.common.widgets.SquareGridLayout;
import app.checkout5.ResultCallback;
import app.listeners.ClickDispatcher;
import app.model.ProductLink;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SquareGridItemBinding2 extends SquareGridBaseBinding implements ClickDispatcher.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 item changed, 0x2 presenter changed, 0x4 full rebind. The start value -1 marks
   * everything pending until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1;

  public SquareGridItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Maps two slots from view tags, because no id table is given: slot 0 is the grid and slot 1
    // the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false only for ids other than item and presenter.
    if (BindingIds.item == variableId) {
      setItem((ProductLink) variable);
    }
    else if (BindingIds.presenter == variableId) {
      setPresenter((ResultCallback) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setPresenter(ResultCallback presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // executeBindings never reads bit 0x2; a new presenter is used because handleClick reads the
      // field on each click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.presenter);
    super.requestRebind();
  }

  @Override
  public void setItem(ProductLink item) {
    this.item = item;
    synchronized(this) {
      // Bit 0x1 is not read by executeBindings either; the stored link is picked up on the next
      // click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int position, View view) {
    // Presenter, Item
    ProductLink item = this.item;
    ResultCallback presenter = this.presenter;
    // Presenter != null
    boolean presenterJavaLangObjectNull = false;



    presenterJavaLangObjectNull = (presenter) != (null);
    // With no presenter, the click is dropped; a null item is still passed through.
    if (presenterJavaLangObjectNull) {



      presenter.onResult(item);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock. Example: invalidateAll then setPresenter gives 0x4 |
    // 0x2 = 0x6; this pass sees 0x4, attaches the listener, and leaves 0.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the click listener is only attached on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {

      this.button.setOnClickListener(mCallback1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping pending 0x1 or 0x2 bits, which executeBindings does not
      // read.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private SquareGridItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (SquareGridLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to find these views.
    this.button.setTag(null);
    this.grid.setTag(null);
    // Stores this binding on the root grid so it can be looked up from that view.
    setRootTag(root);
    // listeners
        mCallback1 = new ClickDispatcher(this, 1);
    // mCallback1 is assigned just before this, because the rebind requested here attaches it to
    // the button.
    invalidateAll();
  }
    private final View.OnClickListener mCallback1;
}
