/*
 * Base type for the common_item_padding layout binding, with no exposed views and no variables.
 * The static helpers inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those call inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommonItemPaddingBinding extends ViewDataBinding {

    protected CommonItemPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );

    }

    // static

    @NonNull
    public static CommonItemPaddingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemPaddingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the padding layout is added to root.
        return (CommonItemPaddingBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_item_padding, root, attachToRoot, component);
    }
    @NonNull
    public static CommonItemPaddingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemPaddingBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with no parent; the caller must insert the returned root.
        return (CommonItemPaddingBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_item_padding, null, false, component);
    }
    @NonNull
    public static CommonItemPaddingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemPaddingBinding bind(View view, Object component) {
        // Resolves the binding for the common_item_padding layout id on the view and casts it.
        return (CommonItemPaddingBinding)bind(component, view, com.norvonix.sampleox.R.layout.common_item_padding);
    }
}
