/*
 * Holds two decoration helpers: adapt returns a DecorationListener unchanged as a StateListener,
 * and createBackgroundDecoration builds a RecyclerView item decoration.
 */
package plp.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import com.evtetra.common.utils.BackgroundItemDecorator;

import decoration.DecorationListener;

public class DecorationModule {
  static com.evtetra.cms.StateListener adapt(final DecorationListener decorationListener) {
    return decorationListener;
  }

  /**
   * Uses the default per-module strategy and sets the item background to the moduleBackground
   * color id before building the decorator.
   */
  static RecyclerView.ItemDecoration createBackgroundDecoration(Context context) {
    return BackgroundItemDecorator.builderWithStrategy(context, PerModuleDecorationStrategy.DEFAULT)
        .setItemBackground(com.evtetra.cms.ColorIds.moduleBackground)
        .build();
  }
}
