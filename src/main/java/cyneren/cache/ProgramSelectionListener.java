/*
 * Callback for a chosen program; CyneRenAdapter passes the channel's sales division as the section
 * string.
 */
package cyneren.cache;

import com.evtetra.CyneRen.entity.ProgramData;

public interface ProgramSelectionListener {
    void onProgramSelected(ProgramData program, String showSection);
}
