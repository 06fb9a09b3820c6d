/*
 * Declares the abstract binding for the profile-edit layout, which holds its four id'd views
 * (email and name fields, update button, user image) and the edit-model variable. A concrete
 * subclass created through the data binding library implements setModel and the view updates. The
 * static inflate and bind methods reach that subclass through ViewDataBinding, and the forms
 * without a component argument pass the library's default component.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.R;
import com.norvonix.sampleox.ui.profile.ProfileEditBindingModel;
import com.norvonix.sampleox.ui.profile.UserProfileImageView;

abstract public class FragmentProfileEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final Button updateProfile;
    @NonNull
    public final UserProfileImageView userImage;
    // variables
    @Bindable
    @Nullable
    protected ProfileEditBindingModel mModel;

    /**
     * Stores the views the subclass found in the inflated layout. _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText emailEdit, EditText nameEdit, Button updateProfile, UserProfileImageView userImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEdit = emailEdit;
        this.nameEdit = nameEdit;
        this.updateProfile = updateProfile;
        this.userImage = userImage;
    }
    public abstract void setModel(@Nullable com.norvonix.sampleox.ui.profile.ProfileEditBindingModel Model);
    @Nullable
    public com.norvonix.sampleox.ui.profile.ProfileEditBindingModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_profile_edit and returns a ViewDataBinding, which is
        // cast to this type.
        return ((FragmentProfileEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view itself.
        return ((FragmentProfileEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component));
    }
    public static FragmentProfileEditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that was already inflated, which must come from fragment_profile_edit.
        return (FragmentProfileEditBinding)bind(component, view, R.layout.fragment_profile_edit);
    }
}
