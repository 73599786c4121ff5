/*
 * Shows a withdrawal receipt with amount, charge, customer, payment plan, payment method,
 * reference, date, time and a status badge. newInstance stores ten strings as arguments.
 * onCreateDialog reads them, fills the receipt inside a try block that logs failures, shows
 * exactly one of three status views and wires the buttons. The close image reports RESULT_OK or
 * -53 by status, dispute reports 5, and reprint takes a screenshot and reports 2. The last two
 * buttons are hidden when DeviceDetails.isDashboard is set.
 */
package com.elvivan.freedomnetwork.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.FileNotFoundException;

public class WithdrawalSuccess extends DialogFragmentResultable {
    /**
     * The fields start empty so that, without arguments, the receipt shows blank text and the
     * status compares as not successful instead of failing.
     */
    private String mTitle = "";
    private String mAmount = "";
    private String mCustomerId = "";
    private String mPaymentPlan = "";
    private String mTranRef = "";
    private String mFreedomCharge = "";
    private String mPaidWith = "";
    private String mDate = "";
    private String mTime = "";
    private String status = "";
    Unbinder unbinder;

    private OnFragmentNavigationRequestListener mCallback;

    /**
     * Each parameter is stored under the key that onCreateDialog reads back, for example
     * transactionRef under tranRef and charge under charge.
     */
    public static WithdrawalSuccess newInstance(String title, String amount, String customerId, String paymentPlan,
                                                String transactionRef, String charge, String paidWith, String date,
                                                String time, String status) {
        WithdrawalSuccess fragment = new WithdrawalSuccess();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("amount", amount);
        args.putString("customerId", customerId);
        args.putString("paymentPlan", paymentPlan);
        args.putString("tranRef", transactionRef);
        args.putString("charge", charge);
        args.putString("paidWith", paidWith);
        args.putString("date", date);
        args.putString("time", time);
        args.putString("status", status);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // Once arguments exist, each field takes getString's result, which is null for a missing
        // key. The empty defaults therefore hold only when there are no arguments at all.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mAmount = getArguments().getString("amount");
            status = getArguments().getString("status");
            mDate = getArguments().getString("date");
            mTime = getArguments().getString("time");
            mFreedomCharge = getArguments().getString("charge");
            mTranRef = getArguments().getString("tranRef");
            mPaymentPlan = getArguments().getString("paymentPlan");
            mPaidWith = getArguments().getString("paidWith");
            mCustomerId = getArguments().getString("customerId");

        }

        // Inflating with a null parent works because the AlertDialog provides the container once
        // setView is called.
        @SuppressLint("InflateParams") final View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_withdrawal_sucess, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final TextView title = v.findViewById(R.id.receipt_title);
        TextView amount_text = v.findViewById(R.id.receipt_amount);
        TextView date_text = v.findViewById(R.id.receipt_date);
        TextView time_text = v.findViewById(R.id.receipt_time);
        TextView paidWith_text = v.findViewById(R.id.receipt_paid_with);
        TextView charges_text = v.findViewById(R.id.receipt_freedom_charges);
        TextView tranRef_text = v.findViewById(R.id.receipt_transaction_ref);
        TextView customerId_text = v.findViewById(R.id.receipt_customer_id);
        TextView paymentPlan_text = v.findViewById(R.id.receipt_payment_plan);
        final TextView success = v.findViewById(R.id.receipt_success);
        final TextView failed = v.findViewById(R.id.receipt_failed);
        final TextView pending = v.findViewById(R.id.receipt_pending);
        ImageView imageView = v.findViewById(R.id.receipt_button_close);
        final Button reprint = v.findViewById(R.id.reprint_button);
        final Button raiseDispute = v.findViewById(R.id.raise_dispute_button);

        // Any exception while filling, such as from a null status, is printed, and the fields
        // after it keep the layout's defaults. The dialog is still built and returned.
        try {
            title.setText(mTitle);
            amount_text.setText(Utility.parseAmountWithCurrency(mAmount, 20));
            date_text.setText(mDate);
            time_text.setText(mTime);
            // A null charge and the literal text null both display as zero. For example, a charge
            // of null goes through the formatter as 0.0, so the field always shows an amount.
            if (mFreedomCharge != null && !mFreedomCharge.equals("null")) {
                charges_text.setText(Utility.parseAmountWithCurrency(mFreedomCharge, 20));
            } else {
                charges_text.setText(Utility.parseAmountWithCurrency("0.0", 20));
            }

            // The reference, payment method, customer and plan are shown as given, with no N/A
            // substitute for an empty value.
            tranRef_text.setText(mTranRef);
            paidWith_text.setText(mPaidWith);
            customerId_text.setText(mCustomerId);
            paymentPlan_text.setText(mPaymentPlan);
            // The choice matches the wallet receipt: Failed shows the failed view, and the three
            // success spellings show the success view with the text Successful. Reversed reuses
            // the success view with its own text, and anything else shows the pending view.
            if (status.equalsIgnoreCase("Failed")) {
                failed.setVisibility(View.VISIBLE);
                success.setVisibility(View.GONE);
                pending.setVisibility(View.GONE);
            } else if (status.equalsIgnoreCase(SUCCESSFUL) || status.equalsIgnoreCase("Successfull") || status.equalsIgnoreCase("Success")) {
                failed.setVisibility(View.GONE);
                success.setText(SUCCESSFUL);
                success.setVisibility(View.VISIBLE);
                pending.setVisibility(View.GONE);
            } else if (status.equalsIgnoreCase("Reversed")) {
                failed.setVisibility(View.GONE);
                success.setText("Reversed");
                success.setVisibility(View.VISIBLE);
                pending.setVisibility(View.GONE);
            } else {
                failed.setVisibility(View.GONE);
                success.setVisibility(View.GONE);
                pending.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        builder.setView(v);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();

        // requestFeature must run before the dialog is shown, since window features cannot be
        // added once content exists.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This reads status outside the try block, so a null status counts as not successful.
        imageView.setOnClickListener(view -> {
            if ("Successful".equalsIgnoreCase(status) || "Successfull".equalsIgnoreCase(status) || "Success".equalsIgnoreCase(status)) {
                setResult(Activity.RESULT_OK,null);
            }else{
                setResult(-53,null);
            }
            // Both branches reach dismiss, so closing always ends the dialog whichever result was
            // set.
            dismiss();
        });

        // The static flag is read once at build time, and it hides both extra buttons together.
        if(DeviceDetails.isDashboard) {
            raiseDispute.setVisibility(View.GONE);
            reprint.setVisibility(View.GONE);
        } else {
            raiseDispute.setVisibility(View.VISIBLE);
            reprint.setVisibility(View.VISIBLE);
        }

        raiseDispute.setOnClickListener(view -> {
            // This uses the base class's one-argument setResult and passes only code 5 before
            // closing.
            setResult(5);
            dismiss();
        });

        // The screenshot exception is only printed, so code 2 is set even if the capture failed.
        // The dialog stays open afterwards, so a later close or destroy sets a further result.
        reprint.setOnClickListener(view -> {
            try {
                Utility.takeScreenShot(dialog, v);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            setResult(2);
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity home) {
        mCallback = home;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity home) {
        mCallback = home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isStateSaved()) {
            return;
        }
        // This runs on every destroy but one after the state was saved, so -53 follows any result
        // set earlier.
        setResult(-53,null);
        dismiss();
    }

    /**
     * Serves both for matching the status and as the label shown in the success view, whichever
     * accepted spelling arrived.
     */
    private static final String SUCCESSFUL = "Successful";
}
