/*
 * Concrete binding for the single-button panel. Setting the click handler or text stores the
 * value, sets a dirty bit and requests a rebind. executeBindings then applies only the parts whose
 * bits are set: the click handler goes onto the button through a cached ClickListenerWrapper that
 * brackets each click with ClickTracer calls, and the text goes through TextViewBindingAdapter.
 * invalidateAll sets bit 4, which forces both parts on the next pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.capture.ClickTracer;
import com.evtetra.cms.BindingIds;
import com.evtetra.cms.modules.modules.footer.SingleButtonPanelLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleButtonBindingImpl
  extends SingleButtonBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No views are found by id alone; the root and the button are located by their binding tags,
   * which is why the constructor clears both tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Created lazily on the first binding with a non-null handler and then reused, so the button
   * keeps the same listener object while its delegate changes.
   */
  private ClickListenerWrapper listenerWrapper;
  private final SingleButtonPanelLayout panel;
  private long dirtyFlags = -1L;
  
  public SingleButtonBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Two slots: the root panel and the button.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  private SingleButtonBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (AppCompatButton)paramArrayOfObject[1]);
    this.panel = ((SingleButtonPanelLayout)paramArrayOfObject[0]);
    this.panel.setTag(null);
    this.button.setTag(null);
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
      // Bit 4 means full rebind; the getters' bits 1 and 2 are covered by the masks in
      // executeBindings.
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
    long l1;
    synchronized (this)
    {
      // The flags are copied and reset under the lock so a setter that runs during binding sets a
      // fresh bit and triggers another pass.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener localOnClickListener = this.clickHandler;
    String localString = this.text;
    // 0x5 covers bit 1 (handler) and bit 4 (full); 0x6 covers bit 2 (text) and bit 4. After
    // setText alone the flags are 2, so 2 & 5 = 0 leaves the listener alone and 2 & 6 = 2 updates
    // the text; after invalidateAll the flags are 4 and both parts run.
    long l2 = l1 & 0x5;
    ClickListenerWrapper localWrapper;
    if ((l2 != 0L) && (localOnClickListener != null))
    {
      ClickListenerWrapper localCached = this.listenerWrapper;
      if (localCached == null)
      {
        localCached = new ClickListenerWrapper();
        this.listenerWrapper = localCached;
      }
      localWrapper = localCached.wrap(localOnClickListener);
    }
    else
    {
      // With no handler the wrapper is null, so the setOnClickListener below removes any listener
      // from the button.
      localWrapper = null;
    }
    boolean bool = (l1 & 0x6) != 0L;
    if (l2 != 0L) {
      this.button.setOnClickListener(localWrapper);
    }
    if (bool) {
      TextViewBindingAdapter.setText(this.button, localString);
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Ids other than clickHandler and text return false, telling the caller the variable was not
    // taken.
    if (BindingIds.clickHandler == paramInt)
    {
      setClickHandler((View.OnClickListener)paramObject);
      return true;
    }
    if (BindingIds.text == paramInt)
    {
      setText((String)paramObject);
      return true;
    }
    return false;
  }
  
  public void setClickHandler(View.OnClickListener paramOnClickListener)
  {
    this.clickHandler = paramOnClickListener;
    synchronized (this)
    {
      // Bit 1 marks the handler as changed so only the listener part of executeBindings reruns.
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingIds.clickHandler);
    super.requestRebind();
  }
  
  public void setText(String paramString)
  {
    this.text = paramString;
    synchronized (this)
    {
      // Bit 2 marks the text as changed so only the text part of executeBindings reruns.
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }
  
  public static class ClickListenerWrapper
    implements View.OnClickListener
  {
    private View.OnClickListener delegate;
    
    /**
     * Returns null for a null handler so the caller can pass the result straight to
     * setOnClickListener; otherwise it returns this same instance with the new delegate.
     */
    public ClickListenerWrapper wrap(View.OnClickListener paramOnClickListener)
    {
      this.delegate = paramOnClickListener;
      if (paramOnClickListener == null) {
        return null;
      }
      return this;
    }
    
    @Override
    public void onClick(View paramView)
    {
      // The delegate is non-null whenever this wrapper is attached, because wrap returns the
      // wrapper only for a non-null handler.
      ClickTracer.begin(paramView);
      try
      {
        this.delegate.onClick(paramView);
        return;
      }
      finally
      {
        // Runs in finally so ClickTracer.end follows begin even if the delegate throws.
        ClickTracer.end();
      }
    }
  }
}
