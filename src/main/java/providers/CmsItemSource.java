package providers;

/**
 * Converts a CMS slot module, whose content the CMS screen fills in itself, to a plain ModuleItem
 * with the module's id, like an empty module.
 */
public class CmsItemSource extends SimpleItemSource {

    public CmsItemSource() {
    }
}
