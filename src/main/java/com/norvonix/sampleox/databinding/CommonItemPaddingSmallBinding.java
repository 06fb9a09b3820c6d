/*
 * Base type for the common_item_padding_small layout binding, which has no exposed views or
 * variables. The static inflate and bind helpers all target that layout id. The forms without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommonItemPaddingSmallBinding extends ViewDataBinding {

    protected CommonItemPaddingSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );

    }

    // static

    @NonNull
    public static CommonItemPaddingSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemPaddingSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the small padding layout is added to root.
        return (CommonItemPaddingSmallBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_item_padding_small, root, attachToRoot, component);
    }
    @NonNull
    public static CommonItemPaddingSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemPaddingSmallBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and detached, so the caller must add the root view.
        return (CommonItemPaddingSmallBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_item_padding_small, null, false, component);
    }
    @NonNull
    public static CommonItemPaddingSmallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemPaddingSmallBinding bind(View view, Object component) {
        // Looks up the binding for the common_item_padding_small layout id on the view and casts
        // it to this type.
        return (CommonItemPaddingSmallBinding)bind(component, view, com.norvonix.sampleox.R.layout.common_item_padding_small);
    }
}
