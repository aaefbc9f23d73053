package androidx.databinding;

/**
 * The data binding compiler generates this interface per app, with one getter for each class
 * that holds instance binding adapters; databinding-runtime names it but does not ship it. The
 * app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
