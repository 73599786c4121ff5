/*
 * Shows a bill-payment receipt as a full-width alert dialog, built from strings passed in through
 * newInstance's argument bundle. onCreateDialog copies the arguments into fields, fills the
 * receipt views, and picks a failed, success or pending banner from the status text. It then wires
 * the close, dispute and reprint buttons to send result codes through the inherited setResult.
 * Close sends RESULT_OK for a success status and -53 otherwise, dispute sends 5, and reprint saves
 * a screenshot and sends 2 while leaving the dialog open. The static DeviceDetails.isDashboard
 * flag hides the dispute and reprint buttons.
 */
package com.elvivan.freedomnetwork.dialogs;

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

public class BillpaymentSuccess extends DialogFragmentResultable {

    private OnFragmentNavigationRequestListener mCallback;

    /**
     * These start as empty strings, but onCreateDialog overwrites them with getString results, and
     * those are null wherever newInstance was given null.
     */
    private String mTitle = "";
    private String mAmount = "";
    private String mAcctName = "";
    private String mCustomerId = "";
    private String mPaymentPlan = "";
    private String mToken = "";
    private String mTranRef = "";

    /**
     * The success banner shows this label for each of the three accepted success spellings, so
     * "SUCCESS" and "successfull" both display "Successful".
     */
    private static final String SUCCESSFUL = "Successful";

    private String mFreedomCharge = "";
    private String mPaidWith = "";
    private String mDate = "";
    private String mTime = "";

    /**
     * The status drives two things: which banner is shown and which result code the close button
     * sends.
     */
    private String status = "";

    Unbinder unbinder;

