/*
 * Holds one List<LineItem2> reference in memory; store keeps the caller's list object as passed,
 * so later changes to that list show up through get.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

import java.util.List;

import payment2.LineItem2;

@ApplicationScope
public class ScopedListStorage implements Storage<List<LineItem2>> {

    List<LineItem2> value;

    @Override
    public List<LineItem2> get() {
        return value;
    }

    @Override
    public void store(List<LineItem2> value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }

}
