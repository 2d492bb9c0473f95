package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout5.ResultCallback;
import cms.model.flex.FlexItem;
import com.evtetra.cms.BindingIds;

/**
 * Binding of one quick link (the view_holder_quick_link layout): its image, with the link and the
 * click handler as variables.
 */
public abstract class QuickLinkItemBinding extends ViewDataBinding {
  public final ImageView quickLinkImage;

  protected FlexItem item;

  protected ResultCallback handler;

  protected QuickLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView quickLinkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickLinkImage = quickLinkImage;
  }

  public abstract void setItem(FlexItem item);

  public abstract void setHandler(ResultCallback handler);

  public static QuickLinkItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (QuickLinkItemBinding) ViewDataBinding.inflateInternal(inflater,
        BindingIds.styleId24, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
