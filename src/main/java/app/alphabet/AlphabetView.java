/*
 * What the presenter needs from the letter block view: an adapter refresh, an emptiness check, and
 * showing or hiding the block.
 */
package app.alphabet;

import app.layout.ColumnSpanProvider;
import app.module.ModuleView;

import com.evtetra.snpl.module.alphabet.letterblock.AlphabetLetterBlockModuleLayout;

public interface AlphabetView extends ModuleView<AlphabetLetterBlockModuleLayout>, ColumnSpanProvider {

    void refreshAdapter();

    boolean isAdapterEmpty();

    void hideLayout();

    void showLayout();
}
