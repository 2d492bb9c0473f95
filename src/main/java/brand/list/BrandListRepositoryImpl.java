/*
 * Loads brand refinements and caches them as a flat list of brand entries in which letter entries
 * head alphabetical sections. loadBrands merges concurrent loads of equal requests into a single
 * loader call and fans the result out to every waiting callback. On success the brand list, the
 * section list and a position-to-section map are rebuilt together under the instance lock before
 * any callback runs. The synchronized getters read that cache, and selectSection tells index
 * observers the list position where a chosen section starts.
 */
package brand.list;

import androidx.collection.SparseArrayCompat;

import app.module.IndexListener;
import app.product3.ProductList2;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.uimodel.BrandEntry;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.utils.converters.Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import pr.Callback;
import pr.DataLoader;

import util.pool.Pair2;

public class BrandListRepositoryImpl implements BrandListRepository {

    private final DataLoader<ProductList2, BrandListRequest> brandLoader;
    private final Converter<List<Refinement>, List<BrandEntry>> converter;
    /**
     * Null until the first successful load, then replaced whole on each later success.
     */
    List<BrandEntry> brands;
    /**
     * Each pair holds a letter entry and its position in brands, in list order.
     */
    List<Pair2<BrandEntry, Integer>> sections;
    /**
     * Keyed by request equality, so two BrandListRequest objects with equal navigation states
     * share one load.
     */
    Map<BrandListRequest, ListenerFanout<ProductList2>> pendingRequests;
    private SparseArrayCompat<Integer> sectionIndex;

    BrandListRepositoryImpl(DataLoader<ProductList2, BrandListRequest> brandLoader, Converter<List<Refinement>, List<BrandEntry>> converter) {
        pendingRequests = new ConcurrentHashMap<>(2);
        this.brandLoader = brandLoader;
        this.converter = converter;
    }

    Set<IndexListener> observers = new HashSet<>(1);

    /**
     * Returns null before any load or for an index at or past the end; a negative index reaches
     * List.get and throws.
     */
    private BrandEntry getBrandAt2(int i) {
        if (brands != null && i < brands.size()) {
            return brands.get(i);
        }
        return null;
    }

    /**
     * anchorCount only sizes the result list; for example letters at positions 0 and 3 in [A,
     * Adidas, Asics, B, Boss] give the pairs (A, 0) and (B, 3).
     */
    private List<Pair2<BrandEntry, Integer>> buildSections(List<BrandEntry> brands, int anchorCount) {
        List<Pair2<BrandEntry, Integer>> result = new ArrayList<>(anchorCount);
        for (int i = 0; i < brands.size(); i++) {
            BrandEntry entry = brands.get(i);
            if (entry.isLetter) {
                result.add(new Pair2<>(entry, i));
            }
        }
        return result;
    }

    @Override
    public synchronized void selectSection(int section) {
        // Throws if no load has finished yet or section is out of range; with the example above,
        // section 1 sends position 3 to each observer.
        Pair2<BrandEntry, Integer> selectedSection = sections.get(section);
        for (IndexListener observer : observers) {
            observer.onIndexChanged(selectedSection.second);
        }
    }

    @Override
    public void removeListener( BrandListRequest request, Callback<ProductList2> listener) {
        // Only affects a load still pending; once it finishes its entry is gone and this does
        // nothing, and the loader call itself keeps running.
        synchronized (pendingRequests) {
            ListenerFanout<ProductList2> pending = pendingRequests.get(request);
            if (pending != null) {
                pending.listeners.remove(listener);
            }
        }
    }

    @Override
    public void removeObserver(IndexListener observer) {
        observers.remove(observer);
    }

