/*
 * Maps this module's data-binding layout ids to generated binding classes. getDataBinder turns a
 * layout resource id into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * requires the root view's tag to be the matching "layout/<name>_0" string before constructing the
 * binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. Both tables pair the same twelve StringIds values with the same twelve
 * tags. collectDependencies hands the framework the mappers of other modules.
 */
package com.evtetra.snpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.plp5.StringIds;

import databinding.TextBindingImpl;
import databinding.LinearImageTextBindingImpl;
import databinding.TitleTextBindingImpl;
import databinding.AlphabetBlockBindingImpl;
import databinding.FeaturedProductListBindingImpl;
import databinding.PopularSearchBindingImpl;
import databinding.RecentSearchHeaderBindingImpl;
import databinding.SearchViewBindingImpl;
import databinding.SearchHistoryBindingImpl;
import databinding.PlpRefineScreenBindingImpl;
import databinding.ProductGalleryModuleBindingImpl;
import databinding.WarningDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The twelve LAYOUT_ constants run densely from 1 to 12 and are all positive. This matters
   * because SparseIntArray.get returns 0 for a missing key, so 0 can only mean "not a layout of
   * this module".
   */
  private static final int LAYOUT_ALPHABET_LETTER_ITEM_HOLDER = 1;

  private static final int LAYOUT_CHIP = 2;

  private static final int LAYOUT_ITEMPOPULARSEARCH = 3;

  private static final int LAYOUT_MODULEALPHABETLETTERBLOCK = 4;

  private static final int LAYOUT_MODULEVIEWFEATUREPRODUCTLIST = 5;

  private static final int LAYOUT_MODULEVIEWPOPULARSEARCH = 6;

  private static final int LAYOUT_MODULEVIEWRECENTSEARCHHEADER = 7;

  private static final int LAYOUT_MODULEVIEWSEARCH = 8;

  private static final int LAYOUT_MODULEVIEWSEARCHHISTORY = 9;

  private static final int LAYOUT_MODULEVIEWSORTREFINE = 10;

  private static final int LAYOUT_PRODUCTGALLERYMODULE = 11;

  private static final int LAYOUT_WARNINGDIALOG = 12;

  /**
   * Initial capacity 12 equals the number of entries the static block adds. Keys are StringIds
   * resource ids and values are the LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each StringIds value used here must be the one paired with the same tag in
    // InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree about a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.alphabet_letter_item_holder, LAYOUT_ALPHABET_LETTER_ITEM_HOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.chip, LAYOUT_CHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.item_popular_search, LAYOUT_ITEMPOPULARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.module_alphabet_letter_block, LAYOUT_MODULEALPHABETLETTERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.module_view_feature_product_list, LAYOUT_MODULEVIEWFEATUREPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.module_view_popular_search, LAYOUT_MODULEVIEWPOPULARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.module_view_recent_search_header, LAYOUT_MODULEVIEWRECENTSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.module_view_search, LAYOUT_MODULEVIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.module_view_search_history, LAYOUT_MODULEVIEWSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.module_view_sort_refine, LAYOUT_MODULEVIEWSORTREFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.product_gallery_module, LAYOUT_PRODUCTGALLERYMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(StringIds.warning_dialog, LAYOUT_WARNINGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id not in the table yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view carries no tag cannot be checked, so it fails loudly rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag. For example, StringIds.chip maps to 2, the tag must
      // equal "layout/chip_0", and a LinearImageTextBindingImpl is built. Any other tag throws
      // IllegalArgumentException naming the layout. Binding class names do not follow layout
      // names: alphabet_letter_item_holder, for instance, yields TextBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ALPHABET_LETTER_ITEM_HOLDER: {
          if("layout/alphabet_letter_item_holder_0".equals(tag)) {
            return new TextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alphabet_letter_item_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP: {
          if("layout/chip_0".equals(tag)) {
            return new LinearImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARSEARCH: {
          if("layout/item_popular_search_0".equals(tag)) {
            return new TitleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEALPHABETLETTERBLOCK: {
          if("layout/module_alphabet_letter_block_0".equals(tag)) {
            return new AlphabetBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_alphabet_letter_block is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEVIEWFEATUREPRODUCTLIST: {
          if("layout/module_view_feature_product_list_0".equals(tag)) {
            return new FeaturedProductListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_view_feature_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEVIEWPOPULARSEARCH: {
          if("layout/module_view_popular_search_0".equals(tag)) {
            return new PopularSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_view_popular_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEVIEWRECENTSEARCHHEADER: {
          if("layout/module_view_recent_search_header_0".equals(tag)) {
            return new RecentSearchHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_view_recent_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEVIEWSEARCH: {
          if("layout/module_view_search_0".equals(tag)) {
            return new SearchViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_view_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEVIEWSEARCHHISTORY: {
          if("layout/module_view_search_history_0".equals(tag)) {
            return new SearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_view_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEVIEWSORTREFINE: {
          if("layout/module_view_sort_refine_0".equals(tag)) {
            return new PlpRefineScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for module_view_sort_refine is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTGALLERYMODULE: {
          if("layout/product_gallery_module_0".equals(tag)) {
            return new ProductGalleryModuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_gallery_module is invalid. Received: " + tag);
        }
        case  LAYOUT_WARNINGDIALOG: {
          if("layout/warning_dialog_0".equals(tag)) {
            return new WarningDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warning_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. For a known id it only checks that the
   * first view has a tag and then still returns null, so none of the layouts here produces a
   * binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array guarantees that views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/chip_0" gives StringIds.chip. Any tag that is not among the twelve
    // gives null from the map, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the six mappers added. Each call builds new mapper instances and a new
    // list.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtetra.analytics.DataBinderMapperImpl());
    result.add(new com.evtetra.cms.DataBinderMapperImpl());
    result.add(new com.evtetra.domain.DataBinderMapperImpl());
    result.add(new com.evtetra.featureintegrations.DataBinderMapperImpl());
    result.add(new com.evtetra.homepagemodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding id 0 has a name here, "_all". Every other id returns null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Keeping sKeys in a nested class means the JVM builds the string map only on the first
   * getLayoutId call that gets past the null check, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Capacity 12 matches its entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/alphabet_letter_item_holder_0", StringIds.alphabet_letter_item_holder);
      sKeys.put("layout/chip_0", StringIds.chip);
      sKeys.put("layout/item_popular_search_0", StringIds.item_popular_search);
      sKeys.put("layout/module_alphabet_letter_block_0", StringIds.module_alphabet_letter_block);
      sKeys.put("layout/module_view_feature_product_list_0", StringIds.module_view_feature_product_list);
      sKeys.put("layout/module_view_popular_search_0", StringIds.module_view_popular_search);
      sKeys.put("layout/module_view_recent_search_header_0", StringIds.module_view_recent_search_header);
      sKeys.put("layout/module_view_search_0", StringIds.module_view_search);
      sKeys.put("layout/module_view_search_history_0", StringIds.module_view_search_history);
      sKeys.put("layout/module_view_sort_refine_0", StringIds.module_view_sort_refine);
      sKeys.put("layout/product_gallery_module_0", StringIds.product_gallery_module);
      sKeys.put("layout/warning_dialog_0", StringIds.warning_dialog);
    }
  }
}
