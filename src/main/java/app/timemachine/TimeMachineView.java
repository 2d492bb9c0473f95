/*
 * View contract for the module layout: show a date range from one date to another, or show an
 * error message instead.
 */
package app.timemachine;

import app.module.ModuleView;

import com.evtetra.cms.modules.modules.timemachine.TimeMachineModuleLayout;

public interface TimeMachineView extends ModuleView<TimeMachineModuleLayout> {

    void showDateRange(String fromDate, String toDate);

    void showError(String message);

}
