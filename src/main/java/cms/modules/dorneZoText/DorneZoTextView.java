/*
 * Operations the presenter drives on the module view: choosing default or swapped image/text
 * order, setting label and accessibility text, and setting the image scale.
 */
package cms.modules.dorneZoText;

import app.module.ModuleView;

import com.evtetra.cms.modules.modules.flex.fleximagetext.DorneZoTextModuleLayout;

public interface DorneZoTextView extends ModuleView<DorneZoTextModuleLayout> {
    void applyDefaultLayout();

    void applySwappedLayout();

    void setLabelText(String text);

    void setAccessibilityText(String text);

    void setImageScale(float scale);
}
