/*
 * Static helpers that build and show Android dialogs and toasts, so callers on any thread can show
 * feedback to the user. Each helper takes an optional trailing boolean flag; when its first
 * element is true, the work is re-posted through Activity.runOnUiThread without the flag and the
 * call returns, so the dialog is built once on the UI thread. With no flag, or false, the dialog
 * is built and shown at once on the calling thread. showAlert and showAlertAction inflate the
 * shared basic_dialog layout and choose an icon from the status codes in Constants; the other
 * helpers use the stock AlertDialog title, message and buttons. No state is kept between calls.
 */
package com.elvivan.freedomnetwork.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvivan.freedomnetwork.R;

public class AlertDialogUtilites {
    /**
     * Shows a Dialog the caller created and keeps, so the caller dismisses it later through the
     * same instance. When ui[0] is true the context is cast to Activity, so any other Context
     * throws ClassCastException.
     */
    public  static void showProgress(final Context context, final Dialog progressDialog, final boolean cancellable, boolean... ui){
        if(ui.length > 0 && ui[0]){
            ((Activity) context).runOnUiThread(() -> showProgress(context,progressDialog,cancellable));
            return;
        }
        // When cancellable is true, both back-press cancel and outside-touch cancel are switched
        // off; when it is false, the dialog keeps whatever cancel settings it already had.
        if (cancellable) {
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
            progressDialog.show();

    }

    /**
     * Only forwards to alert. The ui flag is not passed on, so the posted runnable builds the
     * dialog directly instead of posting again.
     */
    public static void showDialog(Context context, final String title, final String message, boolean... ui) {
        if(ui.length > 0 && ui[0]){
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    alert(context,title,message);
                }
            });
            return;
        }
        alert(context,title,message);
    }

    /**
     * Stock dialog with a single Continue button. Its null listener means a press just closes the
     * dialog through AlertDialog's default button handling.
     */
    public static void alert(final Context context, final String title, final String message, boolean... ui) {
        if(ui.length > 0  && ui[0]){
            ((Activity) context).runOnUiThread(() -> alert(context,title,message));
            return;
        }
        // setup the alert builder
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        // add a button
        builder.setPositiveButton("Continue", null);

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static void showToast(Context context, final String message, boolean... ui) {
        if(ui.length > 0 && ui[0]){
            ((Activity) context).runOnUiThread(() -> showToast(context,message));
            return;
        }
        // LENGTH_LONG is fixed here; callers cannot pick a shorter toast.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showAlert(Activity context, final String title, final String message,final int dialog_status, boolean... ui) {
        // Inflated with attachToRoot false, so the looked-up root only supplies layout params and
        // the view is not added to the activity. This runs before the thread check, and the
        // re-posted call inflates its own view.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.basic_dialog, (ViewGroup) context.findViewById(R.id.basic_dialog), false);

        if(ui.length > 0 && ui[0]){
            context.runOnUiThread(() ->
                    showAlert(context, title,message, dialog_status));
            return;
        }
        // setup the alert builder
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // add a button
        RelativeLayout button_ok = v.findViewById(R.id.button_ok);
        ImageView img_icon = v.findViewById(R.id.img_icon);
        TextView txt_title = v.findViewById(R.id.text_dialog_title);
        TextView txt_info = v.findViewById(R.id.text_dialog_info);
        txt_title.setText(title);
        txt_info.setText(message);


        // Status picks the icon. For example, 201 (GENERAL_ERROR) sets the exclamation mark. A
        // value other than 200, 201 or 202 matches no case, so the icon keeps whatever the layout
        // gives it.
        switch (dialog_status){
            case Constants.INTERNET_ERROR :
                img_icon.setBackground(context.getDrawable(R.drawable.ic_no_internet_connection_sign_of_phone_interface));
                break;
            case Constants.GENERAL_ERROR :
                img_icon.setBackground(context.getDrawable(R.drawable.exclamation_mark));
                break;
            case Constants.GENERAL_SUCCESS :
                img_icon.setBackground(context.getDrawable(R.drawable.checked_4));
                break;
        }
        builder.setView(v);

        // create and show the alert dialog
        AlertDialog ad = builder.create();
        // button_ok is a plain view in the custom layout, not an AlertDialog button, so it must
        // dismiss the dialog itself. It can reach ad because the listener is set after create().
        button_ok.setOnClickListener(v1 -> ad.dismiss());

        // Touching outside also closes this dialog, unlike showAlertAction.
        ad.setCanceledOnTouchOutside(true);
        ad.show();
    }
    /**
     * Same layout as showAlert, but the dialog only closes through OK; okClick runs after OK
     * dismisses the dialog.
     */
    public static void showAlertAction(Activity context, final String title, final String message,final int dialog_status,
                                       View.OnClickListener okClick, boolean... ui) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.basic_dialog, (ViewGroup) context.findViewById(R.id.basic_dialog), false);

        if(ui.length > 0 && ui[0]){
            context.runOnUiThread(() ->
                    showAlertAction(context, title,message, dialog_status, okClick));
            return;
        }
        // setup the alert builder
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // add a button
        RelativeLayout button_ok = v.findViewById(R.id.button_ok);

        ImageView img_icon = v.findViewById(R.id.img_icon);
        TextView txt_title = v.findViewById(R.id.text_dialog_title);
        TextView txt_info = v.findViewById(R.id.text_dialog_info);
        txt_title.setText(title);
        txt_info.setText(message);


        switch (dialog_status){
            case Constants.INTERNET_ERROR :
                img_icon.setBackground(context.getDrawable(R.drawable.ic_no_internet_connection_sign_of_phone_interface));
                break;
            case Constants.GENERAL_ERROR :
                img_icon.setBackground(context.getDrawable(R.drawable.exclamation_mark));
                break;
            case Constants.GENERAL_SUCCESS :
                img_icon.setBackground(context.getDrawable(R.drawable.checked_4));
                break;
        }
        builder.setView(v);

        // create and show the alert dialog
        AlertDialog ad = builder.create();


        // OK dismisses the dialog and then runs okClick, when one is given.
        button_ok.setOnClickListener(v1 -> {
            ad.dismiss();
            if (okClick != null) okClick.onClick(v1);
        });
        // Outside touches are ignored, so the flow normally continues through OK and okClick. Back
        // press can still cancel the dialog, since setCancelable keeps its default, and in that
        // case okClick does not run.
        ad.setCanceledOnTouchOutside(false);
        ad.show();
    }
    /**
     * The Close button runs listener and then the dialog closes. A null listener just closes it.
     * With ui[0] true, context must be an Activity.
     */
    public static void showAlert3(final Context context, final String title, final String message, String channel,DialogInterface.OnClickListener listener,
                                  boolean... ui) {
        if(ui.length > 0  && ui[0]){
            ((Activity) context).runOnUiThread(() -> showAlert3(context, title, message, channel, listener));
            return;
        }
        // setup the alert builder
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);


        // add a button
        builder.setPositiveButton("Close", listener);
        builder.setIcon(R.drawable.freedom_icon);
        // create and show the alert dialog
        AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * channel1 and channel2 are the button labels: channel1 labels the positive button wired to
     * listener1, and channel2 the negative button wired to listener2.
     */
    public static void showPrintDialog(Context context, final String title, final String message, String channel1,
                                       DialogInterface.OnClickListener listener1, String channel2, DialogInterface.OnClickListener listener2, boolean... ui) {
        if(ui.length > 0 && ui[0]){
            ((Activity) context).runOnUiThread(() -> showPrintDialog(context,title,message,channel1,listener1,
                    channel2,listener2));
            return;
        }
        // setup the alert builder
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);


        // add a button
        builder.setPositiveButton(channel1, listener1);
        builder.setNegativeButton(channel2,listener2);
        builder.setIcon(R.drawable.logo);
        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        // Outside touches are ignored, so the user has to pick one of the two buttons or press
        // back.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
