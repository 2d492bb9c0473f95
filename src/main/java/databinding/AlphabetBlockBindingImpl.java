/*
 * Concrete binding for the alphabet letter-block layout. The public constructor has mapBindings
 * walk the inflated tree into a five-slot array, with the root in slot 0 and the views listed in
 * viewIds in slots 1 to 4. The private constructor casts each slot into the base-class fields. The
 * layout has no variables, so a rebind only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.plp5.LayoutIds;

import com.evtetra.snpl.module.alphabet.letterblock.AlphabetLetterBlockModuleLayout;

public class AlphabetBlockBindingImpl extends AlphabetBlockBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child view id to its slot in the bindings array; every number must stay below the
   * count of 5 passed to mapBindings.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(LayoutIds.letterFrame, 1);
    viewIds.put(LayoutIds.letterTitle, 2);
    viewIds.put(LayoutIds.letterList, 3);
    viewIds.put(LayoutIds.letterDivider, 4);
  }

  private long mDirtyFlags = -1L;

  public AlphabetBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private AlphabetBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order differs from the slot order: the list is slot 3, the divider 4, the frame 1
    // and the title 2.
    super(bindingComponent, root, 0
        , (AlphabetLetterBlockModuleLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (View) bindings[4]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
    );
    // Clears the tag that mapBindings used to find the root, and setRootTag then links this
    // binding to the root view.
    alphabetLetterBlockLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts and ignores any variable id, reporting it as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
