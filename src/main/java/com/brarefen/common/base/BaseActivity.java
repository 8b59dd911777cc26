/*
 * Gives activities a binding and a context. onCreate stores the context; a subclass then calls
 * setDataBindingLayout, which sets the content view and runs initView and then bindEvent.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {

    /**
     * Null until setDataBindingLayout runs, so initView and bindEvent are the first hooks that may
     * use it.
     */
    protected B binding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
