/*
 * Dialog fragment that pops up a date picker starting at today. When a date is set, it writes that
 * date as a day, short month name and year string into the hosting activity's textView7. The
 * listener field is initialised with the fragment, before onCreateDialog wires it into the dialog.
 */
package com.elvivan.freedomnetwork.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elvivan.freedomnetwork.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class TheDatePickerFromTran extends DialogFragment {

    /**
     * Called by DialogFragment to build its dialog. The starting date is taken from the device
     * clock and default time zone when this runs.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){

        //Use the date picker to show current date as default
        final Calendar currentDate = Calendar.getInstance();
        int day = currentDate.get(Calendar.DAY_OF_MONTH);
        int month = currentDate.get(Calendar.MONTH);
        int year = currentDate.get(Calendar.YEAR);

        //return the DatePickerDialog with default current set date
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), myDateListener, year, month, day);
        return datePickerDialog;
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            // The picker's month is zero-based, as getShortMonths expects, so it is used as the
            // array index unchanged: month 2 gives "Mar" in an English locale.
            String[] shortMonths = new DateFormatSymbols().getShortMonths();
            String monthString = shortMonths[month];

            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);

            // Pick a minTime or maxTime date
            Calendar calendarMax = Calendar.getInstance();

            calendarMax.set(year, month, dayOfMonth);
            calendarMax.add(Calendar.DAY_OF_MONTH, 1);

            // The hosting activity needs a TextView with id textView7; if it is missing the lookup
            // yields null, and if it is another view type the cast fails.
            final TextView invocationView = (TextView) getActivity().findViewById(R.id.textView7);
            // Zero padding keeps a fixed shape: day 3, month 2, year 987 prints "03 Mar 0987".
            invocationView.setText(String.format("%02d %s %04d", dayOfMonth, monthString, year));
        }
    };
}
