/*
 * Processes a Firebase ComponentRegistrar so that creating each named component is recorded as a
 * trace section under its name. Components without a name pass through unchanged, and the returned
 * list keeps the registrar's order.
 */
package tracing.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracedComponentRegistrar implements ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> components = new ArrayList<>();
        for (Component component : registrar.getComponents()) {
            final String tag = component.getName();
            if (tag != null) {
                // Wrap the factory so that creating the component is traced under its name
                Component<?> wrap = component.withFactory(container -> {
                    try {
                        TraceSection.beginSection(tag);
                        return component.getFactory().create(container);
                    } finally {
                        // This is in the finally block so the section closes even when the wrapped
                        // factory throws, keeping begin and end calls paired.
                        TraceSection.endSection();
                    }
                });
                components.add(wrap);
            } else {
                components.add(component);
            }
        }
        return components;
    }
}