    /**
     * Each parameter goes into the arguments bundle so the fragment can rebuild itself after
     * recreation; the keys must match the ones read in onCreateDialog.
     */
    public static BillpaymentSuccess newInstance(String title, String amount, String name, String customerId, String paymentPlan, String token, String tranRef, String charge, String paidWith, String date, String time, String status){
        BillpaymentSuccess frag = new BillpaymentSuccess();

        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("amount",amount);
        args.putString("name",name);
        args.putString("customerId",customerId);
        args.putString("paymentPlan",paymentPlan);
        args.putString("token",token);
        args.putString("tranRef",tranRef);
        args.putString("charge",charge);
        args.putString("paidWith",paidWith);
        args.putString("date",date);
        args.putString("time",time);
        args.putString("status",status);

        frag.setArguments(args);
        return frag;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by the superclass is discarded; the AlertDialog created below is the
        // one returned.
        super.onCreateDialog(savedInstanceState);

        // Without arguments, every field keeps its empty-string default, and the status falls
        // through to the pending banner.
        if (getArguments() != null){
            mTitle = getArguments().getString("title");
            mAmount = getArguments().getString("amount");
            status = getArguments().getString("status");
            mDate = getArguments().getString("date");
            mTime = getArguments().getString("time");
            mAcctName = getArguments().getString("name");
            mFreedomCharge = getArguments().getString("charge");
            mTranRef = getArguments().getString("tranRef");
            mToken = getArguments().getString("token");
            mPaymentPlan = getArguments().getString("paymentPlan");
            mPaidWith = getArguments().getString("paidWith");
            mCustomerId = getArguments().getString("customerId");
        }

        LayoutInflater factory = LayoutInflater.from(getContext());
        // A null parent is fine here because the dialog gets the view later through setView.
        View layout = factory.inflate(R.layout.fragment_billpayment_sucess, null);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        TextView title = (TextView) layout.findViewById(R.id.receipt_title);
        TextView amount = (TextView) layout.findViewById(R.id.receipt_amount);
        TextView date = (TextView)layout.findViewById(R.id.receipt_date);
        TextView time = (TextView)layout.findViewById(R.id.receipt_time);
        TextView acctName = (TextView)layout.findViewById(R.id.receipt_name);
        TextView paidWith = (TextView) layout.findViewById(R.id.receipt_paid_with);
        TextView freedomCharge = (TextView)layout.findViewById(R.id.receipt_freedom_charges);
        TextView transactionRef = (TextView)layout.findViewById(R.id.receipt_transaction_ref);
        TextView customerID = (TextView)layout.findViewById(R.id.receipt_customer_id);
        TextView token = (TextView)layout.findViewById(R.id.receipt_token);
        TextView payment_plan = (TextView)layout.findViewById(R.id.receipt_payment_plan);

        TextView receiptSuccess = (TextView)layout.findViewById(R.id.receipt_success);
        TextView receiptFailed = (TextView)layout.findViewById(R.id.receipt_failed);
        TextView receiptPending = (TextView)layout.findViewById(R.id.receipt_pending);
        ImageView closeButton = (ImageView)layout.findViewById(R.id.receipt_button_close);
        Button reprint = (Button)layout.findViewById(R.id.reprint_button);
        Button raiseDispute = (Button)layout.findViewById(R.id.raise_dispute_button);

        // Any exception thrown while filling the views is printed and swallowed, so the dialog
        // still appears with whatever was set before the failure.
        try {

            title.setText(mTitle);
            amount.setText(Utility.parseAmountWithCurrency(mAmount, 20));
            date.setText(mDate);
            time.setText(mTime);
            // A null name hides its row, while a null charge only leaves that view with whatever
            // text the layout gives it.
            if (mAcctName != null){
                acctName.setText(mAcctName);
            }else {
                acctName.setVisibility(View.GONE);
            }
            if (mFreedomCharge != null){
                freedomCharge.setText(Utility.parseAmountWithCurrency(mFreedomCharge, 20));
            }
            transactionRef.setText(mTranRef);
            paidWith.setText(mPaidWith);
            customerID.setText(mCustomerId);
            payment_plan.setText(mPaymentPlan);
            token.setText(mToken);


            // The status is matched ignoring case. "Failed" shows the failed banner; a success
            // spelling shows the success banner; "Reversed" reuses the success banner with its own
            // text; anything else, including an empty string, shows pending.
            if (status.equalsIgnoreCase("Failed")){
                receiptFailed.setVisibility(View.VISIBLE);
                receiptSuccess.setVisibility(View.GONE);
                receiptPending.setVisibility(View.GONE);
            }else {
                if(status.equalsIgnoreCase(SUCCESSFUL) || status.equalsIgnoreCase("Successfull") || status.equalsIgnoreCase("Success")){
                    receiptFailed.setVisibility(View.GONE);
                    receiptSuccess.setText(SUCCESSFUL);
                    receiptSuccess.setVisibility(View.VISIBLE);
                    receiptPending.setVisibility(View.GONE);
                }else if (status.equalsIgnoreCase("Reversed")){
                    receiptFailed.setVisibility(View.GONE);
                    receiptSuccess.setText("Reversed");
                    receiptSuccess.setVisibility(View.VISIBLE);
                    receiptPending.setVisibility(View.GONE);
                }else {
                    receiptFailed.setVisibility(View.GONE);
                    receiptSuccess.setVisibility(View.GONE);
                    receiptPending.setVisibility(View.VISIBLE);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }


        alertDialog.setView(layout);
        // Taps outside the dialog do not cancel it, so the buttons are the way to close it from
        // within the dialog.
        final AlertDialog alert = alertDialog.create();
        alert.setCanceledOnTouchOutside(false);
        Window window = alert.getWindow();
        // The no-title feature is requested before the dialog is shown, while its window has no
        // content yet, which requestFeature needs. The transparent background lets the layout's
        // own shape show through.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



        // The code sent mirrors the status: RESULT_OK (-1) only for the success spellings, and -53
        // for Failed, Reversed and pending alike.
        closeButton.setOnClickListener(view -> {
            if (SUCCESSFUL.equalsIgnoreCase(status) || "Successfull".equalsIgnoreCase(status) || "Success".equalsIgnoreCase(status)){
                setResult(Activity.RESULT_OK, null);
                dismiss();
            }else {
                setResult(-53, null);
                dismiss();
            }
        });

        // The flag is static state kept in DeviceDetails, so it applies to every receipt dialog
        // built while it is set.
        if (DeviceDetails.isDashboard){
            raiseDispute.setVisibility(View.GONE);
            reprint.setVisibility(View.GONE);
        }else {
            raiseDispute.setVisibility(View.VISIBLE);
            reprint.setVisibility(View.VISIBLE);
        }

        // Code 5 tells the receiver that a dispute was requested; the one-argument setResult
        // passes a null Intent.
        raiseDispute.setOnClickListener(view -> {
            setResult(5);
            dismiss();
        });

        // The dialog stays open, and 2 is sent even when the screenshot throws, because the
        // exception is only printed.
        reprint.setOnClickListener(view -> {
            try {
                Utility.takeScreenShot(alert, layout);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            setResult(2);
        });

        alert.setCanceledOnTouchOutside(false);
        // The width fills the screen and the height wraps the receipt; this is set after create()
        // so it applies to the created window.
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return alert;
    }

    /**
     * Every destroy, except one after the state was saved, reports -53 after any earlier result.
     * A caller can therefore receive two results and must treat the first as the real one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The early return skips both the -53 result and dismiss once state is saved, since a
        // fragment transaction after that point throws.
        if (isStateSaved()) {
            return;
        }

        setResult(-53, null);
        dismiss();
    }

    /**
     * Either activity type can be stored as the navigation listener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity home) {
        mCallback = home;
    }
    public void setOnFragmentNavigationRequestListener(DashboardActivity home) {
        mCallback = home;
    }
}
