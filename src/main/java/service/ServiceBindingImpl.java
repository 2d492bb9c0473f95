package service;

import javax.inject.Inject;

/**
 * The implementation BindingModule hands out as {@link ServiceBinding}.
 */
public class ServiceBindingImpl implements ServiceBinding {

    @Inject
    public ServiceBindingImpl() {
    }
}
