/*
 * Holds two static decoration bindings. One builds a background decorator from a Context; the
 * other wraps an existing decoration in an AccesabilityDecorator with a
 * PerModuleDecorationStrategy.
 */
package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.resources9.StringIds;
import com.evtetra.common.utils.AccesabilityDecorator;
import com.evtetra.common.utils.BackgroundItemDecorator;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public abstract class DecorationModule2 {

  /**
   * Creates a new decorator on each call. Only the item background, StringIds.background, is set
   * on the builder before build().
   */
  static RecyclerView.ItemDecoration provideBackgroundDecoration(Context context) {
    return BackgroundItemDecorator.builder(context)
        .setItemBackground(StringIds.background)
        .build();
  }

  /**
   * Same decorator class as in ListDecorationModule, but it takes a PerModuleDecorationStrategy.
   */
  static RecyclerView.ItemDecoration provideAccessibilityDecoration(
      RecyclerView.ItemDecoration adapter,
      PerModuleDecorationStrategy viewModel
  ) {

    // A new wrapper is made per call around the decoration it is given.
    return new AccesabilityDecorator(adapter, viewModel);
  }

}
