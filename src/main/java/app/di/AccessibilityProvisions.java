/*
 * Holds the static provision that wraps an existing item decoration and a
 * PerModuleDecorationStrategy in a new AccesabilityDecorator; the accessibility factories call it.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.utils.AccesabilityDecorator;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public abstract class AccessibilityProvisions {

    static RecyclerView.ItemDecoration provideAccessibilityDecorator(RecyclerView.ItemDecoration collaborator,
                                                                     PerModuleDecorationStrategy settings) {
        return new AccesabilityDecorator(collaborator, settings);
    }

}
