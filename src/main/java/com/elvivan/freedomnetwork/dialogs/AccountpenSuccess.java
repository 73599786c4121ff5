/*
 * Receipt dialog for an opened account: it shows title, account name and number, bank, date and
 * time, and turns a free-text status into one of three badges. Arguments go in through newInstance
 * and are read back in onCreateDialog under matching keys. Closing reports RESULT_OK for the three
 * success spellings and -53 for everything else. onDestroy reports -53 unless state has already
 * been saved.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;

public class AccountpenSuccess extends DialogFragmentResultable
{
    private OnFragmentNavigationRequestListener mCallback;
    Unbinder unbinder;
    /**
     * Fields start empty, but each getString call below overwrites them, so a null passed to
     * newInstance arrives here as null.
     */
    private String mTitle =  "";
    private String mAcctName = "";
    private String mAcctNo = "";
    private String mBank = "";
    private String mDate = "";
    private String mTime = "";
    private String status = "";
    /**
     * Used both to match the status and as the text shown on the success badge.
     */
    private static final String SUCCESSFUL = "Successful";

    public AccountpenSuccess()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title dialog title
     * @return a new instance of fragment AccountpenSuccess.
     */
    public static AccountpenSuccess newInstance(String title, String mAcctName, String mAcctNo, String mBank, String mDate, String mTime, String status)
    {
        AccountpenSuccess fragment = new AccountpenSuccess();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("acctName", mAcctName);
        args.putString("acctNo", mAcctNo);
        args.putString("bank", mBank);
        args.putString("date", mDate);
        args.putString("time", mTime);
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The superclass's dialog is not used; a new AlertDialog is built and returned.
        super.onCreateDialog(savedInstanceState);
        if (getArguments() != null)
        {
            mTitle = getArguments().getString("title");
            mAcctName = getArguments().getString("acctName");
            mAcctNo = getArguments().getString("acctNo");
            mDate = getArguments().getString("date");
            mTime = getArguments().getString("time");
            mBank = getArguments().getString("bank");
            status = getArguments().getString("status");
        }
        LayoutInflater dialogInflater = LayoutInflater.from(getContext());
        // Inflated without a parent because the layout is handed to the AlertDialog through
        // setView below.
        final View confirmDialogLayout = dialogInflater.inflate(R.layout.fragment_accountopen_sucess, null);
        final AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(getActivity());

        TextView receipt_title = confirmDialogLayout.findViewById(R.id.receipt_title);
        TextView receipt_acctName = confirmDialogLayout.findViewById(R.id.receipt_acctName);
        TextView receipt_date = confirmDialogLayout.findViewById(R.id.receipt_date);
        TextView receipt_time = confirmDialogLayout.findViewById(R.id.receipt_time);
        TextView receipt_acctNo = confirmDialogLayout.findViewById(R.id.receipt_acctNo);
        TextView receipt_bank = confirmDialogLayout.findViewById(R.id.receipt_bank);
        TextView receipt_success = confirmDialogLayout.findViewById(R.id.receipt_success);
        TextView receipt_failed = confirmDialogLayout.findViewById(R.id.receipt_failed);
        TextView receipt_pending = confirmDialogLayout.findViewById(R.id.receipt_pending);
        Button close_button = confirmDialogLayout.findViewById(R.id.close_button);

        // Wrapped in try so a bad value cannot stop the dialog from being built. With a null
        // status, equalsIgnoreCase throws after all text fields are set, the exception is printed,
        // and all three badges keep their layout visibility.
        try
        {
            receipt_title.setText(mTitle);
            receipt_date.setText(mDate);
            receipt_time.setText(mTime);
            receipt_acctName.setText(mAcctName);
            receipt_acctNo.setText(mAcctNo);
            receipt_bank.setText(mBank);

            // Matching ignores case. Tracing the branches: "FAILED" shows the failed badge;
            // "success" or "Successfull" shows the success badge with the text Successful;
            // "Reversed" reuses the success badge with the text Reversed; anything else, such as
            // "Pending" or an empty string, shows the pending badge.
            if (status.equalsIgnoreCase("Failed"))
            {
                receipt_failed.setVisibility(View.VISIBLE);
                receipt_success.setVisibility(View.GONE);
                receipt_pending.setVisibility(View.GONE);
            } else
            {
                if (status.equalsIgnoreCase(SUCCESSFUL) || status.equalsIgnoreCase("Successfull") || status.equalsIgnoreCase("Success"))
                {
                    receipt_failed.setVisibility(View.GONE);
                    // Replaces the layout text so all three accepted spellings display the same
                    // word.
                    receipt_success.setText(SUCCESSFUL);
                    receipt_success.setVisibility(View.VISIBLE);
                    receipt_pending.setVisibility(View.GONE);
                } else
                {
                    if (status.equalsIgnoreCase("Reversed"))
                    {
                        receipt_failed.setVisibility(View.GONE);
                        receipt_success.setText("Reversed");
                        receipt_success.setVisibility(View.VISIBLE);
                        receipt_pending.setVisibility(View.GONE);

                    } else
                    {
                        receipt_failed.setVisibility(View.GONE);
                        receipt_success.setVisibility(View.GONE);
                        receipt_pending.setVisibility(View.VISIBLE);
                    }
                }
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

        confirmDialogBuilder.setView(confirmDialogLayout);

        AlertDialog confirmDialog = confirmDialogBuilder.create();
        confirmDialog.setCanceledOnTouchOutside(false);
        Window window = confirmDialog.getWindow();
        // Requested after create() but before showing, since a window feature cannot be requested
        // once content is in place.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Called on the constant so a null status yields -53 instead of throwing. Reversed and
        // pending receipts also report -53; only the three success spellings give RESULT_OK.
        close_button.setOnClickListener(view ->
        {
            if (SUCCESSFUL.equalsIgnoreCase(status) || "Successfull".equalsIgnoreCase(status) || "Success".equalsIgnoreCase(status))
            {
                setResult(Activity.RESULT_OK, null);
                dismiss();
            } else
            {
                setResult(-53, null);
                dismiss();
            }
        });
        confirmDialog.setCanceledOnTouchOutside(false);

        // Match parent width, wrap content height
        int dialogWidth = -1;
        int dialogHeight = -2;
        confirmDialog.getWindow().setLayout(dialogWidth, dialogHeight);
        return confirmDialog;
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // dismiss() commits a fragment transaction, which cannot happen once state has been saved,
        // so in that case the result and dismissal are skipped.
        if (isStateSaved()) {
            return;
        }
        // Destroy reports -53 unless it comes after the state was saved, even after a close click
        // set RESULT_OK, so which result sticks depends on setResult.
        setResult(-53, null);
        dismiss();
    }

    /**
     * Overloads for the two activity types; either one is stored as the navigation listener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity activity)
    {
        mCallback = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity)
    {
        mCallback = activity;
    }

}
