/*
 * Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding, not served on
 * Maven Central), under the shrunk member names that the app's generated bindings call: c is the
 * root view, e() maps a layout's views into a binding's slots, c() tells whether bindings are
 * pending, a() runs them and g() runs them when pending.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import c.l.c_2;

public abstract class ViewDataBinding {
    public final View c;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.c = root;
    }

    public abstract boolean c();

    public abstract void a();

    public void g() {
        if (c()) {
            a();
        }
    }

    /**
     * Puts the root in slot 0 when isRoot, and each view of its tree whose id has a slot in ids
     * into that slot.
     */
    public static void e(c_2 bindingComponent, View view, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        int slot = isRoot ? 0 : ids.get(view.getId(), -1);
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                e(bindingComponent, group.getChildAt(i), bindings, ids, false);
            }
        }
    }
}
