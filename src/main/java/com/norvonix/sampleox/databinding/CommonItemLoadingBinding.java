/*
 * Base type for the loading-row layout binding, which exposes no views and no variables. Every
 * static inflate and bind helper resolves to the common_item_loading layout. The short overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal
 * or ViewDataBinding.bind and cast the result to this type.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommonItemLoadingBinding extends ViewDataBinding {

    protected CommonItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );

    }

    // static

    @NonNull
    public static CommonItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (CommonItemLoadingBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_item_loading, root, attachToRoot, component);
    }
    @NonNull
    public static CommonItemLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemLoadingBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (CommonItemLoadingBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_item_loading, null, false, component);
    }
    @NonNull
    public static CommonItemLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemLoadingBinding bind(View view, Object component) {
        // Looks up the binding for the common_item_loading layout id against the given view and
        // casts it to this type.
        return (CommonItemLoadingBinding)bind(component, view, com.norvonix.sampleox.R.layout.common_item_loading);
    }
}
