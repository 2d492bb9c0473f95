package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes into this package. No
 * binding adapter here needs an instance method, so it declares none.
 */
public interface DataBindingComponent {
}
