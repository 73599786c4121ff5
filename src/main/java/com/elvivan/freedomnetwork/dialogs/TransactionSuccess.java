/*
 * Shows a one-button result dialog for a transaction whose outcome arrives as a status string, not
 * a flag. newInstance stores title, message, amount and status as arguments. onCreateDialog reads
 * them, fills the shared transaction layout and formats the amount through
 * Utility.parseAmountWithCurrency. It marks the dialog as an error unless the status is one of
 * three accepted spellings. The button applies the same status test to choose RESULT_OK or -53,
 * then dismisses.
 */
package com.elvivan.freedomnetwork.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import com.elvivan.freedomnetwork.util.Utility;

public class TransactionSuccess extends DialogFragmentResultable {

    private String mTitle;
    private String mMessage;
    private String mAmount;
    private String status;

    Unbinder unbinder;

    private OnFragmentNavigationRequestListener mCallback;

    /**
     * Each value goes into the arguments Bundle under the key that onCreateDialog reads, so both
     * sides must change together.
     */
    public static TransactionSuccess newInstance(String title, String message, String amount, String status) {
        TransactionSuccess fragment = new TransactionSuccess();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("amount", amount);
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // With no arguments status stays null, and the check below calls a method on it. Callers
        // therefore create this dialog through newInstance with a non-null status.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mMessage = getArguments().getString("message");
            status = getArguments().getString("status");
            mAmount = getArguments().getString("amount");
        }

        @SuppressLint("InflateParams") final View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_transaction_success, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ImageView imgStatus = v.findViewById(R.id.img_status_icon);
        TextView txtTranStatus = v.findViewById(R.id.text_transaction_status);
        TextView txtTranInfo = v.findViewById(R.id.text_transaction_info);
        TextView txtAmount = v.findViewById(R.id.text_amount);
        Button buttonDone = v.findViewById(R.id.button_done);

        txtTranStatus.setText(mTitle);
        txtTranInfo.setText(mMessage);
        // Unlike TransactionFailed, which shows the raw string, the amount passes through
        // Utility.parseAmountWithCurrency with 20 before display.
        txtAmount.setText(Utility.parseAmountWithCurrency(mAmount, 20));

        // Matching ignores case and accepts Successful, Successfull and Success. For example,
        // SUCCESS keeps the layout's own icon and label, while Pending gets ic_error and the OK
        // label.
        if (!status.equalsIgnoreCase("Successful") && !status.equalsIgnoreCase("Successfull") && !status.equalsIgnoreCase("Success")) {
            buttonDone.setText(getString(R.string.ok));
            imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
        }

        builder.setView(v);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // No transparent background is set here, so this window keeps its default dialog
        // background, unlike the other result dialogs.
        Window window = dialog.getWindow();
        // requestFeature must come before the dialog is shown, since features cannot be requested
        // after content is added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        // Repeats the status test from above, so the result agrees with the icon shown: an
        // accepted spelling gives RESULT_OK and anything else gives -53.
        buttonDone.setOnClickListener(view -> {
            if (status.equalsIgnoreCase("Successful") || status.equalsIgnoreCase("Successfull") || status.equalsIgnoreCase("Success")) {
                setResult(Activity.RESULT_OK,null);
                dismiss();
            }else{
                setResult(-53,null);
                dismiss();
            }
        });


        dialog.setCanceledOnTouchOutside(false);
        // Full width and content height are applied after create, once the window exists.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isStateSaved()) {
            return;
        }
        // This runs on every destroy but one after the state was saved, so a RESULT_OK set by
        // Done is followed by -53.
        setResult(-53,null);
        dismiss();
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity home) {
        mCallback = home;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity home) {
        mCallback = home;
    }
}
