/*
 * Builds the search flow's navigation graph of three screens and gives every screen one shared
 * NextGenSearchViewModel. Recent-search storage is layered as DataStore, then local data source,
 * then repository. That repository and the AppDatabase instance go into a custom factory. The
 * search page navigates forward to the results or to a see-more list chosen by SeeMoreType, and
 * the other two screens only pop back.
 */
package com.evtetra.nextGen.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.nextGen.data.NextGenSearchViewModel
import com.evtetra.nextGen.data.RecentSearchLocalDataSource
import com.evtetra.nextGen.data.RecentSearchRepository
import com.evtetra.nextGen.data.store.NextGenSearchStore
import com.evtetra.nextGen.store.EventHubStore
import com.evtetra.nextGen.view.searchResult.NextGenSearchResultView
import com.evtetra.nextGen.view.searchpage.NextGenSearchPageView
import com.evtetra.nextGen.view.searchpage.SeeMoreType
import com.evtetra.nextGen.view.seeMore.NextGenSearchSeeMoreView

/**
 * Declared at top level so the delegate keeps one DataStore per file name per process; DataStore
 * fails if two instances are active on the same file.
 */
val Context.recentSearchDataStore: DataStore<Preferences> by preferencesDataStore(name = "ng_recent_searches")

@Composable
fun SearchNavHost(
    store: NextGenSearchStore,
    eventHubStore: EventHubStore,
    onAction: (UiAction) -> Unit
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val recentSearchDataStore = context.recentSearchDataStore
    // These objects are rebuilt on each recomposition, but only those present when the view model
    // is first created are kept, because viewModel calls the factory only when its owner holds no
    // instance yet.
    val dataSource = RecentSearchLocalDataSource(recentSearchDataStore)
    val repository = RecentSearchRepository(dataSource)
    val database = AppDatabase.getInstance(LocalContext.current)
    // Scoped to the owner around NavHost rather than to a destination, so the search page, results
    // and see-more screens read and write the same state.
    val sharedViewModel: NextGenSearchViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The default extras overload forwards to the single-argument create below, so both
            // entry points build the same view model.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                super.create(modelClass, extras)

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return NextGenSearchViewModel(store, eventHubStore, repository, database) as T
            }
        }
    )

    NavHost(
        navController = navController,
        startDestination = SearchRoute.SearchPage.route
    ) {

        composable(SearchRoute.SearchPage.route) {
            NextGenSearchPageView(
                store = store,
                viewModel = sharedViewModel,
                onAction = onAction,
                onNavigateToResult = {
                    navController.navigate(SearchRoute.SearchResult.route)
                },
                onNavigateToSeeMore = { seeMoreType ->
                    navController.navigate(SearchRoute.SearchSeeMore.createRoute(seeMoreType))
                }
            )
        }

        composable(SearchRoute.SearchResult.route) {
            NextGenSearchResultView(
                viewModel = sharedViewModel,
                onAction = onAction,
                onBack = { navController.popBackStack() }
            )
        }

        composable(
            route = SearchRoute.SearchSeeMore.route,
            arguments = listOf(
                navArgument("type") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val typeName = backStackEntry.arguments?.getString("type") ?: "RECENT_PRODUCTS"
            // A missing argument falls back to RECENT_PRODUCTS; valueOf throws
            // IllegalArgumentException for a name that is not a SeeMoreType constant.
            val seeMoreType = SeeMoreType.valueOf(typeName)

            NextGenSearchSeeMoreView(
                type = seeMoreType,
                viewModel = sharedViewModel,
                onAction = onAction,
                onBack = { navController.popBackStack() }
            )
        }
    }
}
