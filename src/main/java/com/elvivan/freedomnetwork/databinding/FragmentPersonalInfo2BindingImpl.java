/*
 * Creates the concrete binding for fragment_personal_info2. One mapBindings pass finds the root
 * and the seven id-bearing views, and each slot is cast into the base constructor's parameters.
 * Its state is a single long, mDirtyFlags, which invalidateAll sets to 1 before requesting a
 * rebind and executeBindings sets back to 0. Each of these accesses, and the read in
 * hasPendingBindings, holds the lock on this.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.R;

/**
 * Concrete binding for fragment_personal_info2. The layout has no variables, so binding only clears dirty
 * flags.
 */
public class FragmentPersonalInfo2BindingImpl extends FragmentPersonalInfo2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the put order here and must match the bindings[] indexes the private
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.email_address_field, 2);
        sViewsWithIds.put(R.id.house_address_field, 3);
        sViewsWithIds.put(R.id.states_field, 4);
        sViewsWithIds.put(R.id.lga_field, 5);
        sViewsWithIds.put(R.id.gender_field, 6);
        sViewsWithIds.put(R.id.continue_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPersonalInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root plus the 7 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // statesField is slot 4 but the last parameter, so bindings[4] is passed last; any cast
        // throws if a view's widget type differs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[4]
            );
        // Slot 0 holds the root, which must be a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    /**
     * Accepts any variableId, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view property is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
