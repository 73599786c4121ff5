package com.elvivan.freedomnetwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.BR;
import com.elvivan.freedomnetwork.R;

/**
 * Concrete binding for fragment_add_card. The card variable is stored but no view expression reads
 * it, so a binding pass does no view work.
 */
public class FragmentAddCardBindingImpl extends FragmentAddCardBinding  {

    /**
     * This layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Root is slot 0; the thirteen ids fill slots 1 to 13 in layout order.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array. The casts in the private constructor read
        // these slots, so the two must change together.
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.txt_pin_validation_info, 2);
        sViewsWithIds.put(R.id.add_newcard_tet, 3);
        sViewsWithIds.put(R.id.img_loader, 4);
        sViewsWithIds.put(R.id.add_card_form, 5);
        sViewsWithIds.put(R.id.img_card_icon, 6);
        sViewsWithIds.put(R.id.label_card_number, 7);
        sViewsWithIds.put(R.id.input_cardNumber, 8);
        sViewsWithIds.put(R.id.input_mm, 9);
        sViewsWithIds.put(R.id.input_yy, 10);
        sViewsWithIds.put(R.id.label_select_bank_holder, 11);
        sViewsWithIds.put(R.id.bank_spinner, 12);
        sViewsWithIds.put(R.id.fund_button_proceed, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus thirteen mapped ids and must match the map size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical field order, each from its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.agrawalsuneet.dotsloader.loaders.AllianceLoader) bindings[4]
            , (com.elvivan.freedomnetwork.custom_view.CustomCreditCardEditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 0 is the root. Clearing its tag drops the marker that mapBindings read, and
        // setRootTag then ties the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the map below. The card flag stays clear, but any nonzero
                // value makes a pass pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            // The cast is to entities.Card, so passing a plain database.Card throws
            // ClassCastException.
            setCard((com.elvivan.freedomnetwork.database.entities.Card) variable);
        }
        else {
            // Any other variable id is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.elvivan.freedomnetwork.database.entities.Card Card) {
        // Only stored: no view expression reads the card.
        this.mCard = Card;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view is bound to the card.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
