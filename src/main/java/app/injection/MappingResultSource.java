/*
 * Decorates another ResultSource: both fetch methods take the delegate's result, bind its
 * dataSources through the LayoutProvider, and store the resulting validator map on its
 * validatorFacade before returning it.
 */
package app.injection;

import java.util.List;
import java.util.Map;

import app.checkout.module.SelectableModule;
import app.checkout.modules.YourInformationDataSource;
import app.converter.ModuleItem;

import layout.LayoutProvider;

import core.Validator;

public class MappingResultSource implements ResultSource  {
  private final LayoutProvider mapper;
  private final ResultSource delegate;

  public MappingResultSource(LayoutProvider mapper, ResultSource delegate) {
    this.mapper = mapper;
    this.delegate = delegate;
  }

  /**
   * Mutates and returns the same instance it was given; a null result from the delegate makes this
   * throw NullPointerException.
   */
  private YourInformationDataSource applyMapping(YourInformationDataSource dataSource) {
    Map<SelectableModule, Validator> result = mapper.bind(dataSource.dataSources);
    dataSource.validatorFacade.setValidatorMap(result);
    return dataSource;
  }

  @Override
  public YourInformationDataSource fetch() {
    return applyMapping(delegate.fetch());
  }

  @Override
  public YourInformationDataSource fetchFor(List<ModuleItem> location) {
    return applyMapping(delegate.fetchFor(location));
  }
}
