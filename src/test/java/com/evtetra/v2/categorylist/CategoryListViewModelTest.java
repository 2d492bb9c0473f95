package com.evtetra.v2.categorylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.network.categorylist.CategoryListApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.category2.Category;
import category.CategoryList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * The category list screen's model, fed by its repository: a tapped category with subcategories
 * opens on them, back steps up one level at a time, and a failed load shows the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryListViewModelTest {

    private static final String TREE = "{\"values\":["
            + "{\"name\":\"Kitchen\",\"categoryId\":\"k\",\"refinementId\":\"kitchen\",\"values\":["
            + "{\"name\":\"Cookware\",\"categoryId\":\"k-cook\",\"refinementId\":\"cookware\",\"values\":["
            + "{\"name\":\"Pans\",\"categoryId\":\"k-pans\",\"refinementId\":\"pans\"}]},"
            + "{\"name\":\"Knives\",\"categoryId\":\"k-knives\",\"refinementId\":\"knives\"}]},"
            + "{\"name\":\"Beauty\",\"categoryId\":\"b\",\"refinementId\":\"beauty\"}]}";

    private int loads;

    private CategoryListViewModel model(RuntimeException failure) {
        CategoryListApi api = new CategoryListApi() {
            @Override
            public Object fetchCategoryList(Continuation<? super CategoryList> continuation) {
                loads++;
                if (failure != null) {
                    throw failure;
                }
                return new Gson().fromJson(TREE, CategoryList.class);
            }
        };
        return new CategoryListViewModel(new CategoryListRepository(api), Dispatchers.getUnconfined(), new SavedStateHandle());
    }

    private static List<String> shown(CategoryListViewModel model) {
        List<String> names = new ArrayList<>();
        for (Category category : model.getUiState().getValue().getCategoryList()) {
            names.add(category.getName());
        }
        return names;
    }

    @Test
    public void aCategoryOpensOnItsSubcategoriesAndBackStepsUpOneLevelAtATime() {
        CategoryListViewModel model = model(null);
        model.loadAllCategories();
        assertEquals(List.of("Kitchen", "Beauty"), shown(model));

        // the screen's tap on a category with subcategories (a second tap on the same one adds no level)
        model.pushCategoryId("k");
        model.expandCategory("k");
        assertEquals(List.of("Kitchen", "Cookware", "Knives"), shown(model));
        Category opened = model.getUiState().getValue().getCategoryList().get(0);
        assertNull(opened.getSubCategories());
        assertTrue(opened.getHideCategoryIcon());
        model.pushCategoryId("k-cook");
        model.pushCategoryId("k-cook");
        model.expandCategory("k-cook");
        assertEquals(List.of("Cookware", "Pans"), shown(model));

        // the screen's back: a subcategory reopens its parent, a top-level category the whole list
        model.loadAllCategories();
        assertEquals(List.of("Kitchen", "Cookware", "Knives"), shown(model));
        model.loadAllCategories();
        assertEquals(List.of("Kitchen", "Beauty"), shown(model));
        assertTrue(model.getCategoryIdStack().isEmpty());
        assertSame(CategoryListState.Success.INSTANCE, model.getUiState().getValue().getResult());
        assertEquals("the tree is loaded once", 1, loads);
    }

    @Test
    public void aFailedLoadShowsItsErrorAndNoCategories() {
        IllegalStateException offline = new IllegalStateException("offline");
        CategoryListViewModel model = model(offline);

        model.loadAllCategories();

        assertEquals(new CategoryListState.Error(offline), model.getUiState().getValue().getResult());
        assertTrue(shown(model).isEmpty());
    }
}
