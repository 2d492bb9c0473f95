package screens;

/**
 * The screen that ProfileScreenComponent2 (app.di) injects: its screen-scoped objects are filled in by
 * the component's inject. No caller reads any member of it yet.
 */
public class ProfileScreen {
}
