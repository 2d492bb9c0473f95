/*
 * Holds one immutable snapshot of a personalization edit (item, step, processing flag, template,
 * label) and a Builder that produces snapshots. Every build stores the new snapshot into the
 * builder's storage, so building is also how progress gets recorded, even when the result is
 * thrown away. toBuilder copies a snapshot into a builder that shares its storage.
 */
package app.cart3;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;

import app.checkout.CheckoutEditAdditionalInfo;

public class PersonalizationState {
    public final CheckoutEditAdditionalInfo item;
    public final long step;
    public final boolean processing;
    public final String template;
    public final String label;
    /**
     * Carried only so toBuilder can pass it to the new builder.
     */
    private final Storage<PersonalizationState> storage;

    public Builder toBuilder() {
        Builder builder = new Builder(this.storage);
        builder.copyFrom(this);
        return builder;
    }

    private PersonalizationState(boolean processing, long step, Storage<PersonalizationState> storage, String template, String label, CheckoutEditAdditionalInfo item) {
        this.processing = processing;
        this.step = step;
        this.storage = storage;
        this.template = template;
        this.label = label;
        this.item = item;
    }

    public static class Builder {
        CheckoutEditAdditionalInfo item;
        long step;
        boolean processing;
        String template;
        Storage<PersonalizationState> storage;
        String label;

        public Builder(Storage<PersonalizationState> storage) {
            this.storage = storage;
        }

        /**
         * Maps null to an empty string and keeps an empty one empty, so template and label are
         * never null once set through their setters.
         */
        private String sanitize(String value) {
            return ReferenceCheckerHelper.isNullOrEmpty(value)?"":value; //avoid nullpointers
        }

        /**
         * Leaves step and label alone, and setStep assigns step right after. Example: a builder
         * holding template "abc" and processing true ends with the placeholder item, template ""
         * and processing false, with its label kept.
         */
        private void reset() {
            setItem(new CheckoutEditAdditionalInfo(-1, "", "", -1, 0));
            setTemplate("");
            setProcessing(false);
        }

        private void save(PersonalizationState state) {
            storage.store(state);
        }

        public PersonalizationState build() {
            PersonalizationState state = new PersonalizationState(this.processing, this.step, this.storage, this.template, this.label, this.item);
            save(state);
            return state;
        }

        /**
         * Step is copied before template, item and processing so that a step of -1 running reset() cannot
         * overwrite the copied values.
         */
        void copyFrom(PersonalizationState state){
            this.setLabel(state.label);
            this.setStep(state.step);
            this.setTemplate(state.template);
            this.setItem(state.item);
            this.setProcessing(state.processing);
        }

        public Builder setItem(CheckoutEditAdditionalInfo item) {
            this.item = item;
            return this;
        }

        public Builder setTemplate(String template) {
            this.template = sanitize(template);
            return this;
        }

        public Builder setProcessing(boolean processing) {
            this.processing = processing;
            return this;
        }

        /**
         * Any call with -1, not only one made from copyFrom, wipes item, template and processing,
         * so setters for those fields must come after setStep(-1) to take effect.
         */
        public Builder setStep(long step) {
            if (step == -1) reset();
            this.step = step;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = sanitize(label);
            return this;
        }
    }
}
