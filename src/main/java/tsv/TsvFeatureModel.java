package tsv;

import app.model.TsvModuleData;

/**
 * The TSV feature module that TsvFeatureMapper builds (its view binds it as the TsvModuleData it
 * is), with the component's type and shopping category.
 */
public class TsvFeatureModel extends TsvModuleData {
    public String componentType;
    public String shoppingCategory;
}
