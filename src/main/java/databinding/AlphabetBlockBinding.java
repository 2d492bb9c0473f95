/*
 * Abstract view-binding base for an alphabet letter-block layout. It only holds final references
 * to the module layout and four child views, which a subclass constructor finds in the inflated
 * tree and passes in. No variables or binding logic are declared here.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.snpl.module.alphabet.letterblock.AlphabetLetterBlockModuleLayout;

public abstract class AlphabetBlockBinding extends androidx.databinding.ViewDataBinding {

  public final AlphabetLetterBlockModuleLayout alphabetLetterBlockLayout;

  public final RecyclerView recyclerView;

  public final View separatorView;

  public final FrameLayout frameLayout;

  public final TextView titleView;

  protected AlphabetBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AlphabetLetterBlockModuleLayout alphabetLetterBlockLayout, RecyclerView recyclerView, View separatorView,
                                 FrameLayout frameLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabetLetterBlockLayout = alphabetLetterBlockLayout;
    this.recyclerView = recyclerView;
    this.separatorView = separatorView;
    this.frameLayout = frameLayout;
    this.titleView = titleView;
  }
}
