package staticcontent;

import staticcontentmodel.ModuleData;

/**
 * The static content module that StaticContentMapper builds; its view binds it as the
 * ModuleData it is.
 */
public class StaticContentModel extends ModuleData {
}
