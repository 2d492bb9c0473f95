package components;

/**
 * Builder of a screen component that needs no module of its own.
 */
public interface BaseComponentBuilder<T extends BaseComponent> extends ComponentBuilder<T> {
}
