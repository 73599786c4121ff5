/*
 * Shows a deposit receipt with the title, amount, date, time, charge, transaction reference, and
 * the account number, bank and account name. The flow is the same as the other receipt dialogs:
 * the arguments bundle feeds the fields, and a status banner is chosen. The close, dispute and
 * reprint buttons send RESULT_OK or -53, 5 and 2 through setResult. Two additions are specific to
 * this dialog. For a failed status, a response-description row is filled from the shared
 * DeviceDetails.respDesc. A reference equal to the text "null" is shown as "N/A".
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.FileNotFoundException;

public class DepositSuccess extends DialogFragmentResultable {

    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Unlike status, these fields start null, so they only get values from the arguments bundle.
     */
    private String mTitle;
    private String mAmount;
    private String mDate;
    private String mTime;
    private String mFreedomCharge;
    private String mAcctName;
    private String mAcctNo;
    private String mBank;

    private static final String SUCCESSFUL = "Successful";

    /**
     * The status decides which banner is shown, whether the response-description row is touched,
     * and which code the close button sends.
     */
    private String status = "";

    private String mTranRef;
    Unbinder unbinder;


    /**
     * The bundle keys written here must match the ones read in onCreateDialog; "freedomCharge" and
     * "acctName" differ from the keys the bill-payment dialog uses.
     */
    public static DepositSuccess newInstance(String title, String amount, String date, String time, String freedomCharge, String tranRef, String acctNo, String bank, String acctName, String status){
        DepositSuccess frag = new DepositSuccess();

        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("amount",amount);
        args.putString("date", date);
        args.putString("time", time);
        args.putString("freedomCharge", freedomCharge);
        args.putString("tranRef",tranRef);
        args.putString("acctNo",acctNo);
        args.putString("bank",bank);
        args.putString("acctName",acctName);
        args.putString("status",status);


        frag.setArguments(args);
        return frag;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by the superclass is discarded in favour of the AlertDialog returned
        // below.
        super.onCreateDialog(savedInstanceState);

        if (getArguments() != null){
            mTitle = getArguments().getString("title");
            mAmount = getArguments().getString("amount");
            status = getArguments().getString("status");
            mDate = getArguments().getString("date");
            mTime = getArguments().getString("time");
            mFreedomCharge = getArguments().getString("freedomCharge");
            mTranRef = getArguments().getString("tranRef");
            mAcctNo = getArguments().getString("acctNo");
            mBank = getArguments().getString("bank");
            mAcctName = getArguments().getString("acctName");
        }

        LayoutInflater factory = LayoutInflater.from(getContext());
        // A null parent is fine here because the dialog supplies the container through setView.
        View layout = factory.inflate(R.layout.fragment_deposit_sucess, null);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        TextView title = layout.findViewById(R.id.receipt_title);
        TextView amount = layout.findViewById(R.id.receipt_amount);
        TextView date = layout.findViewById(R.id.receipt_date);
        TextView time = layout.findViewById(R.id.receipt_time);
        TextView freedomCharge = layout.findViewById(R.id.receipt_freedom_charge);
        TextView tranRef = layout.findViewById(R.id.receipt_tran_ref);

        // This row is only shown or hidden for a failed status; for any other status it keeps the
        // visibility the layout declares.
        LinearLayout resDescLayout = layout.findViewById(R.id.respdesclayout);
        TextView resDesc = layout.findViewById(R.id.responsedesc);

        TextView acctNo = layout.findViewById(R.id.receipt_acctNo);
        TextView bankName = layout.findViewById(R.id.receipt_bank);
        TextView acctName = layout.findViewById(R.id.receipt_acctName);
        TextView receiptSuccess = layout.findViewById(R.id.receipt_success);
        TextView receiptFailed = layout.findViewById(R.id.receipt_failed);
        ImageView close = layout.findViewById(R.id.receipt_button_done);
        TextView receiptPending = layout.findViewById(R.id.receipt_pending);
        Button reprint = layout.findViewById(R.id.reprint_button);
        Button raiseDispute = layout.findViewById(R.id.raise_dispute_button);

        title.setText(mTitle);
        amount.setText(Utility.parseAmountWithCurrency(mAmount, 20));
        date.setText(mDate);
        time.setText(mTime);

        // The charge goes through the same currency formatting as the amount.
        freedomCharge.setText(Utility.parseAmountWithCurrency(mFreedomCharge, 20));

        if (status.equalsIgnoreCase("Failed")){
            // respDesc is static state set outside this dialog, so it holds whatever description
            // was stored last.
            if (DeviceDetails.respDesc != null){
                resDescLayout.setVisibility(View.VISIBLE);
                resDesc.setText(DeviceDetails.respDesc);
            }else {
                resDescLayout.setVisibility(View.GONE);
            }
        }
        // The comparison ignores case, so a reference that arrived as the text "null" or "NULL"
        // displays as "N/A".
        if (mTranRef.equalsIgnoreCase("null")){
            tranRef.setText("N/A");
        }else {
            tranRef.setText(mTranRef);
        }
        acctNo.setText(mAcctNo);
        bankName.setText(mBank);
        acctName.setText(mAcctName);

        // "Failed" shows the failed banner, and any success spelling shows the success banner
        // labelled "Successful". "Reversed" reuses the success banner with its own text, and every
        // other value shows pending.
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

        alertDialog.setView(layout);
        final AlertDialog alert = alertDialog.create();
        alert.setCanceledOnTouchOutside(false);
        Window window = alert.getWindow();
        // The no-title feature is requested after create() but before the dialog is shown, while
        // the window has no content yet, which requestFeature needs.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only a success spelling sends RESULT_OK (-1); Failed, Reversed and pending all send -53.
        close.setOnClickListener(view -> {
            if (SUCCESSFUL.equalsIgnoreCase(status) || "Successfull".equalsIgnoreCase(status) || "Success".equalsIgnoreCase(status)){
                setResult(Activity.RESULT_OK, null);
                dismiss();
            }else {
                setResult(-53, null);
                dismiss();
            }
        });

        // The static dashboard flag hides the dispute and reprint buttons for every receipt built
        // while it is set.
        if (DeviceDetails.isDashboard){
            raiseDispute.setVisibility(View.GONE);
            reprint.setVisibility(View.GONE);
        }else {
            raiseDispute.setVisibility(View.VISIBLE);
            reprint.setVisibility(View.VISIBLE);
        }

        // Code 5 reports a dispute request and closes the dialog.
        raiseDispute.setOnClickListener(view -> {
            setResult(5, null);
            dismiss();
        });

        // Reprint keeps the dialog open and sends 2 even if the screenshot throws, since the
        // exception is only printed.
        reprint.setOnClickListener(view -> {
            try {
                Utility.takeScreenShot(alert, layout);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            setResult(2, null);
        });

        alert.setCanceledOnTouchOutside(false);
        // The window is sized after create(), filling the screen's width and wrapping the
        // receipt's height.
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return alert;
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

    /**
     * Every destroy, except one after the state was saved, reports -53, even after an earlier
     * result was sent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The early return avoids sending -53 and calling dismiss once state is saved, since a
        // fragment transaction after that point throws.
        if (isStateSaved()) {
            return;
        }

        setResult(-53, null);
        dismiss();
    }
}
