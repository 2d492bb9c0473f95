/*
 * Groups several calls into one: cancel reaches each member, and the group counts as completed
 * only when every member is.
 */
package pr;

import com.evtetra.common.usecase.UseCaseCall;

import java.util.ArrayList;
import java.util.List;

public class CompositeCall implements UseCaseCall {
    private List<UseCaseCall> calls = new ArrayList<>(1);

    public CompositeCall(int size) {
        calls = new ArrayList<>(size);
    }

    public void add(UseCaseCall call) {
        calls.add(call);
    }

    @Override
    public void cancel() {
        for (UseCaseCall call : calls)
            call.cancel();
    }

    @Override
    public boolean isCompleted() {
        // An empty group reports completed, since the loop finds no pending call.
        for (UseCaseCall call : calls)
            if (!call.isCompleted())
                return false;
        return true;
    }
}
