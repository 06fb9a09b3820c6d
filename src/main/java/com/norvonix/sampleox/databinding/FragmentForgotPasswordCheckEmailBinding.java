/*
 * Declares the binding surface for the check-email step of password recovery. It holds public
 * final references to eight layout views and two bindable model fields, and leaves both setters to
 * a subclass. The static inflate and bind factories fill in DataBindingUtil's default component
 * when none is given. They then pass the layout id to ViewDataBinding, which builds the matching
 * binding.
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
 * Callers hold this abstract type; the concrete subclass supplies the setters and the binding
 * logic.
 */
public abstract class FragmentForgotPasswordCheckEmailBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and marked non-null.
     */
    @NonNull
    public final android.widget.TextView Contact;
    @NonNull
    public final android.widget.TextView forgotPasswordCheckEmailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.TextView terms;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.EditText verifyCode;
    @NonNull
    public final android.widget.Button verifyCodeSubmit;

    /**
     * A subclass must pass the views in exactly this parameter order, or the fields point at the
     * wrong views.
     */
    protected FragmentForgotPasswordCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView Contact
        , android.widget.TextView forgotPasswordCheckEmailText
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.TextView terms
        , android.widget.TextView textView14
        , android.widget.TextView textView9
        , android.widget.EditText verifyCode
        , android.widget.Button verifyCodeSubmit
    ) {
        // The local field count goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.Contact = Contact;
        this.forgotPasswordCheckEmailText = forgotPasswordCheckEmailText;
        this.imageView = imageView;
        this.terms = terms;
        this.textView14 = textView14;
        this.textView9 = textView9;
        this.verifyCode = verifyCode;
        this.verifyCodeSubmit = verifyCodeSubmit;
    }

    /**
     * Returns null until setTermsModel has been called with a value.
     */
    @Nullable
    public com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel getTermsModel() {
        return mTermsModel;
    }

    /**
     * An implementation is expected to store the value in mTermsModel and schedule a rebind.
     */
    public abstract void setTermsModel(@Nullable com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel termsModel);
    @Nullable
    public com.norvonix.sampleox.ui.registration.ForgotPasswordCheckEmailBindingModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable com.norvonix.sampleox.ui.registration.ForgotPasswordCheckEmailBindingModel model);
    /**
     * Both model fields are protected so the subclass setters can write them; the getters only
     * read.
     */
    @Bindable
    @Nullable
    protected com.norvonix.sampleox.ui.registration.ForgotPasswordCheckEmailBindingModel mModel;
    @Bindable
    @Nullable
    protected com.norvonix.sampleox.ui.profile.ContactAndTermsBindingModel mTermsModel;
    /**
     * Delegates with the default component, which in turn inflates with no parent and without
     * attaching.
     */
    @NonNull
    public static FragmentForgotPasswordCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root supplies layout parameters; attachToRoot decides whether the inflated view
     * is added to it.
     */
    @NonNull
    public static FragmentForgotPasswordCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForgotPasswordCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding created for this layout id.
        return ((FragmentForgotPasswordCheckEmailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_check_email, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static FragmentForgotPasswordCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ((FragmentForgotPasswordCheckEmailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_check_email, null, false, component));
    }
    @NonNull
    public static FragmentForgotPasswordCheckEmailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForgotPasswordCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can create the binding for this layout around
        // the existing view.
        return (FragmentForgotPasswordCheckEmailBinding)bind(component, view, R.layout.fragment_forgot_password_check_email);
    }
}
