/*
 * Builds the concrete binding for fragment_face_signature_capture. One mapBindings walk locates
 * all thirteen id-bearing views, and the private constructor hands them to the abstract base, cast
 * to their widget types. A single long, mDirtyFlags, is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the lock on this. invalidateAll sets it and asks
 * for a rebind, while executeBindings clears it without touching any view.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.R;

/**
 * Concrete binding for fragment_face_signature_capture. The layout has no variables, so binding only clears dirty
 * flags.
 */
public class FragmentFaceSignatureCaptureBindingImpl extends FragmentFaceSignatureCaptureBinding  {

    /**
     * The layout has no include tags, so mapBindings has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers assigned here must agree with the bindings[] indexes read in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.face, 2);
        sViewsWithIds.put(R.id.face_progress_bar, 3);
        sViewsWithIds.put(R.id.face_complete_indicator, 4);
        sViewsWithIds.put(R.id.capture_face_btn, 5);
        sViewsWithIds.put(R.id.signature_img, 6);
        sViewsWithIds.put(R.id.signature_progress_bar, 7);
        sViewsWithIds.put(R.id.signature_complete_indicator, 8);
        sViewsWithIds.put(R.id.signature_btn, 9);
        sViewsWithIds.put(R.id.was_referred, 10);
        sViewsWithIds.put(R.id.terms_container, 11);
        sViewsWithIds.put(R.id.terms_conditions, 12);
        sViewsWithIds.put(R.id.continue_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFaceSignatureCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFaceSignatureCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's alphabetical order, not slot order: captureFaceBtn is second
        // there but sits in slot 5, so bindings[5] is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            );
        // Slot 0 is the root, so the layout's top view must be a ScrollView or this cast throws.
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
     * Reports true for any variableId and keeps nothing, because the binding has no variables to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this the flags are 0, and hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
