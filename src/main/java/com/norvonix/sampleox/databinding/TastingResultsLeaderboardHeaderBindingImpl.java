/*
 * Binds a one-view layout whose root TextView is the leaderboardTitle field. Construction maps the
 * root into slot 0, tags it with this binding and sets the single dirty bit. When the rebind runs,
 * executeBindings writes nothing to the view and only resets the bit, so the title keeps whatever
 * text the layout or caller gives it.
 */
package com.norvonix.sampleox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TastingResultsLeaderboardHeaderBindingImpl extends TastingResultsLeaderboardHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TastingResultsLeaderboardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since the root is the only mapped view and there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TastingResultsLeaderboardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the only view. It has an id, so it is the leaderboardTitle field,
        // found by its root tag in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.leaderboardTitle.setTag(null);
        // Lets bind or DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only clears the bit set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id, as the layout has no variables to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
