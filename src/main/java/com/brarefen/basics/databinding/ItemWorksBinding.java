/*
 * Declares the abstract binding for the item_works layout, exposing one bindable JSONObject. Each
 * static inflate and bind overload ends in the ViewDataBinding helpers with R.layout.item_works;
 * those without a component argument supply DataBindingUtil's default component. A concrete
 * subclass supplies setJsonObject, and getJsonObject just returns the stored field.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public abstract class ItemWorksBinding extends ViewDataBinding {
    @NonNull
    public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the component overload, so both paths inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_works, root, attachToRoot, component);
    }

    public static ItemWorksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorksBinding inflate(LayoutInflater inflater, Object component) {
        // It inflates with no parent and attachToRoot false, so the returned root is not added to
        // any view group.
        return inflateInternal(inflater, R.layout.item_works, null, false, component);
    }

    public static ItemWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorksBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against the item_works layout id and cast to this type.
        return (ItemWorksBinding) bind(component, view, R.layout.item_works);
    }

    public abstract void setJsonObject(@Nullable org.json.JSONObject _jsonObject);

    public org.json.JSONObject getJsonObject() {
        return mJsonObject;
    }
    protected ItemWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected org.json.JSONObject mJsonObject;
}
