/*
 * Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding, not served on
 * Maven Central), with the members that the app's generated bindings call: getRoot() is the root
 * view, mapBindings() maps a layout's views into a binding's slots, hasPendingBindings() tells
 * whether bindings are pending, executeBindings() runs them and executePendingBindings() runs them
 * when pending.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Puts the root in slot 0 when isRoot, and each view of its tree whose id has a slot in ids
     * into that slot.
     */
    protected static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        // Slots here come only from view ids; the library's mapBindings also reads the binding
        // tags that its generated layouts set on views.
        int slot = isRoot ? 0 : ids.get(view.getId(), -1);
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, ids, false);
            }
        }
    }
}
