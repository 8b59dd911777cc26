/*
 * Declares the base type of the item_tutorial_text binding. It keeps the jsonObject variable and
 * leaves the setter to the implementation that the mapper builds.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.json.JSONObject;

public abstract class ItemTutorialTextBinding extends ViewDataBinding {

    @Bindable
    protected JSONObject mJsonObject;

    protected ItemTutorialTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setJsonObject(JSONObject jsonObject);
}
