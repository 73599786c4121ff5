/*
 * Base class for dialogs that send a result code back to whoever opened them. showForRersult marks
 * a parent fragment as the target. showForResult stores the request code in the arguments under
 * the activity's class name followed by "requestCode". setResult finds the receiver and calls
 * Callback.onDialogResult; a receiver that does not implement Callback gets nothing.
 */
package com.elvivan.freedomnetwork.dialogs;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class DialogFragmentResultable extends DialogFragment {
    public interface Callback {
        void onDialogResult(int requestCode, int result, Intent data);
    }

    /**
     * Use this instead of {@link #show(FragmentManager, String)}
     */
    public void showForRersult(Fragment parent, int requestCode) {
        setTargetFragment(parent, requestCode);
        FragmentManager fm = parent.getFragmentManager();
        show(fm, getClass().getName());
    }

    /**
     * Use this instead of {@link #show(FragmentManager, String)}
     */
    public void showForResult(AppCompatActivity parent, int requestCode) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        // Existing arguments are kept, so the fields set by newInstance survive. Example: class
        // HomeActivity with code 7 stores 7 under "…HomeActivityrequestCode".
        args.putInt(parent.getClass().getName() + "requestCode", requestCode);
        setArguments(args);
        FragmentManager fm = parent.getSupportFragmentManager();
        show(fm, getClass().getName());
    }

    protected void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    protected void setResult(int resultCode, Intent result) {
        int requestCode = 0;
        Callback callback = null;
        Fragment targetFragment = getTargetFragment();
        // A target fragment takes priority, and the activity is asked only when no target is set.
        // A request code that was never stored reads as 0.
        if (targetFragment instanceof Callback) {
            callback = (Callback) targetFragment;
            requestCode = getTargetRequestCode();
        } else if (targetFragment == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof Callback) {
                callback = (Callback) activity;
                requestCode = getArguments().getInt(activity.getClass().getName() + "requestCode");
            }
        }
        if (callback != null) {
            callback.onDialogResult(requestCode, resultCode, result);
        }
    }
}
