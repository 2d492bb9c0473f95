package story;

import app.story.StoryModel;

/**
 * The story module that StoryMapper builds (its view binds it as the StoryModel it is), with the
 * module's background image and feature name and the story's own header, sub-header, link type
 * and shopping category.
 */
public class StoryModule extends StoryModel {
    public String moduleFeatureName;
    public String backgroundImage;
    public String storyHeader;
    public String storySubheader;
    public String linkType;
    public String shoppingCategory;
}
