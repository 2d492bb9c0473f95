/*
 * Module data holder contract with an added call to refresh the text.
 */
package cms.modules.dorneZoText;

import app.module.ModuleDataHolder;

public interface DorneZoTextContract extends ModuleDataHolder {
    void refreshText();
}
