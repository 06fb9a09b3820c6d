/*
 * Declares the binding type for one value on a hedonic rating scale. It holds a single bindable
 * model and no public view fields. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, filling in DataBindingUtil's default component when none is given.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;

/**
 * The concrete subclass implements setModel and the view updates.
 */
public abstract class FragmentHedonicRatingItemScaleValueBinding extends ViewDataBinding {

    /**
     * Takes no views, so a subclass keeps its own references to the layout's views.
     */
    protected FragmentHedonicRatingItemScaleValueBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.norvonix.sampleox.ui.tastings.hedonic.HedonicRatingItemScaleValueBindingModel getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    public abstract void setModel(@Nullable com.norvonix.sampleox.ui.tastings.hedonic.HedonicRatingItemScaleValueBindingModel model);
    /**
     * Protected so the subclass setter can assign it.
     */
    @Bindable
    @Nullable
    protected com.norvonix.sampleox.ui.tastings.hedonic.HedonicRatingItemScaleValueBindingModel mModel;
    @NonNull
    public static FragmentHedonicRatingItemScaleValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHedonicRatingItemScaleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHedonicRatingItemScaleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes inflateInternal returns the binding made for this layout id.
        return ((FragmentHedonicRatingItemScaleValueBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hedonic_rating_item_scale_value, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static FragmentHedonicRatingItemScaleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must attach the returned root view itself, since it is inflated with a null
        // parent.
        return ((FragmentHedonicRatingItemScaleValueBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hedonic_rating_item_scale_value, null, false, component));
    }
    @NonNull
    public static FragmentHedonicRatingItemScaleValueBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHedonicRatingItemScaleValueBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHedonicRatingItemScaleValueBinding)bind(component, view, R.layout.fragment_hedonic_rating_item_scale_value);
    }
}
