/*
 * Creates the CMS list components: one item-list controller, one section list, one transaction
 * list manager, one focus controller and eight ListenerNotifiers for distinct notification roles.
 */
package app.cms.transactions;

public interface ComponentRegistry {

    CmsLayoutController createItemList();

    TransactionalTransactionList createSectionList();

    ModuleListManager createTransactionList();

    ListenerNotifier createHeaderNotifier();

    ListenerNotifier createFooterNotifier();

    ModuleVisibilityController createFocusNotifier();

    ListenerNotifier createEventNotifier();

    ListenerNotifier createScrollNotifier();

    ListenerNotifier createVisibilityNotifier();

    ListenerNotifier createRefreshNotifier();

    ListenerNotifier createFilterNotifier();

    ListenerNotifier createCloseNotifier();
}
