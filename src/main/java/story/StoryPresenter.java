/*
 * Contract that StoryModuleView calls back on user actions: a button share with its model, an
 * image click, the sound and play toggles, and date formatting with a given pattern.
 */
package story;

import app.module.ModuleDataHolder;
import app.module.styled.StyledButtonModule;
import com.evtetra.cms.PageActions;
import java.util.Date;

public interface StoryPresenter extends ModuleDataHolder, PageActions {

    void onShareStory(StyledButtonModule model);

    void onCtaClick();

    void setSoundEnabled(boolean isEnabled);

    void setPlaying(boolean isPlaying);

    String formatDate(Date date, String format);
}
