// Stand-in for the androidx data binding runtime (ViewDataBinding), which no registry serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * Ignores bindingComponent and localFieldCount, which the library keeps and uses to size its
     * field listeners.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    protected static class IncludedLayouts {
    }

    /** Collects by index the views tagged "layout/..._N" or "binding_N" and those with an id in viewsWithIds. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && (((String) tag).startsWith("layout/") || ((String) tag).startsWith("binding_"))) {
            bindings[Integer.parseInt(((String) tag).substring(((String) tag).lastIndexOf('_') + 1))] = view;
        }
        if (viewsWithIds != null && viewsWithIds.indexOfKey(view.getId()) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            mapBindings(((ViewGroup) view).getChildAt(i), bindings, viewsWithIds);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToRoot, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToRoot);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    /** Keeps this binding on its root, so that binding the same view again returns it. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public View getRoot() {
        return mRoot;
    }

    /** Runs executeBindings on the main thread, once for any number of changes before it. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-thread Handler, where the library, from API 16, waits for the next
        // Choreographer frame.
        UI_HANDLER.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        // Unlike the library, there is no re-entry guard and there are no rebind callbacks; only
        // the pending check comes before executeBindings.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** This app registers no property callbacks, so there is no one to notify. */
    protected void notifyPropertyChanged(int fieldId) {
    }

    /** For bindings without variables that are set by id. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** No binding here observes fields. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();
}
