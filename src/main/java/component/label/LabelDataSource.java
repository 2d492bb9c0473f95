package component.label;

import app.datasource.DataSource;

/**
 * A data source that fills a label: the text it shows and the text read out for it.
 */
public interface LabelDataSource<T> extends DataSource<T> {

    void setLabelText(String text);

    void setAccessibilityText(String text);
}
