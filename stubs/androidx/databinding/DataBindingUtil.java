// Stand-in for the androidx data binding runtime (DataBindingUtil), which no registry serves.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent = null;

    /**
     * Always null: this stub, unlike the library, has no setDefaultComponent.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the first child; the library binds each of several added views.
        return bind(content.getChildAt(0), layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root, layoutId, sDefaultComponent);
    }

    /** Returns the binding kept on root, or makes the one of the layout. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(View root, int layoutId, DataBindingComponent bindingComponent) {
        if (root.getTag() instanceof ViewDataBinding) {
            return (T) root.getTag();
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
