/*
 * Binds ElectricityDetailFragment's view fields to the views with matching ids in the inflated
 * layout, and wires the back, confirm and validate views to its onClick through debouncing
 * listeners. unbind reverses every assignment and detaches those listeners. The lookup helpers
 * fail with an exception when a required id is missing or has the wrong type, so the layout must
 * contain every id listed here.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.elvivan.freedomnetwork.R;

public class ElectricityDetailFragment_ViewBinding implements Unbinder {
    private ElectricityDetailFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View backClickView;
    private View confirmClickView;
    private View validateClickView;

    public ElectricityDetailFragment_ViewBinding(ElectricityDetailFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only to name the field and method in the error when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        // The debouncing listener filters rapid repeated clicks before calling the fragment, which
        // helps guard confirm against double submission.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.electricForm = Utils.findRequiredViewAsType(source, R.id.electricity_form, "field 'electricForm'", LinearLayout.class);
        target.imgServiceIcon = Utils.findRequiredViewAsType(source, R.id.img_service_icon, "field 'imgServiceIcon'", ImageView.class);
        target.labelServiceName = Utils.findRequiredViewAsType(source, R.id.label_service_name, "field 'labelServiceName'", TextView.class);
        target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'serviceLayout'", LinearLayout.class);
        target.spinnerService = Utils.findRequiredViewAsType(source, R.id.spinner_service, "field 'spinnerService'", MaterialSpinner.class);
        target.spinnerOptionsWrapper = Utils.findRequiredViewAsType(source, R.id.spinner_options_wrapper, "field 'spinnerOptionsWrapper'", LinearLayout.class);
        target.spinnerOptions = Utils.findRequiredViewAsType(source, R.id.spinner_options, "field 'spinnerOptions'", MaterialSpinner.class);
        target.inputAccountId = Utils.findRequiredViewAsType(source, R.id.input_account_id, "field 'inputAccountId'", EditText.class);
        target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
        target.inputCustomerName = Utils.findRequiredViewAsType(source, R.id.input_customer_name, "field 'inputCustomerName'", EditText.class);
        // Confirm and validate are wired the same way as back, each reusing the local view
        // variable.
        view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
        target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_validate, "field 'buttonValidate' and method 'onClick'");
        target.buttonValidate = Utils.castView(view, R.id.button_validate, "field 'buttonValidate'", Button.class);
        validateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The remaining views have no click handling and are only found and cast to their declared
        // types.
        target.cardBody = Utils.findRequiredViewAsType(source, R.id.card_body, "field 'cardBody'", CardView.class);
        target.imgLoader = Utils.findRequiredViewAsType(source, R.id.img_loader, "field 'imgLoader'", AllianceLoader.class);
        target.etAgentPin = Utils.findRequiredViewAsType(source, R.id.input_agentPin, "field 'etAgentPin'", EditText.class);
        target.etCustomerPhone = Utils.findRequiredViewAsType(source, R.id.input_customer_phonenumber, "field 'etCustomerPhone'", EditText.class);
        target.etBillFee = Utils.findRequiredViewAsType(source, R.id.input_bill_fee, "field 'etBillFee'", EditText.class);
        target.etTotalAmount = Utils.findRequiredViewAsType(source, R.id.input_total_amount, "field 'etTotalAmount'", EditText.class);
    }

    @Override
    public void unbind() {
        ElectricityDetailFragment target = this.target;
        // A second unbind call fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the guard above effective even if a later step
        // throws.
        this.target = null;

        target.back = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.linearLayout2 = null;
        target.electricForm = null;
        target.imgServiceIcon = null;
        target.labelServiceName = null;
        target.serviceLayout = null;
        target.spinnerService = null;
        target.spinnerOptionsWrapper = null;
        target.spinnerOptions = null;
        target.inputAccountId = null;
        target.inputAmount = null;
        target.inputCustomerName = null;
        target.buttonConfirm = null;
        target.buttonValidate = null;
        target.cardBody = null;
        target.imgLoader = null;
        target.etAgentPin = null;
        target.etCustomerPhone = null;
        target.etBillFee = null;
        target.etTotalAmount = null;

        // Removing the listeners drops the anonymous objects that still reference the fragment, so
        // the views no longer reach it.
        backClickView.setOnClickListener(null);
        backClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
        validateClickView.setOnClickListener(null);
        validateClickView = null;


    }
}
