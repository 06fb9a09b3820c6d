/*
 * Declares the typed binding for the show-more row: a bindable mModel field, an abstract setModel
 * the subclass supplies, and static factories. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate
 * R.layout.fragment_describe_rating_item_show_more through ViewDataBinding.inflateInternal, and
 * bind does the same for a view that is already inflated.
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
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingShowMoreBindingModel;

public abstract class FragmentDescribeRatingItemShowMoreBinding extends ViewDataBinding {

    @Bindable
    protected DescribeRatingShowMoreBindingModel mModel;

    /**
     * _localFieldCount sets how many observable slots the subclass can register.
     */
    protected FragmentDescribeRatingItemShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable DescribeRatingShowMoreBindingModel model);

    @Nullable
    public DescribeRatingShowMoreBindingModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentDescribeRatingItemShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDescribeRatingItemShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_describe_rating_item_show_more, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDescribeRatingItemShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDescribeRatingItemShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_describe_rating_item_show_more, null, false, component);
    }

    @NonNull
    public static FragmentDescribeRatingItemShowMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDescribeRatingItemShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (FragmentDescribeRatingItemShowMoreBinding)bind(component, view, R.layout.fragment_describe_rating_item_show_more);
    }
}
