/*
 * Decides per view whether a decoration applies: only views whose exact runtime class is
 * SectionCheckedTextView match, because contains compares Class objects, so subclasses are not
 * decorated. The decoration argument is not consulted.
 */
package com.evtetra.snpl.module.plp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import com.evtetra.common.widgets.SectionCheckedTextView;

import java.util.HashSet;
import java.util.Set;

public class SectionDecorationStrategy implements PerModuleDecorationStrategy
{
    Set<? extends View> sectionClasses;

    {
        sectionClasses = new HashSet()
        {
            {
                add(SectionCheckedTextView.class);
            }
        };
    }

    @Override
    public boolean shouldDecorate(RecyclerView.ItemDecoration decoration, View view)
    {
        return sectionClasses.contains(view.getClass());
    }
}
