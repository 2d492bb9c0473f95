package copyright;

import app.module.ModuleView;

import com.evtetra.homepage.modules.copyright.CopyrightModuleLayout;

public interface CopyrightView extends ModuleView<CopyrightModuleLayout> {

    /**
     * The year is passed as a number; the view formats it.
     */
    void setYear(int year);

    void setCopyrightText(String text);

    void enableAppInfoLink();
}
