package presentation;

import ui.TitleUpdatable;

/**
 * The activity's toolbar as the screens it hosts see it: they set its title through it.
 */
public interface NavigationHost extends TitleUpdatable {
}
