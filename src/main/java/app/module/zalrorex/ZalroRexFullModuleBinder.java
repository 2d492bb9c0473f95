/*
 * Fills a ZalroRexFullModuleHolder from ZalroRexFullModule data: bind turns moduleData.text into a
 * DataSource through the converter, stores it as the holder's player, then registers a
 * ModuleCallbacks extension carrying offsetPosition.
 */
package app.module.zalrorex;

import app.layout.ModuleCallbacks;

import app.module.ViewBinder;

import app.datasource.BaseContentItem;
import content.Binder2;
import app.datasource.DataSource;

import obvelor.ZalroRexFullModule;

/**
 * Binds ZalroRexFullModule data onto the one holder it was built with and returns that same
 * holder.
 */
public class ZalroRexFullModuleBinder implements ViewBinder<ZalroRexFullModuleHolder, ZalroRexFullModule> {

    private final ZalroRexFullModuleHolder module;
    private final Binder2<DataSource, BaseContentItem> converter;

    public ZalroRexFullModuleBinder(ZalroRexFullModuleHolder player, Binder2<DataSource, BaseContentItem> converter) {
        this.module = player;
        this.converter = converter;
    }

    @Override
    public ZalroRexFullModuleHolder bind(ZalroRexFullModule moduleData, long offsetPosition) {
        // The holder itself goes to the converter as well, and each bind replaces any player set
        // by an earlier call.
        module.player = converter.bind(moduleData.text, module);
        module.getExtensions().bind(ModuleCallbacks.class, new ModuleCallbacks.CallbackRegistration(offsetPosition));
        return module;
    }
}