    @Override
    public UseCaseCall loadBrands(final BrandListRequest request, Callback<ProductList2> listener) {
        // a request already in flight only gets one more listener
        synchronized (pendingRequests) {
            ListenerFanout<ProductList2> pending = pendingRequests.get(request);
            if (pending != null) {
                pending.addListener(listener);
                // A joining caller does not get the loader's call, so it cannot cancel the shared
                // load.
                return UseCaseCall.NOOP;
            }

            // Registered before the loader starts, so a callback fired synchronously from load
            // still finds its fanout and any caller arriving meanwhile joins it.
            pendingRequests.put(request, new ListenerFanout<>(listener));
        }

        return brandLoader.load(request, new Callback<ProductList2>() {
            @Override
            public void onError(int cause) {
                Callback<ProductList2> fanout;
                synchronized (pendingRequests) {
                    // Removed under the lock so a later equal request starts a fresh load instead
                    // of joining a finished one.
                    fanout = pendingRequests.remove(request);
                }
                fanout.onError(cause);
            }

            @Override
            public void onSuccess(ProductList2 data) {
                Callback<ProductList2> fanout;
                synchronized (pendingRequests) {
                    fanout = pendingRequests.remove(request);
                }
                // Swapped under the instance lock the getters use, so readers never see brands
                // from one load paired with sections from another.
                synchronized (BrandListRepositoryImpl.this) {
                    brands = converter.convert(data.navigation.refinements);
                    sections = buildSections(brands, data.navigation.refinements.size());
                    sectionIndex = buildSectionIndex();
                }
                // Listeners run after both locks are released, so they may call the getters or
                // loadBrands again without blocking.
                fanout.onSuccess(data);
            }
        });
    }

    @Override
    public synchronized BrandEntry getBrandAt(int i) {
        return getBrandAt2(i);
    }

    @Override
    public synchronized int getSectionForPosition(int position) {
        // Returns -1 before any load; after one, a position outside the list makes
        // SparseArrayCompat.get return null, and unboxing that to int throws.
        return (ReferenceCheckerHelper.isNotNull(sectionIndex)) ? sectionIndex.get(position) : -1;
    }

    @Override
    public synchronized BrandEntry getSectionEntry(int section) {
        // Same range rule as selectSection.
        return sections.get(section).first;
    }

    @Override
    public void addObserver(IndexListener observer) {
        observers.add(observer);
    }

    // maps every brand position to the position of the letter entry heading its section
    SparseArrayCompat buildSectionIndex() {
        // For example [A, Adidas, B, Boss] maps 0 to 0, 1 to 0, 2 to 2 and 3 to 2; entries before
        // the first letter map to 0.
        SparseArrayCompat<Integer> sectionItemPositions = new SparseArrayCompat<>(brands.size());

        int sectionItemPos = 0;

        for (int brandItemPos = 0; brandItemPos < brands.size(); brandItemPos++) {
            if (brands.get(brandItemPos).isLetter) {
                sectionItemPos = brandItemPos;
            }
            sectionItemPositions.put(brandItemPos, sectionItemPos);
        }

        return sectionItemPositions;
    }

    @Override
    public synchronized int getSectionCount() {
        // 0 before the first successful load.
        return sections != null ? sections.size() : 0;
    }

    /**
     * Calls every listener in the order added; a listener added twice is called twice, since a
     * list is used.
     */
    static class ListenerFanout<D> implements Callback<D> {
        final Collection<Callback<D>> listeners;

        public ListenerFanout(Callback<D> listener) {
            this.listeners = new ArrayList<>(2);
            this.listeners.clear();
            this.listeners.add(listener);
        }

        @Override
        public void onError(int cause) {
            for (Callback<D> listener : listeners) {
                listener.onError(cause);
            }
        }

        public void addListener(Callback<D> newListener) {
            listeners.add(newListener);
        }

        /**
         * Additions and removeListener both reach this object through the map under its lock, and
         * the fanout leaves the map before delivery, so the list no longer changes while it is
         * iterated.
         */
        @Override
        public void onSuccess(D data) {
            for (Callback<D> listener : listeners) {
                listener.onSuccess(data);
            }
        }
    }
}
