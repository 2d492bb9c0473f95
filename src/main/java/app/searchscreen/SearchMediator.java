package app.searchscreen;

/**
 * The search mediator of a product list screen, bound by PlpModule.bindSearchMediator; its
 * implementation (app.mediator.SearchMediatorImpl, bound by CategoryFactory) is not in the tree
 * yet. No caller uses a member of it.
 */
public interface SearchMediator {
}
