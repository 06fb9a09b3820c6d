/*
 * Declares the binding for a category header item. It has no public view fields, only the bound
 * model, and leaves setModel to a subclass; the static inflate and bind methods create or attach
 * it for the header layout.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingCategoryHeaderBindingModel;

public abstract class FragmentDescribeRatingItemCategoryHeaderBinding extends ViewDataBinding {
    /**
     * Read by getModel and assigned by the subclass's setModel.
     */
    @Bindable
    protected DescribeRatingCategoryHeaderBindingModel mModel;

    /**
     * Only the local field count is passed on, since this binding exposes no view references.
     */
    protected FragmentDescribeRatingItemCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable DescribeRatingCategoryHeaderBindingModel model);

    @Nullable
    public DescribeRatingCategoryHeaderBindingModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentDescribeRatingItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component and inflates the header layout under parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDescribeRatingItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentDescribeRatingItemCategoryHeaderBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_item_category_header, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentDescribeRatingItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDescribeRatingItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is neither given a parent nor attached, so the caller must place it.
        return ViewDataBinding.<FragmentDescribeRatingItemCategoryHeaderBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_item_category_header, null, false, component);
    }

    @NonNull
    public static FragmentDescribeRatingItemCategoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDescribeRatingItemCategoryHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of the header layout for the cast to succeed.
        return (FragmentDescribeRatingItemCategoryHeaderBinding)bind(component, view, R.layout.fragment_describe_rating_item_category_header);
    }
}
