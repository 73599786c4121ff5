/*
 * Shows a card-funding receipt with the title, amount, date, time, transaction id and a status
 * banner. It follows the same flow as the other receipt dialogs. The arguments bundle fills the
 * fields, and the status picks the failed, success or pending banner. The close, dispute and
 * reprint buttons send RESULT_OK or -53, 5 and 2 through setResult, and the dashboard flag hides
 * the dispute and reprint buttons.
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

public class FundCardSuccess extends DialogFragmentResultable {

    private OnFragmentNavigationRequestListener mCallback;
    private String mTitle;
    private String mAmount;
    private String mDate;
    private String mTime;
    private String mTranRef;

    private static final String SUCCESSFUL = "Successful";

    /**
     * The status decides both the banner and the code the close button sends; with no arguments it
     * stays empty, which shows pending.
     */
    private String status = "";

    Unbinder unbinder;

    /**
     * The transaction id is stored under "tran_id", the key that onCreateDialog reads back.
     */
    public static FundCardSuccess newInstance(String title, String amount, String date, String time, String tranId, String status){
        FundCardSuccess frag = new FundCardSuccess();

        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("amount",amount);
        args.putString("date", date);
        args.putString("time", time);
        args.putString("tran_id", tranId);
        args.putString("status", status);

        frag.setArguments(args);
        return frag;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog from the superclass is discarded; the AlertDialog built below is returned.
        super.onCreateDialog(savedInstanceState);

        if (getArguments() != null){
            mTitle = getArguments().getString("title");
            mAmount = getArguments().getString("amount");
            status = getArguments().getString("status");
            mTranRef = getArguments().getString("tran_id");
            mDate = getArguments().getString("date");
            mTime = getArguments().getString("time");

        }

        LayoutInflater factory = LayoutInflater.from(getContext());
        // A null parent is fine here because the dialog provides the container through setView.
        View layout = factory.inflate(R.layout.fragment_card_funding_success, null);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        TextView title = layout.findViewById(R.id.receipt_title);
        TextView amount = layout.findViewById(R.id.receipt_amount);
        TextView date = layout.findViewById(R.id.receipt_date);
        TextView time = layout.findViewById(R.id.receipt_time);
        TextView tranId = layout.findViewById(R.id.receipt_tran_id);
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
        tranId.setText(mTranRef);

        // The earlier setText is overwritten here. A reference of "null" in any case, or an empty
        // one, shows "N/A"; for example, "" displays "N/A".
        if (!mTranRef.equalsIgnoreCase("null") && !mTranRef.isEmpty()){
            tranId.setText(mTranRef);
        }else {
            tranId.setText("N/A");
        }

        // The status is matched ignoring case. "Failed" shows the failed banner, the three success
        // spellings show "Successful", "Reversed" reuses the success banner, and anything else
        // shows pending.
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
        // The feature request happens before the dialog is shown, while its window has no content
        // yet. The transparent background then lets the layout's own shape show.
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

        // This is static dashboard-mode state shared by all the receipt dialogs.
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

        // Reprint leaves the dialog open and sends 2 whether or not the screenshot succeeded.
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
     * Every destroy, except one after the state was saved, reports -53, even after an earlier
     * result was sent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The early return skips -53 and dismiss once state is saved, since a fragment transaction
        // after that point throws.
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
