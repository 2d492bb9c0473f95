/*
 * Module view contract for the text module, adding show and hide calls that ZalroRexPresenter
 * drives.
 */
package app.zalrorex;

import app.module.ModuleView;

import com.evtetra.cms.modules.modules.flex.flextexttext.ZalroRexTextModuleLayout;

public interface ZalroRexView extends ModuleView<ZalroRexTextModuleLayout> {

    void showText();

    void hideText();
}
