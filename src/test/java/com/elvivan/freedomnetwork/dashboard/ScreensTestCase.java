package com.elvivan.freedomnetwork.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.AppTestCase;
import com.elvivan.freedomnetwork.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Agent;

/** Moves between the dashboard area's screens the way a user does. */
public abstract class ScreensTestCase extends AppTestCase {

    /** The activity the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            return started(Robolectric.buildActivity(type, next[0]));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and opens the screen it starts. */
    protected static <T extends Activity> T open(Activity from, int id) {
        click(from, id);
        return follow(from);
    }

    /** The fragment in the host's fragment_container. */
    protected static Fragment shown(FragmentActivity host) {
        idle();
        return host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The row at the position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps a date field and sets the date in the picker it opens (month from 1). */
    protected static void pickDate(Activity activity, int field, int year, int month, int day) {
        click(activity, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static Agent agent(String username) {
        return backend.store().agentByUsername(username);
    }
}
