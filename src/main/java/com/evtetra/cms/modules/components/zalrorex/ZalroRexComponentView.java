/*
 * Contract the presenter uses to show or hide the header, rich text and button of a bound
 * ModuleTextComponent; ZalroRexComponentBinder implements it.
 */
package com.evtetra.cms.modules.components.zalrorex;

import android.text.Spanned;

import app.module.styled.StyledButtonModule;
import app.datasource.DataSource;

public interface ZalroRexComponentView extends DataSource<ModuleTextComponent> {
	void hideButton();

	void hideHeader();

	void hideRichText();

	void showButton(StyledButtonModule button);

	void showHeader(String header);

	void showRichText(Spanned richText);

}
