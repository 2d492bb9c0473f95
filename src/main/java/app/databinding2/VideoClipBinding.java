/*
 * Binds a video clip module layout with no variables. It maps the root and eleven id-tagged views
 * into twelve slots and passes them to the shared video clip base. Unlike
 * VideoClipAlternateBinding, it supplies the first view argument from slot 10 and the button from
 * slot 11. It passes null for the second-argument text view and the ninth-argument view, so code
 * reading those base fields must allow null. A single dirty bit tracks pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.videoclip.VideoClipModuleLayout;
import com.evtetra.cms.modules.modules.videoclip.widget.VideoClipControllerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoClipBinding extends VideoClipBindingBase  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id fills the slot number given here, and slot 0 is the root layout. The private
    // constructor casts slots by index, so this table and those indices must stay in step.
    sViewsWithIds.put(ViewIds.infoLabel, 1);
    sViewsWithIds.put(ViewIds.description, 2);
    sViewsWithIds.put(ViewIds.action, 3);
    sViewsWithIds.put(ViewIds.cover, 4);
    sViewsWithIds.put(ViewIds.coverImageView, 5);
    sViewsWithIds.put(ViewIds.divider, 6);
    sViewsWithIds.put(ViewIds.player, 7);
    sViewsWithIds.put(ViewIds.mediaState, 8);
    sViewsWithIds.put(ViewIds.close, 9);
    sViewsWithIds.put(ViewIds.entryPoint, 10);
    sViewsWithIds.put(ViewIds.actionButton, 11);
  }

  private long mDirtyFlags = -1;

  public VideoClipBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as handled; nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // Updates no view; it only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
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
      // Only this one bit is used; it replaces the initial -1, which had marked the binding
      // pending from construction.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private VideoClipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, slot 10 goes
    // first as the plain view and slot 11 fourth as the button.
    super(bindingComponent, root, 0
        , (View) bindings[10]
        , (TextView) null
        , (CardView) bindings[1]
        , (AppCompatButton) bindings[11]
        , (VideoClipControllerView) bindings[3]
        , (TextView) bindings[9]
        , (ImageView) bindings[4]
        , (VideoClipModuleLayout) bindings[0]
        , (View) null
        , (ImageView) bindings[5]
        , (View) bindings[6]
        , (PlayerView) bindings[2]
        , (ProgressBar) bindings[7]
        , (TextView) bindings[8]
        );
    // layout is the base field filled from slot 0, the root; its tag is cleared before setRootTag
    // stores this binding on it.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
