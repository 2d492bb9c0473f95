/*
 * Flattens product-list refinements into one list of brand entries for display. For each
 * refinement, convert adds a letter heading entry and then one entry per refinement value, keeping
 * the input order.
 */
package com.evtetra.common.utils.converters;

import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.uimodel.BrandEntry;

import java.util.ArrayList;
import java.util.List;

public class BrandEntriesConverter implements Converter<List<Refinement>, List<BrandEntry>> {

    public BrandEntriesConverter() {
    }

    @Override
    public List<BrandEntry> convert(List<Refinement> refinements) {
        List<BrandEntry> brandEntries = new ArrayList<>();
        // A null input list throws NullPointerException, and an empty one yields an empty list.
        for(Refinement refinement : refinements) {
            addEntries(brandEntries, refinement);
        }
        return brandEntries;
    }
    /**
     * Appends to the list in place: first a heading entry carrying only the refinement's name and
     * count, then each value with its navigation state, URL and count. A null refinement or null
     * values list throws NullPointerException.
     */
    private void addEntries(List<BrandEntry> entries, Refinement refinement) {
        BrandEntry letterEntry = new BrandEntry();
        letterEntry.label = refinement.name;
        letterEntry.isLetter = true;
        letterEntry.count = refinement.count;
        entries.add(letterEntry);
        for (RefinementValue value: refinement.values) {
            BrandEntry brandEntry = new BrandEntry();
            brandEntry.label = value.name;
            brandEntry.navigationState = value.navigationState;
            brandEntry.contentNavigationUrl = value.contentNavigationUrl;
            brandEntry.count = value.count;
            entries.add(brandEntry);
        }
    }
}
