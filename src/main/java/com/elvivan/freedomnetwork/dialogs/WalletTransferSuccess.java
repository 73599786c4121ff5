/*
 * Shows a receipt for a wallet transfer with amount, date, time, destination wallet, wallet name,
 * reference and a status badge. newInstance puts eight strings into the arguments. onCreateDialog
 * reads them, fills the receipt layout and shows exactly one of three status views. Buttons then
 * report a code through the base class's setResult: the close image gives RESULT_OK or -53,
 * dispute gives 5, and reprint gives 2 after a screenshot. DeviceDetails.isDashboard decides
 * whether dispute and reprint appear at all.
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

public class WalletTransferSuccess extends DialogFragmentResultable {

    private String mTitle;
    private String mAmount;
    private String destinationWalletId;
    private String walletName;
    private String mTranRef;
    private String mDate, mTime;

    /**
     * status starts empty, but once arguments exist it takes whatever getString returns, which can
     * be null.
     */
    private String status ="";
    Unbinder unbinder;

    private OnFragmentNavigationRequestListener mCallback;

    /**
     * Keys written here must match the reads in onCreateDialog; note that the reference is stored
     * under tran_id.
     */
    public static WalletTransferSuccess newInstance(String title, String amount, String date, String time, String destinationWalletId, String walletName,
                                                    String transactionRef, String status) {
        WalletTransferSuccess fragment = new WalletTransferSuccess();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("amount", amount);
        args.putString("date", date);
        args.putString("time", time);
        args.putString("destinationWalletId", destinationWalletId);
        args.putString("walletName", walletName);
        args.putString("tran_id", transactionRef);
        args.putString("status", status);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mAmount = getArguments().getString("amount");
            status = getArguments().getString("status");
            destinationWalletId = getArguments().getString("destinationWalletId");
            walletName = getArguments().getString("walletName");
            mTranRef = getArguments().getString("tran_id");
            mDate = getArguments().getString("date");
            mTime = getArguments().getString("time");
        }

        View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_wallet_transfer_success, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        TextView title = v.findViewById(R.id.receipt_title);
        TextView amount_text = v.findViewById(R.id.receipt_amount);
        TextView date_text = v.findViewById(R.id.receipt_date);
        TextView time_text = v.findViewById(R.id.receipt_time);
        TextView destination_wallet_text = v.findViewById(R.id.receipt_wallet_id);
        TextView wallet_name_text = v.findViewById(R.id.receipt_wallet_name);
        TextView tran_id_text = v.findViewById(R.id.receipt_tran_id);
        final TextView success = v.findViewById(R.id.receipt_success);
        final TextView failed = v.findViewById(R.id.receipt_failed);
        ImageView imageView = v.findViewById(R.id.receipt_button_done);
        final TextView pending = v.findViewById(R.id.receipt_pending);
        final Button reprint = v.findViewById(R.id.reprint_button);
        final Button raiseDispute = v.findViewById(R.id.raise_dispute_button);


        title.setText(mTitle);
        amount_text.setText(Utility.parseAmountWithCurrency(mAmount, 20));
        date_text.setText(mDate);
        time_text.setText(mTime);
        tran_id_text.setText(mTranRef);
        // This replaces the text set just above: a null or empty reference shows N/A, so the field
        // is never left blank.
        if (mTranRef == null || mTranRef.isEmpty()) {
            tran_id_text.setText("N/A");
        } else {
            tran_id_text.setText(mTranRef);
        }
        destination_wallet_text.setText(destinationWalletId);
        // A null or empty wallet name removes its view from the layout instead of leaving an empty
        // line.
        if ((walletName == null) || (walletName.isEmpty())) {
            wallet_name_text.setVisibility(View.GONE);
        } else {
            wallet_name_text.setText(walletName);
        }
        // This needs a non-null status, since a method is called on it. Failed shows the failed
        // view. Any of the three success spellings shows the success view with the text
        // Successful, while Reversed reuses that view with its text changed. Any other value, such
        // as Pending, shows the pending view; for example, SUCCESS displays Successful.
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

        builder.setView(v);


        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();

        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // A transparent window background leaves only the receipt layout visible, without the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only the three success spellings give RESULT_OK, so Failed, Reversed and pending
        // statuses all give -53. Putting the literal first makes a null status fall through to -53
        // here.
        imageView.setOnClickListener(view -> {
            if ("Successful".equalsIgnoreCase(status) || "Successfull".equalsIgnoreCase(status) || "Success".equalsIgnoreCase(status)) {
                setResult(Activity.RESULT_OK,null);
                dismiss();
            }else{
                setResult(-53,null);
                dismiss();
            }
        });

        // isDashboard is a static flag read once, while the dialog is built. Changing it later
        // does not show or hide buttons on a dialog that is already open.
        if(DeviceDetails.isDashboard) {
            raiseDispute.setVisibility(View.GONE);
            reprint.setVisibility(View.GONE);
        } else {
            raiseDispute.setVisibility(View.VISIBLE);
            reprint.setVisibility(View.VISIBLE);
        }

        // Dispute reports code 5 and closes the dialog.
        raiseDispute.setOnClickListener(view -> {
            setResult(5,null);
            dismiss();
        });

        // Reprint captures the dialog through Utility.takeScreenShot and reports code 2 even when
        // the capture threw, since the exception is only printed. It does not dismiss, so the
        // dialog stays up, and a later close or destroy sets another result.
        reprint.setOnClickListener(view -> {
            try {
                Utility.takeScreenShot(dialog, v);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            setResult(2,null);
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isStateSaved()) {
            return;
        }
        // This runs on every destroy but one after the state was saved, so any earlier result is
        // followed by -53.
        setResult(-53,null);
        dismiss();
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity home) {
        mCallback = home;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity home) {
        mCallback = home;
    }

    /**
     * Serves both as a spelling to match and as the text shown in the success view, so a status of
     * success is displayed as Successful.
     */
    private static final String SUCCESSFUL = "Successful";
}
