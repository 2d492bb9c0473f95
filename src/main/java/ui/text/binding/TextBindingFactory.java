/*
 * Turns a TextBindingSpec into a TextBinding by copying its six fields in constructor order. It
 * then passes the binding and id to ModuleCallbacks.Initializer before returning the binding.
 */
package ui.text.binding;

import app.layout.ModuleCallbacks;
import app.module.ViewBinder;
import textspec.TextBindingSpec;

public class TextBindingFactory implements ViewBinder<TextBinding, TextBindingSpec> {

    TextBindingFactory() {

    }

    @Override
    public TextBinding bind(TextBindingSpec item, long id) {
        TextBinding binding = new TextBinding(item.getText(), item.getItemId(), item.getContentDescription(), item.getAction(), item.getTextResId(), item.isHighlighted());
        ModuleCallbacks.Initializer.initialize(binding, id);
        return binding;
    }
}
