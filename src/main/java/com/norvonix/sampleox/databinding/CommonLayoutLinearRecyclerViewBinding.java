/*
 * Base type for the binding of a layout that holds a RecyclerView, exposed as the recyclerView
 * field for callers to configure. No variables are declared, so the binding only gives typed
 * access to that view. The static helpers inflate or bind the common_layout_linear_recycler_view
 * layout. Their short forms pass DataBindingUtil's default component to the deprecated overloads,
 * which call inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutLinearRecyclerViewBinding extends ViewDataBinding {
    /**
     * The RecyclerView found in the inflated layout; no adapter or layout manager is set in this
     * class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected CommonLayoutLinearRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // Stored as passed by the subclass constructor, which takes it from the bindings array.
        this.recyclerView = recyclerView;
    }

    // static

    @NonNull
    public static CommonLayoutLinearRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonLayoutLinearRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root.
        return (CommonLayoutLinearRecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view, root, attachToRoot, component);
    }
    @NonNull
    public static CommonLayoutLinearRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonLayoutLinearRecyclerViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view.
        return (CommonLayoutLinearRecyclerViewBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view, null, false, component);
    }
    @NonNull
    public static CommonLayoutLinearRecyclerViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonLayoutLinearRecyclerViewBinding bind(View view, Object component) {
        // Resolves the binding for this layout id on the given view and casts it to this type.
        return (CommonLayoutLinearRecyclerViewBinding)bind(component, view, com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view);
    }
}
