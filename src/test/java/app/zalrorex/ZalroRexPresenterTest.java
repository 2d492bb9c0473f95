package app.zalrorex;

import static org.junit.Assert.assertEquals;

import app.content.model.ContentItem;
import app.module.ExtensionRegistry;
import app.module.styled.StyledButtonModule;
import com.evtetra.cms.modules.modules.flex.flextexttext.ZalroRexTextModuleLayout;
import devicelayout.DeviceLayoutProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On a phone, the flex text module's divider follows its title's action. */
@RunWith(RobolectricTestRunner.class)
public class ZalroRexPresenterTest {

    /** Keeps whether the divider was last shown or hidden. */
    static class DividerView implements ZalroRexView {
        String divider = "untouched";

        @Override public void showText() { divider = "shown"; }
        @Override public void hideText() { divider = "hidden"; }
        @Override public int getLayoutId() { return 0; }
        @Override public void bindView(ZalroRexTextModuleLayout view, int position, long layoutId) { }
        @Override public void unbindView(ZalroRexTextModuleLayout view) { }
        @Override public void recycle() { }
        @Override public ExtensionRegistry getExtensions() { return null; }
        @Override public boolean isSelectable() { return false; }
    }

    @Test
    public void theDividerFollowsTheTitlesActionOnAPhone() {
        ZalroRexPresenter presenter = new ZalroRexPresenter(new DeviceLayoutProvider(RuntimeEnvironment.getApplication()));
        DividerView view = new DividerView();
        presenter.zalroRexView = view;
        presenter.zalroRexData = new ZalroRexData();
        presenter.zalroRexData.titleText = new ContentItem("title");

        presenter.refresh();
        assertEquals("hidden", view.divider);

        presenter.zalroRexData.titleText.action = new StyledButtonModule();
        presenter.zalroRexData.titleText.action.text = "Shop now";
        presenter.refresh();
        assertEquals("shown", view.divider);
    }
}
