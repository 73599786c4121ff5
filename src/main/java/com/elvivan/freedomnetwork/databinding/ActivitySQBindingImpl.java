/*
 * Concrete binding for activity_s_q that finds its views by id and keeps one dirty flag. A static
 * table maps view ids to slots in the array that mapBindings fills from the root. The private
 * constructor casts those slots into the parent's fields. Since nothing is bound, executeBindings
 * only clears the flag, and setVariable and onFieldChange do no work.
 */
package com.elvivan.freedomnetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.R;

public class ActivitySQBindingImpl extends ActivitySQBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the ids take slots 1 to 17 and mapBindings is asked for 18.
     * For example, R.id.answer_one_field maps to 6, so bindings[6] becomes answerOneField.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s_q_toolbar, 1);
        sViewsWithIds.put(R.id.question_one_button, 2);
        sViewsWithIds.put(R.id.question_one_radio_group, 3);
        sViewsWithIds.put(R.id.select_question_one_container, 4);
        sViewsWithIds.put(R.id.question_one_selected, 5);
        sViewsWithIds.put(R.id.answer_one_field, 6);
        sViewsWithIds.put(R.id.question_two_button, 7);
        sViewsWithIds.put(R.id.question_two_radio_group, 8);
        sViewsWithIds.put(R.id.select_question_two_container, 9);
        sViewsWithIds.put(R.id.question_two_selected, 10);
        sViewsWithIds.put(R.id.answer_two_field, 11);
        sViewsWithIds.put(R.id.question_three_button, 12);
        sViewsWithIds.put(R.id.question_three_radio_group, 13);
        sViewsWithIds.put(R.id.select_question_three_container, 14);
        sViewsWithIds.put(R.id.question_three_selected, 15);
        sViewsWithIds.put(R.id.answer_three_field, 16);
        sViewsWithIds.put(R.id.submit_btn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySQBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySQBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects alphabetical order, so the slots jump around: the first two arguments
        // are slots 6 and 16. If either ordering changed alone, a view of the same type would be
        // silently swapped, or the cast would throw.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag from the layout. setRootTag then stores this binding on the root
        // so the root can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and reports true, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
