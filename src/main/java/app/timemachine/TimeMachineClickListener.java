/*
 * Extends ModuleDataHolder with one onClick callback, which TimeMachinePresenter implements.
 */
package app.timemachine;

import app.module.ModuleDataHolder;

public interface TimeMachineClickListener extends ModuleDataHolder {

    void onClick();

}
