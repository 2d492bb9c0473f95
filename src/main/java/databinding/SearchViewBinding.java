/*
 * Abstract binding base for a search bar, holding the search and voice icons, the query EditText,
 * the SearchViewLayout and a clear button. SearchViewBindingImpl supplies all five once; there are
 * no variables or listeners here.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evtetra.snpl.module.search.widget.SearchViewLayout;

public abstract class SearchViewBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView searchIcon;

  public final ImageView voiceIcon;

  public final EditText queryEdit;

  public final SearchViewLayout searchView;

  public final ImageView clearButton;

  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView searchIcon, ImageView voiceIcon, EditText queryEdit,
                              SearchViewLayout searchView, ImageView clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.voiceIcon = voiceIcon;
    this.queryEdit = queryEdit;
    this.searchView = searchView;
    this.clearButton = clearButton;
  }
}
