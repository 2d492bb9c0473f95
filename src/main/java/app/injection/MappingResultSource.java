package app.injection;

import java.util.List;
import java.util.Map;

import app.checkout.module.SelectableModule;
import app.checkout.modules.YourInformationDataSource;
import app.converter.ModuleItem;

import mapping.ModuleStateMapper;

import model.ModuleState;

/**
 * Decorator that passes each fetched data source through the mapper before returning it.
 */
public class MappingResultSource implements ResultSource  {
  private final ModuleStateMapper mapper;
  private final ResultSource delegate;

  public MappingResultSource(ModuleStateMapper mapper, ResultSource delegate) {
    this.mapper = mapper;
    this.delegate = delegate;
  }

  /**
   * Mutates the given data source in place by applying the mapped states to its validator facade,
   * then returns the same object.
   */
  private YourInformationDataSource applyMapping(YourInformationDataSource dataSource) {
    Map<SelectableModule, ModuleState> result = mapper.map(dataSource.dataSources);
    dataSource.validatorFacade.applyStates(result);
    return dataSource;
  }

  @Override
  public YourInformationDataSource fetch() {
    // The delegate result is not checked, so a null from the delegate fails inside applyMapping.
    return applyMapping(delegate.fetch());
  }

  @Override
  public YourInformationDataSource fetchFor(List<ModuleItem> location) {
    return applyMapping(delegate.fetchFor(location));
  }
}
