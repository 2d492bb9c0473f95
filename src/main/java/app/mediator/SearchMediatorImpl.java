package app.mediator;

import app.searchscreen.SearchMediator;

/**
 * The search mediator of a product list screen that PlpModule.bindSearchMediator binds (through
 * app.di2.CategoryFactory). No caller uses a member of it yet.
 */
public class SearchMediatorImpl implements SearchMediator {
}
