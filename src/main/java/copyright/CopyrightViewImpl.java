package copyright;

import android.view.View;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;

import app.binding2.CopyrightModuleBindingBase;
import com.evtetra.R;
import app.capture.ClickTracer;

import com.evtetra.homepage.modules.copyright.CopyrightModuleLayout;

import java.lang.ref.WeakReference;

public class CopyrightViewImpl implements CopyrightView {

    /**
     * Each setter reads this reference and returns quietly once the layout has been collected; it
     * is null until bindView has run.
     */
    private WeakReference<CopyrightModuleLayout> layoutRef;

    private final ExtensionRegistry extensions = new ExtensionRegistryImpl();

    CopyrightNavigator navigator;

    CopyrightViewImpl() {

    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.copyright_module_view;
    }

    @Override
    public void bindView(CopyrightModuleLayout view, int position, long sourceId) {

        layoutRef = new WeakReference<>(view);

        // Refresh must come after layoutRef is set, because the setters it triggers read that
        // reference.
        navigator.refresh();
    }

    @Override
    public void unbindView(CopyrightModuleLayout view) {

    }

    @Override
    public void recycle() {

    }

    @Override
    public ExtensionRegistry getExtensions() {
        return extensions;
    }

    @Override
    public void setYear(int year) {

        CopyrightModuleLayout layout = layoutRef.get();

        if(layout == null)
            return;

        String copyrightYearText = layout.getContext().getString(R.string.copyright_year_text, year);

        layout.binding.secondaryTextView.setText(copyrightYearText);
    }

    @Override
    public void setCopyrightText(String text) {

        CopyrightModuleLayout layout = layoutRef.get();

        if(layout == null)
            return;

        String copyrightText = layout.getContext().getString(R.string.copyright_text, text);

        layout.binding.primaryTextView.setText(copyrightText);
    }

    @Override
    public void enableAppInfoLink() {

        CopyrightModuleLayout view = layoutRef.get();

        if(view == null)
            return;

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // click tracing hooks wrap the handler
                ClickTracer.onClickEnter(view);
                // The finally block makes onClickExit run even if openAppInfo throws, so each
                // enter is paired with an exit.
                try {
                    navigator.openAppInfo();
                } finally {
                    ClickTracer.onClickExit();
                }
            }
        });
    }
}
