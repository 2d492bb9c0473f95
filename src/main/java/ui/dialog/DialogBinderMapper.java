package ui.dialog;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.MultiQuantityDiscount;

import res.LayoutIds;

/**
 * Data binding mapper of the dialog layouts here: the dismissible dialog
 * (DismissibleDialogFragment inflates it through DataBindingUtil) binds to MultiQuantityDiscount.
 * The app's mapper chain (androidx.databinding.DataBinderMapperImpl) holds it.
 */
public class DialogBinderMapper extends DataBinderMapper {
  private static final String DISMISSIBLE_DIALOG_TAG = "layout/dismissible_dialog_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId != LayoutIds.dismissibleDialog) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (DISMISSIBLE_DIALOG_TAG.equals(tag)) {
      return new MultiQuantityDiscount(bindingComponent, view);
    }
    throw new IllegalArgumentException("The tag for dismissible_dialog is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The layout has a single root, so no merged-views form is mapped.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return DISMISSIBLE_DIALOG_TAG.equals(tag) ? LayoutIds.dismissibleDialog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
