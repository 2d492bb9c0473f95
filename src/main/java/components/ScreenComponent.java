package components;

/**
 * A screen's Dagger component, as the screen components built by a ComponentBuilder declare it.
 */
public interface ScreenComponent extends BaseComponent {
}
