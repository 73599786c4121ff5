/*
 * Shows a session-timeout dialog after four minutes with no user interaction, and its OK button
 * opens the login screen in a cleared task. One Handler holds one delayed Runnable. onCreate,
 * onResume and each user interaction cancel it and post it again, and onDestroy cancels it.
 * onPause and onStop only log, so the countdown keeps running while the activity is in the
 * background.
 */
package com.elvivan.freedomnetwork.Lockout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.authentication.LoginActivity;

public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    public static final long DISCONNECT_TIMEOUT = 4 * 60000L; // 4 min = 4 * 60 * 1000 ms

    /**
     * Made with the no-argument constructor, so it posts to the looper of the thread that builds
     * the activity. Its handleMessage is empty because it is only used to run disconnectCallback
     * after a delay.
     */
    private Handler disconnectHandler = new Handler(){
        public void handleMessage(Message msg) {
        }
    };

    /**
     * The dialog is not cancelable, so back or an outside tap cannot dismiss it. The OK button is
     * the only way out.
     */
    private Runnable disconnectCallback = () -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this, R.style.Custom);

            builder.setCancelable(false);
            builder.setTitle("Alert");
            builder.setMessage("Session Timeout, please Login.");

            builder.setNegativeButton(
                    "OK",
                    (dialog, id) -> {
                        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK clears the existing task, so back
                        // navigation cannot return to screens behind the login.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // This activity is finished before the login activity starts, so it is not
                        // left on the stack when the new task takes over.
                        finish();
                        startActivity(intent);
                        dialog.cancel();
                    });

            builder.show();

    };

    public void resetDisconnectTimer(){
        // Removing the pending callback before posting again keeps at most one timeout queued, so
        // repeated interactions push the deadline back instead of stacking dialogs.
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);
    }

    public void stopDisconnectTimer(){
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    @Override
    public void onUserInteraction(){
        resetDisconnectTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"On resume is called");
        resetDisconnectTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG,"On Stop is called");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetDisconnectTimer();
        Log.d(TAG,"On Create is called");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG,"On Pause is called");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the callback from building a dialog on an activity that is already
        // destroyed.
        stopDisconnectTimer();
    }
}
