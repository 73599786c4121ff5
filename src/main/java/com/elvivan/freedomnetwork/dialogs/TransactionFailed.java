/*
 * Shows a one-button result dialog for a transaction, built from the title, message, amount and
 * success flag that newInstance stores in the fragment arguments. onCreateDialog reads these back
 * and fills the shared transaction layout with white status text and a small amount. When the flag
 * is false, it swaps in an error icon and an OK label. The button turns the same flag into
 * RESULT_OK or -53 through the base class's setResult, then dismisses.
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

public class TransactionFailed extends DialogFragmentResultable {

    private String mTitle;
    private String mMessage;
    private String mAmount;
    private boolean isSuccessful;
    Unbinder unbinder;
    private OnFragmentNavigationRequestListener mCallback;

    /**
     * Packs every value into the arguments Bundle so that it survives the fragment being
     * recreated. onCreateDialog reads them back under the same keys, so a key renamed here must be
     * renamed there too.
     */
    public static TransactionFailed newInstance(String title, String errorMessage, String amount, boolean isSuccessful) {
        TransactionFailed fragment = new TransactionFailed();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", errorMessage);
        args.putString("amount", amount);
        args.putBoolean("is_successful", isSuccessful);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Without arguments the strings stay null and isSuccessful stays false, so the dialog
        // takes the failure look. getBoolean also yields false when the key is missing.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mMessage = getArguments().getString("message");
            isSuccessful = getArguments().getBoolean("is_successful");
            mAmount = getArguments().getString("amount");
        }

        // Reuses the TransactionSuccess layout. Inflating with a null parent works here because
        // the AlertDialog supplies the container once setView is called.
        @SuppressLint("InflateParams") final View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_transaction_success, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        ImageView imgStatus = v.findViewById(R.id.img_status_icon);
        TextView txtTranStatus = v.findViewById(R.id.text_transaction_status);
        TextView txtTranInfo = v.findViewById(R.id.text_transaction_info);
        TextView txtAmount = v.findViewById(R.id.text_amount);
        Button buttonDone = v.findViewById(R.id.button_done);

        txtTranStatus.setText(mTitle);
        txtTranStatus.setTextColor(getResources().getColorStateList(R.color.white));
        txtTranInfo.setText(mMessage);
        txtTranInfo.setTextColor(getResources().getColorStateList(R.color.white));
        txtAmount.setText(mAmount);
        // The amount is shown as the raw string, with no currency formatting. The float
        // setTextSize overload takes scaled pixels, so it appears at 12sp.
        txtAmount.setTextSize(12.0f);

        // Only failure changes the layout's defaults: the button text becomes R.string.ok and the
        // icon becomes ic_error. A success keeps whatever the layout declares.
        if (!isSuccessful) {
            buttonDone.setText(getString(R.string.ok));
            imgStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
        }

        builder.setView(v);

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // requestFeature has to run before the dialog is shown, because window features cannot be
        // requested once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // A transparent window background lets only the inflated layout draw, instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // isSuccessful alone decides the result: true gives RESULT_OK and false gives -53. Both
        // branches then dismiss, which leads on to onDestroy.
        buttonDone.setOnClickListener(view -> {
            if(isSuccessful){
                setResult(Activity.RESULT_OK,null);
                dismiss();
            }else {
                setResult(-53,null);
                dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        // Setting the layout after create makes the dialog span the full width while staying only
        // as tall as its content.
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
        // Every destroy, except one after the state was saved, reports -53, including one after a
        // Done click that already set RESULT_OK. Whether the earlier result wins depends on
        // DialogFragmentResultable.
        setResult(-53,null);
        dismiss();
    }
}
