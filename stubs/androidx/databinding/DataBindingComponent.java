// Stands in for androidx.databinding.DataBindingComponent: the bindings take one in their
// constructors; this app has no binding adapters, so it is empty and DataBindingUtil passes null.
package androidx.databinding;

public interface DataBindingComponent {
}
