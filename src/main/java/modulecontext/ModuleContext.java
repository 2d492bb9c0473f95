package modulecontext;

import app.converter.ModuleItem;

/**
 * The module a placeholder row stands for: its name is the key of the module host whose
 * visibility the row follows.
 */
public class ModuleContext extends ModuleItem {
    public String name;
}
