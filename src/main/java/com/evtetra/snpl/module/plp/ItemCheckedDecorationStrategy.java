/*
 * Decoration strategy that never decorates: shouldDecorate returns false for every decoration and
 * view. The instance initializer fills itemClasses with the ItemCheckedTextView class, which
 * shouldDecorate does not consult.
 */
package com.evtetra.snpl.module.plp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import com.evtetra.common.widgets.ItemCheckedTextView;

import java.util.HashSet;
import java.util.Set;

public class ItemCheckedDecorationStrategy implements PerModuleDecorationStrategy
{
    Set<? extends View> itemClasses;

    {
        itemClasses = new HashSet()
        {
            {
                add(ItemCheckedTextView.class);
            }
        };
    }

    @Override
    public boolean shouldDecorate(RecyclerView.ItemDecoration decoration, View view)
    {
        return false;
    }
}
