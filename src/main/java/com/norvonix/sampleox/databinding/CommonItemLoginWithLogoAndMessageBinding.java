/*
 * Base type for the login row binding, with an image view, a message TextView and a login Button.
 * It holds those three views and a CommonItemLoginBindingModel. Subclasses supply setModel, which
 * stores mModel and schedules a rebind; getModel only returns the stored field. The static helpers
 * inflate or bind the common_item_login_with_logo_and_message layout. Their short forms pass
 * DataBindingUtil's default component to the deprecated overloads that do the work.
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

public abstract class CommonItemLoginWithLogoAndMessageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.Button login;
    @NonNull
    public final android.widget.TextView loginMessage;

    // variables
    @Bindable
    protected com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel mModel;

    /**
     * The views arrive already found and cast from the subclass's bindings array; this constructor
     * only stores them.
     */
    protected CommonItemLoginWithLogoAndMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView, android.widget.Button login, android.widget.TextView loginMessage) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imageView = imageView;
        this.login = login;
        this.loginMessage = loginMessage;
    }

    //getters
    public com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel getModel() {
        return mModel;
    }
    //setters
    public abstract void setModel(@Nullable com.norvonix.sampleox.ui.login.CommonItemLoginBindingModel Model);
    // static

    @NonNull
    public static CommonItemLoginWithLogoAndMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemLoginWithLogoAndMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root.
        return (CommonItemLoginWithLogoAndMessageBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_item_login_with_logo_and_message, root, attachToRoot, component);
    }
    @NonNull
    public static CommonItemLoginWithLogoAndMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemLoginWithLogoAndMessageBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attach, the caller must add the returned root view itself.
        return (CommonItemLoginWithLogoAndMessageBinding)ViewDataBinding.inflateInternal(inflater, com.norvonix.sampleox.R.layout.common_item_login_with_logo_and_message, null, false, component);
    }
    @NonNull
    public static CommonItemLoginWithLogoAndMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonItemLoginWithLogoAndMessageBinding bind(View view, Object component) {
        // Finds the binding for this layout id on the given view and casts it to this type.
        return (CommonItemLoginWithLogoAndMessageBinding)bind(component, view, com.norvonix.sampleox.R.layout.common_item_login_with_logo_and_message);
    }
}
