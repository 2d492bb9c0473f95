package androidx.databinding;

/**
 * The app's data binding mapper chain, which the data binding compiler normally generates:
 * DataBindingUtil creates it and asks it for every binding. It holds the app's mappers; each
 * brings the mappers it depends on (collectDependencies). The mappers named by package (the
 * package's DataBinderMapperImpl) are loaded when a layout is not found in the ones already held,
 * and only once their classes are there.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evtetra.analytics.DataBinderMapperImpl());
    addMapper(new com.evtetra.domain.DataBinderMapperImpl());
    addMapper(new com.evtetra.featureintegrations.DataBinderMapperImpl());
    addMapper(new com.evtetra.productrecommendation.DataBinderMapperImpl());
    addMapper(new ui.dialog.DialogBinderMapper());
    addMapper("com.evtetra");
    addMapper("com.evtetra.cms");
    addMapper("com.evtetra.checkout");
    addMapper("com.evtetra.homepagemodule");
    addMapper("com.evtetra.productdetail");
    addMapper("com.evtetra.snpl");
  }
}
