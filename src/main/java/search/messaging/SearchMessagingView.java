package search.messaging;

import android.widget.TextView;

import app.module.ModuleView;

import java.util.List;

/**
 * Setters only store state; the text is built when the view is bound.
 */
public interface SearchMessagingView extends ModuleView<TextView> {

    /**
     * Sets the text to be displayed above the result grid.
     * @param text  Text above results
     */
    void setSuggestion(int totalResults, String text);

    /**
     * Sets the list of suggested keywords
     * @param suggestionList  List of suggestions
     */
    void setSuggestionList(List<String> suggestionList);

    /**
     * Sets the text to be displayed above the suggestion list.  Note: this is
     * actually a separate line, which is included in the same view.
     * @param text  Text between description and suggestions
     */
    void setSecondaryText(String text);

    /**
     * Sets the corrected search term to be displayed.
     *
     * @param correctedSearchTerm  Search query that has been corrected
     */
    void setCorrectedText(String correctedSearchTerm, boolean isTestEnabled);


    /**
     * Clears the texts, the suggestions and the display flags.
     */
    void reset();


    /**
     * Marks the view as an error, which takes priority over correction and normal text when
     * rendering.
     */
    void setErrorText(String text);
}
