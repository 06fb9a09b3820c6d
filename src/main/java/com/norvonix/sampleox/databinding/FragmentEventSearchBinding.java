/*
 * Declares the typed binding for the event search screen. It holds public final fields for the
 * image, progress bar, recycler list and message views, a bindable mModel, an abstract setModel,
 * and static inflate and bind factories for R.layout.fragment_event_search. The subclass supplies
 * the four views to the constructor. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
import com.norvonix.sampleox.ui.search.EventSearchBindingModel;

public abstract class FragmentEventSearchBinding extends ViewDataBinding {
    /**
     * Final and public: set once by the constructor and readable by any caller.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView searchMessage;

    @Bindable
    protected EventSearchBindingModel mModel;

    /**
     * The four views arrive already cast from the subclass's binding array, and _localFieldCount
     * sets its observable slots.
     */
    protected FragmentEventSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imageView, android.widget.ProgressBar progressBar,
        androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView searchMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchMessage = searchMessage;
    }

    public abstract void setModel(@Nullable EventSearchBindingModel model);

    @Nullable
    public EventSearchBindingModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding.inflateInternal with this screen's layout, and
        // root and attachToRoot behave as they do for LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_search, null, false, component);
    }

    @NonNull
    public static FragmentEventSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_event_search.
        return (FragmentEventSearchBinding)bind(component, view, R.layout.fragment_event_search);
    }
}
