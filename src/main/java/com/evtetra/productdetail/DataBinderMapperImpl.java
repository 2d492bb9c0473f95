/*
 * Resolves data binding classes for this module's eight layouts. getDataBinder turns a framework
 * layout id into a local case number 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. getLayoutId runs the reverse path from tag to layout id through LayoutIdHolder, and
 * BrLookup names binding variable ids. collectDependencies hands back six further mappers, and all
 * lookup tables are static and filled once in static initializers.
 */
package com.evtetra.productdetail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pdp.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding2.ConstrainedTextBindingImpl;
import databinding2.OptionSelectorBindingImpl;
import databinding2.ProductTabBindingImpl;
import databinding2.ProductTextBinding;
import databinding2.ReviewListBindingImpl;
import databinding2.ReviewSummaryBindingImpl;
import databinding2.SpacerBindingImpl;
import databinding2.TwoTextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PDPMODULEMESSAGETEXT = LayoutIds.pdp_module_message_text;

  private static final int LAYOUT_PDPTAB = LayoutIds.pdp_tab;

  private static final int LAYOUT_PRODUCTOPTIONITEMVIEWHOLDER = LayoutIds.product_option_item_view_holder;

  private static final int LAYOUT_PRODUCTOPTIONSELECTORLAYOUT = LayoutIds.product_option_selector_layout;

  private static final int LAYOUT_PRODUCTOPTIONSELECTORSPACERLAYOUT = LayoutIds.product_option_selector_spacer_layout;

  private static final int LAYOUT_RETURNPOLICYMESSAGE = LayoutIds.return_policy_message;

  private static final int LAYOUT_REVIEWSUMMARY = LayoutIds.review_summary;

  private static final int LAYOUT_STOCKSTATUSMESSAGE = LayoutIds.stock_status_message;

  /**
   * Maps each layout id above to the local case number used by the switch in getDataBinder; ids
   * absent from the table read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PDPMODULEMESSAGETEXT, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PDPTAB, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PRODUCTOPTIONITEMVIEWHOLDER, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PRODUCTOPTIONSELECTORLAYOUT, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PRODUCTOPTIONSELECTORSPACERLAYOUT, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_RETURNPOLICYMESSAGE, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_REVIEWSUMMARY, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_STOCKSTATUSMESSAGE, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids yield 0 from SparseIntArray.get, skip the whole block and fall through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged view for a known layout cannot be matched to a binding, so it fails fast with
      // an exception rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from pdp_tab must carry the tag "layout/pdp_tab_0" to get a
      // ProductTabBindingImpl; any other non-null tag throws an IllegalArgumentException that
      // names the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/pdp_module_message_text_0".equals(tag)) {
            return new ProductTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pdp_module_message_text is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/pdp_tab_0".equals(tag)) {
            return new ProductTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdp_tab is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/product_option_item_view_holder_0".equals(tag)) {
            return new OptionSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_option_item_view_holder is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/product_option_selector_layout_0".equals(tag)) {
            return new ReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_option_selector_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/product_option_selector_spacer_layout_0".equals(tag)) {
            return new SpacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_option_selector_spacer_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/return_policy_message_0".equals(tag)) {
            return new TwoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for return_policy_message is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/review_summary_0".equals(tag)) {
            return new ReviewSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_summary is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/stock_status_message_0".equals(tag)) {
            return new ConstrainedTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_status_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(view == null || view.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; every path that does not throw ends
    // in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtetra.analytics.DataBinderMapperImpl());
    result.add(new com.evtetra.checkout.DataBinderMapperImpl());
    result.add(new com.evtetra.cms.DataBinderMapperImpl());
    result.add(new com.evtetra.domain.DataBinderMapperImpl());
    result.add(new com.evtetra.featureintegrations.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrLookup.names.get(localId);
  }

  /**
   * Names of the binding variable ids the option selector binding handles, by id.
   */
  private static class BrLookup {
    static final android.util.SparseArray<String> names = new android.util.SparseArray<String>(3);

    static {
      names.put(0, "_all");
      names.put(app.di6.LayoutConstants.spacingLarge, "optionSelectorModel");
      names.put(app.di6.LayoutConstants.spacingSmall, "presenter");
    }
  }

  private static class LayoutIdHolder {
    /**
     * Inverse of the lookup in getDataBinder: each tag string here must match the one checked in
     * the corresponding switch case, or getLayoutId and getDataBinder disagree about a layout.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);
    static {
      tagToLayoutId.put("layout/pdp_module_message_text_0", LayoutIds.pdp_module_message_text);
      tagToLayoutId.put("layout/pdp_tab_0", LayoutIds.pdp_tab);
      tagToLayoutId.put("layout/product_option_item_view_holder_0", LayoutIds.product_option_item_view_holder);
      tagToLayoutId.put("layout/product_option_selector_layout_0", LayoutIds.product_option_selector_layout);
      tagToLayoutId.put("layout/product_option_selector_spacer_layout_0", LayoutIds.product_option_selector_spacer_layout);
      tagToLayoutId.put("layout/return_policy_message_0", LayoutIds.return_policy_message);
      tagToLayoutId.put("layout/review_summary_0", LayoutIds.review_summary);
      tagToLayoutId.put("layout/stock_status_message_0", LayoutIds.stock_status_message);
    }
  }
}
