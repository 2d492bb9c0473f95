/*
 * Contract for loading the brand list and then reading it by position and by alphabetical section,
 * with index observers told when a section is selected; loadBrands returns a call the caller can
 * cancel.
 */
package brand.list;

import app.module.IndexListener;
import app.product3.ProductList2;

import com.evtetra.common.uimodel.BrandEntry;
import com.evtetra.common.usecase.UseCaseCall;

import pr.Callback;

public interface BrandListRepository {
    void selectSection(int section);

    void removeListener( BrandListRequest request, Callback<ProductList2> newListener);
    void removeObserver(IndexListener observer);

    UseCaseCall loadBrands(BrandListRequest request, Callback<ProductList2> listener);

    BrandEntry getBrandAt(int position);

    int getSectionForPosition(int position);

    BrandEntry getSectionEntry(int section);

    void addObserver(IndexListener observer);

    int getSectionCount();
}
