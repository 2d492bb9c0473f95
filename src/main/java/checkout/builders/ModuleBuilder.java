package checkout.builders;

import javax.inject.Inject;

import analytics.view.AnalyticsModel;
import app.analytics.events.AnalyticsEvent2;

/**
 * Builds the site-promotion link click of a module: the code names the page it happened on and
 * the label is its "cm_sp=..." value. A fresh builder is injected for each event.
 */
public class ModuleBuilder {

    private String code = "";
    private String label = "";

    @Inject
    public ModuleBuilder() {
    }

    public ModuleBuilder setCode(String code) {
        this.code = code == null ? "" : code;
        return this;
    }

    public ModuleBuilder setLabel(String label) {
        this.label = label == null ? "" : label;
        return this;
    }

    public AnalyticsModel build() {
        return new AnalyticsEvent2(code, label);
    }
}
