package com.evtetra.v2.categorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.category2.Category
import app.categorylist.di.CategoryListComponent
import app.fragment.BaseScreenFragment
import app.plp.args.PlpFragmentArgs
import app.resources.ResourceIds
import com.evtetra.common.di.SubcomponentBuilderProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * The category list: top-level categories first; tapping a category with subcategories lists it
 * (as a flat first row) followed by its subcategories, and back steps up one level at a time
 * before leaving the screen; tapping one without subcategories opens its product list.
 */
class CategoryListFragment : BaseScreenFragment() {

    @Inject
    lateinit var categoryListRepository: CategoryListRepository

    private val viewModel: CategoryListViewModel by viewModels {
        viewModelFactory {
            initializer {
                CategoryListViewModel(categoryListRepository, Dispatchers.IO, createSavedStateHandle())
            }
        }
    }

    /**
     * Zero because onCreateView builds a ComposeView instead of inflating a layout.
     */
    override fun getLayoutId() = 0

    override fun injectDependencies(subcomponentBuilderProvider: SubcomponentBuilderProvider) {
        (subcomponentBuilderProvider.getSubcomponentBuilder(CategoryListComponent.CategoryListComponentBuilder::class.java)
            as CategoryListComponent.CategoryListComponentBuilder)
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.loadAllCategories()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CategoryList() }
        }

    @Composable
    private fun CategoryList() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        when (val result = uiState.result) {
            CategoryListState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            is CategoryListState.Error -> Text(
                text = result.exception.message.orEmpty(),
                modifier = Modifier.padding(16.dp)
            )
            CategoryListState.Success -> LazyColumn {
                items(uiState.categoryList) { category ->
                    Text(
                        text = category.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onCategoryClick(category) }
                            .padding(16.dp)
                    )
                    HorizontalDivider()
                }
            }
        }
    }

    private fun onCategoryClick(category: Category) {
        if (!category.subCategories.isNullOrEmpty()) {
            viewModel.pushCategoryId(category.id)
            viewModel.expandCategory(category.id)
        } else {
            // A category without subcategories opens its product list, on the category's refinement.
            findNavController().navigate(
                ResourceIds.cmsProductListFragment,
                PlpFragmentArgs.Builder(PlpFragmentArgs.fromBundle(Bundle()))
                    .setNavigationState(category.refinementId)
                    .setTitleArgName(category.name)
                    .build()
                    .toBundle()
            )
        }
    }

    /**
     * While a category is open, back shows the level above it instead of leaving the screen.
     */
    override fun onBackPressed2(): Boolean {
        if (viewModel.getCategoryIdStack().isNotEmpty()) {
            viewModel.loadAllCategories()
            return true
        }
        return super.onBackPressed2()
    }
}
