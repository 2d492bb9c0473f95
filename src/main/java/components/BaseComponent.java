package components;

/**
 * A screen's Dagger component: each one injects the screens that it was made for.
 */
public interface BaseComponent {
}
