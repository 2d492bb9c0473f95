package components;

/**
 * A component that lives as long as one screen.
 */
public interface ScreenComponent extends BaseComponent {
}
