/*
 * Adds an openAppInfo action to ModuleDataHolder, which supplies the start, stop and refresh
 * calls.
 */
package copyright;

import app.module.ModuleDataHolder;

public interface CopyrightNavigator extends ModuleDataHolder {

    void openAppInfo();

}
