/*
 * Receipt dialog for an airtime top-up: it shows the amount and charge formatted through
 * Utility.parseAmountWithCurrency, plus the reference, customer, plan, payment method, date, time
 * and a status badge. Values go in through newInstance and are read back in onCreateDialog under
 * matching keys. Closing reports RESULT_OK for the success spellings and -53 otherwise. When
 * DeviceDetails.isDashboard is false the dialog also offers raise dispute, which reports 5 and
 * closes, and reprint, which takes a screenshot and reports 2 while staying open. onDestroy
 * reports -53 unless state has been saved.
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
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.io.FileNotFoundException;

public class AirtimeTopupSuccess extends DialogFragmentResultable
{
    Unbinder unbinder;
    private OnFragmentNavigationRequestListener mCallback;
    private String mTitle = "";
    private String mAmount = "";
    private String mCustomerId = "";
    private String mPaymentPlan = "";
    private String mTranRef = "";
    /**
     * Null when the caller passed none; the display code below checks for that.
     */
    private String mFreedomCharge = "";
    private String mPaidWith = "";
    private String mDate = "";
    private String mTime = "";
    private String status = "";
    /**
     * Serves both as a status to match and as the text put on the success badge.
     */
    private static final String SUCCESSFUL = "Successful";

    public AirtimeTopupSuccess()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title dialog title
     * @return a new instance of fragment AirtimeTopupSuccess.
     */

    public static AirtimeTopupSuccess newInstance(String title, String mAmount, String mCustomerId, String mPaymentPlan, String mTranRef,
                                                  String mFreedomCharge, String mPaidWith, String mDate, String mTime, String status)
    {
        // Every value is put into the arguments Bundle, even nulls, so onCreateDialog always
        // overwrites the empty defaults with what was passed here.
        AirtimeTopupSuccess fragment = new AirtimeTopupSuccess();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("amount", mAmount);
        args.putString("customerId", mCustomerId);
        args.putString("paymentPlan", mPaymentPlan);
        args.putString("tranRef", mTranRef);
        args.putString("charge", mFreedomCharge);
        args.putString("paidWith", mPaidWith);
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
        // Skipped when the fragment has no arguments, which leaves every field as an empty string
        // rather than null.
        if (getArguments() != null)
        {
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
        LayoutInflater dialogInflater = LayoutInflater.from(getContext());
        // Inflated without a parent because the layout is handed to the AlertDialog through
        // setView below.
        final View confirmDialogLayout = dialogInflater.inflate(R.layout.fragment_airtime_topup_sucess, null);
        final AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(getActivity());

        TextView receipt_title = confirmDialogLayout.findViewById(R.id.receipt_title);
        TextView receipt_amount = confirmDialogLayout.findViewById(R.id.receipt_amount);
        TextView receipt_date = confirmDialogLayout.findViewById(R.id.receipt_date);
        TextView receipt_time = confirmDialogLayout.findViewById(R.id.receipt_time);
        TextView receipt_paid_with = confirmDialogLayout.findViewById(R.id.receipt_paid_with);
        TextView receipt_freedom_charges = confirmDialogLayout.findViewById(R.id.receipt_freedom_charges);
        TextView receipt_transaction_ref = confirmDialogLayout.findViewById(R.id.receipt_transaction_ref);
        TextView receipt_customer_id = confirmDialogLayout.findViewById(R.id.receipt_customer_id);
        TextView receipt_payment_plan = confirmDialogLayout.findViewById(R.id.receipt_payment_plan);
        TextView receipt_success = confirmDialogLayout.findViewById(R.id.receipt_success);
        TextView receipt_failed = confirmDialogLayout.findViewById(R.id.receipt_failed);
        TextView receipt_pending = confirmDialogLayout.findViewById(R.id.receipt_pending);
        ImageView receipt_button_close = confirmDialogLayout.findViewById(R.id.receipt_button_close);
        Button reprintButton = confirmDialogLayout.findViewById(R.id.reprint_button);
        Button raiseDisputeButton = confirmDialogLayout.findViewById(R.id.raise_dispute_button);

        // Any exception stops the remaining steps and is only printed. For example, a null status
        // throws at the first equalsIgnoreCase after every text is set, leaving all three badges
        // with their layout visibility.
        try
        {
            receipt_title.setText(mTitle);
            receipt_amount.setText(Utility.parseAmountWithCurrency(mAmount, 20));
            receipt_date.setText(mDate);
            receipt_time.setText(mTime);

            // Only the charge is null-checked: a null charge leaves the layout's text in place,
            // while the amount is formatted without such a check.
            if (mFreedomCharge != null)
                receipt_freedom_charges.setText(Utility.parseAmountWithCurrency(mFreedomCharge, 20));
            receipt_transaction_ref.setText(mTranRef);

            receipt_paid_with.setText(mPaidWith);
            receipt_customer_id.setText(mCustomerId);
            receipt_payment_plan.setText(mPaymentPlan);

            // Matching ignores case: "failed" shows the failed badge; "Success" or "Successfull"
            // shows the success badge with the text Successful; "reversed" shows the success badge
            // with the text Reversed; anything else, including an empty status, shows the pending
            // badge.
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
        // Requested after create() and before the dialog is shown, since a window feature cannot
        // be requested once content is in place.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        receipt_button_close.setOnClickListener(view ->
        {
            // A null status is treated as not successful here inside the click handler, since this
            // check is outside the try block.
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

        // A static flag read once when the dialog is built; when it is true only the close icon
        // remains, so 2 and 5 can never be reported.
        if (DeviceDetails.isDashboard)
        {
            raiseDisputeButton.setVisibility(View.GONE);
            reprintButton.setVisibility(View.GONE);
        } else
        {
            raiseDisputeButton.setVisibility(View.VISIBLE);
            reprintButton.setVisibility(View.VISIBLE);
        }
        // Result code 5: raise dispute
        raiseDisputeButton.setOnClickListener(view -> {
            // Uses the one-argument setResult and dismisses at once.
            setResult(5);
            dismiss();
        });

        // Result code 2: reprint receipt
        reprintButton.setOnClickListener(view -> {
            // A FileNotFoundException from the screenshot is only printed, and 2 is set anyway.
            try
            {
                Utility.takeScreenShot(confirmDialog, confirmDialogLayout);
            } catch (FileNotFoundException e)
            {
                e.printStackTrace();
            }
            // The dialog stays open after reprint, so a later close click or onDestroy calls
            // setResult again with RESULT_OK or -53.
            setResult(2);
        });

        confirmDialog.setCanceledOnTouchOutside(false);

        // Match parent width, wrap content height
        int dialogWidth = -1;
        int dialogHeight = -2;
        // -1 and -2 are the values of ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT,
        // applied to the window after create().
        confirmDialog.getWindow().setLayout(dialogWidth, dialogHeight);
        return confirmDialog;
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // dismiss() commits a fragment transaction, which is not allowed once state has been
        // saved, so in that case neither the result nor the dismissal happens.
        if (isStateSaved()) {
            return;
        }
        // Destroy, unless it comes after the state was saved, overrides with -53 again, so a 2 or 5
        // set earlier may be replaced depending on setResult.
        setResult(-53, null);
        dismiss();
    }

    /**
     * Overloads for the two activity types; each is stored as the navigation listener, so both
     * must implement that interface.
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
