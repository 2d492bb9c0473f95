package ui;

/**
 * Sets the title (and subtitle) shown in the screen's action bar; ToolbarPresenter implements it.
 */
public interface TitleUpdatable {
    void setTitle(CharSequence title);

    void setTitleAndSubtitle(CharSequence title, CharSequence subtitle);

    void setTitleWithColors(String title, int titleColor, int backgroundColor);

    void setTitleResource(int titleRes);

    void setTitleResourceAndSubtitle(int titleRes, String subtitle);

    void setStyledTitle(String title, int titleColor, int backgroundColor, boolean showUpButton);

    void setStyledTitleWithNavigation(String title, int titleColor, int backgroundColor, int actionBarTitle);

    void setTitleWithIcon(String title, int titleRes, int subtitleRes, int iconRes);
}
