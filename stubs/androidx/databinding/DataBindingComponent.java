/*
 * Stand-in for the data binding runtime's DataBindingComponent: the component a binding may be
 * built with; the app's bindings are built with none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
