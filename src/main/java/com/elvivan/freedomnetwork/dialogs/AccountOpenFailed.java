/*
 * Dialog that shows a title, message and amount on a custom full-width card and, when closed,
 * reports a result code through the DialogFragmentResultable base. newInstance packs the values
 * into the fragment arguments and onCreateDialog reads them back under the same keys, so the two
 * must stay in step. The done button reports RESULT_OK when the success flag is set and -53
 * otherwise. onDestroy also reports -53 unless the fragment's state has already been saved.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;

public class AccountOpenFailed extends DialogFragmentResultable
{
    private OnFragmentNavigationRequestListener mCallback;
    Unbinder unbinder;
    private String mTitle;
    private String mMessage;
    /**
     * Stays false when no arguments were set, so the dialog then shows the error icon and reports
     * -53.
     */
    private boolean isSuccessful;
    private String mAmount;

    public AccountOpenFailed()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title dialog title
     * @return a new instance of fragment AccountOpenFailed.
     */
    public static AccountOpenFailed newInstance(String title, String message, String amount, boolean isSuccessful)
    {
        // Values travel in the arguments Bundle rather than in fields, so they survive the system
        // re-creating the fragment.
        AccountOpenFailed fragment = new AccountOpenFailed();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("amount", amount);
        args.putBoolean("is_successful", isSuccessful);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The superclass's dialog is not used; a fresh AlertDialog is built and returned below.
        super.onCreateDialog(savedInstanceState);
        if (getArguments() != null)
        {
            mTitle = getArguments().getString("title");
            mMessage = getArguments().getString("message");
            isSuccessful = getArguments().getBoolean("is_successful");
            mAmount = getArguments().getString("amount");
        }
        LayoutInflater dialogInflater = LayoutInflater.from(getContext());
        final View confirmDialogLayout = dialogInflater.inflate(R.layout.fragment_accountoopen_failed, null);
        final AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(getActivity());

        ImageView img_status_icon = confirmDialogLayout.findViewById(R.id.img_status_icon);
        TextView text_transaction_status = confirmDialogLayout.findViewById(R.id.text_transaction_status);
        TextView text_transaction_info = confirmDialogLayout.findViewById(R.id.text_transaction_info);
        TextView text_amount = confirmDialogLayout.findViewById(R.id.text_amount);
        Button button_done = confirmDialogLayout.findViewById(R.id.button_done);

        text_transaction_status.setText(mTitle);
        text_transaction_status.setTextColor(getResources().getColorStateList(R.color.white));
        text_transaction_info.setText(mMessage);
        text_transaction_info.setTextColor(getResources().getColorStateList(R.color.white));
        text_amount.setText(mAmount);

        // Only the failure case changes the layout: the button gets the ok text and the icon
        // becomes the error drawable, while success keeps whatever the layout defines.
        if (!isSuccessful)
        {
            button_done.setText(getString(R.string.ok));
            img_status_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
        }

        confirmDialogBuilder.setView(confirmDialogLayout);

        AlertDialog confirmDialog = confirmDialogBuilder.create();

        confirmDialog.setCanceledOnTouchOutside(false);
        Window window = confirmDialog.getWindow();
        // Requested right after create() and before the dialog is shown, since a window feature
        // can no longer be requested once content has been set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The result depends only on the success flag read from the arguments, not on anything the
        // user sees.
        button_done.setOnClickListener(view -> {
            if (isSuccessful)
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
        // dismiss() commits a fragment transaction, which is not allowed once state has been
        // saved, so in that case no result is set and nothing is dismissed.
        if (isStateSaved()) {
            return;
        }
        // Every destroy, except one after the state was saved, also reports -53, including after a
        // button already set a result; which one wins depends on setResult.
        setResult(-53, null);
        dismiss();
    }

    /**
     * Both overloads store the activity as the navigation listener, so each activity type must
     * implement that interface for this to compile.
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
