package androidx.databinding;

/**
 * The app's data binding mapper chain, which the data binding compiler normally generates:
 * DataBindingUtil creates it and asks it for every binding. It holds the app's mappers; each
 * brings the mappers it depends on (collectDependencies). The mappers named by class are loaded
 * when a layout is not found in the ones already held, and only once their classes are there.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evtetra.analytics.DataBinderMapperImpl());
    addMapper(new com.evtetra.domain.DataBinderMapperImpl());
    addMapper(new com.evtetra.featureintegrations.DataBinderMapperImpl());
    addMapper(new com.evtetra.productrecommendation.DataBinderMapperImpl());
    addMapper("com.evtetra.DataBinderMapperImpl");
    addMapper("com.evtetra.cms.DataBinderMapperImpl");
    addMapper("com.evtetra.checkout.DataBinderMapperImpl");
    addMapper("com.evtetra.homepagemodule.DataBinderMapperImpl");
    addMapper("com.evtetra.productdetail.DataBinderMapperImpl");
    addMapper("com.evtetra.snpl.DataBinderMapperImpl");
  }
}
