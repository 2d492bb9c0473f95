/*
 * Holds one Outcome2 in memory, and get returns null until store is called and again after reset.
 * Outcome2 groups the variants a caller can store: classes carrying a flag, a text with a flag, or
 * two texts, each built through a static create method, plus three data-free enum singletons.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

@ApplicationScope
public class OutcomeStorage implements Storage<OutcomeStorage.Outcome2> {

    /**
     * Package-private, so code in this package can read or set it directly, bypassing store and
     * reset.
     */
    Outcome2 value;

    @Override
    public Outcome2 get() {
        return value;
    }

    @Override
    public void store(Outcome2 value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }

    public interface Outcome2 {

        /**
         * Final, unlike the other data variants, so it cannot be subclassed.
         */
        final class FlagOutcome implements Outcome2 {

            private final boolean isTrue;

            private FlagOutcome(boolean isCloseAll) {
                this.isTrue = isCloseAll;
            }

            public static FlagOutcome create(boolean isCloseAll) {
                return new FlagOutcome(isCloseAll);
            }
        }

        class TextFlagOutcome implements Outcome2 {

            private final String text;
            private final boolean flag;

            private TextFlagOutcome(String text, boolean flag) {
                this.text = text;
                this.flag = flag;
            }

            public static TextFlagOutcome create(String text, boolean flag) {
                return new TextFlagOutcome(text, flag);
            }

            public String getText() {
                return text;
            }

            public boolean isFlag() {
                return flag;
            }
        }

        class TextPairOutcome implements Outcome2 {

            private final String first;
            private final String second;

            /**
             * The first argument is stored as first and returned by getFirst.
             */
            private TextPairOutcome(String text, String second) {
                this.first = text;
                this.second = second;
            }

            public static TextPairOutcome create(String text, String second) {
                return new TextPairOutcome(text, second);
            }

            public String getSecond() {
                return second;
            }

            public String getFirst() {
                return first;
            }
        }

        /**
         * Each of these enums has a single constant, so the variant can be checked with == against
         * INSTANCE.
         */
        enum ClearedOutcome implements Outcome2 {
            INSTANCE
        }

        enum ResetOutcome implements Outcome2 {
            INSTANCE
        }

        enum NoneOutcome implements Outcome2 {
            INSTANCE
        }
    }
}
