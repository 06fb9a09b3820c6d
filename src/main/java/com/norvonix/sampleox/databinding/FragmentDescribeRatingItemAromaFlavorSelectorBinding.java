/*
 * Declares the binding for an aroma or flavor selector item: public references to the container,
 * two auto-fitting text views, a circle view and an image view, plus the bound model. The static
 * inflate and bind methods create or attach an instance for this item's layout and hand it back as
 * this type, while a subclass supplies setModel.
 */
package com.norvonix.sampleox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.common.views.CircleView;
import com.norvonix.sampleox.ui.tastings.describe.full.DescribeRatingAromaFlavorSelectorBindingModel;

import me.grantland.widget.AutofitTextView;

public abstract class FragmentDescribeRatingItemAromaFlavorSelectorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout aromaContainer;
    @NonNull
    public final AutofitTextView autofitTextView2;
    @NonNull
    public final CircleView circleView;
    @NonNull
    public final AutofitTextView itemText;
    @NonNull
    public final ImageView rectangleView;
    /**
     * Stored here so getModel can return it; the subclass's setModel assigns it.
     */
    @Bindable
    protected DescribeRatingAromaFlavorSelectorBindingModel mModel;

    /**
     * The local field count is passed on to the base binding, which sizes its observation slots
     * from it.
     */
    protected FragmentDescribeRatingItemAromaFlavorSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout aromaContainer,
            AutofitTextView autofitTextView2, CircleView circleView, AutofitTextView itemText, ImageView rectangleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aromaContainer = aromaContainer;
        this.autofitTextView2 = autofitTextView2;
        this.circleView = circleView;
        this.itemText = itemText;
        this.rectangleView = rectangleView;
    }

    public abstract void setModel(@Nullable DescribeRatingAromaFlavorSelectorBindingModel model);

    @Nullable
    public DescribeRatingAromaFlavorSelectorBindingModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentDescribeRatingItemAromaFlavorSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The shorter overloads fill in the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDescribeRatingItemAromaFlavorSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout for this item and returns its binding, attaching it to parent only
        // when attachToParent is true.
        return ViewDataBinding.<FragmentDescribeRatingItemAromaFlavorSelectorBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_item_aroma_flavor_selector, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentDescribeRatingItemAromaFlavorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDescribeRatingItemAromaFlavorSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<FragmentDescribeRatingItemAromaFlavorSelectorBinding>inflateInternal(inflater, R.layout.fragment_describe_rating_item_aroma_flavor_selector, null, false, component);
    }

    @NonNull
    public static FragmentDescribeRatingItemAromaFlavorSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDescribeRatingItemAromaFlavorSelectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view passed in must be the root of this item's layout for the cast to hold.
        return (FragmentDescribeRatingItemAromaFlavorSelectorBinding)bind(component, view, R.layout.fragment_describe_rating_item_aroma_flavor_selector);
    }
}
