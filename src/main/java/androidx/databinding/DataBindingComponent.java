package androidx.databinding;

/**
 * The component every binding is created with. The data binding compiler writes this interface per
 * app, with a getter for each class that holds instance binding adapters; this app's adapters are
 * all static, so it has none.
 */
public interface DataBindingComponent {
}
