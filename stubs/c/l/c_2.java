/*
 * Stand-in for the data binding runtime's DataBindingComponent (shrunk name c.l.c): the
 * component a binding may be built with; the app's bindings are built with none.
 */
package c.l;

public interface c_2 {
}
