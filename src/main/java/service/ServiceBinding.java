package service;

/**
 * The service that app.di.binding.BindingModule binds for the application graph (one instance per
 * application); its users call no members of it.
 */
public interface ServiceBinding {
}
