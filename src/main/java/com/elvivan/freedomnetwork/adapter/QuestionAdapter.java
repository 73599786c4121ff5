/*
 * Feeds a list of question DTOs to a text field's suggestion drop-down and shows each one by its
 * name. The adapter's own list is what the drop-down shows, and every filter pass clears and
 * refills it. A private copy keeps the full set that the filter searches, so narrowing the typed
 * text and then widening it brings back questions that an earlier pass removed.
 */
package com.elvivan.freedomnetwork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.model.selfonboarding.dto.QuestionsDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Drop-down adapter of security questions for an AutoCompleteTextView: shows each question's
 * name and filters on it.
 */
public class QuestionAdapter extends ArrayAdapter<QuestionsDTO> {

    private final List<QuestionsDTO> questions;

    public QuestionAdapter(Context context, List<QuestionsDTO> questions) {
        // Giving the superclass its own copy lets clear() and addAll() in publishResults change
        // the shown rows without emptying the caller's list or this.questions.
        super(context, R.layout.support_simple_spinner_dropdown_item, new ArrayList<>(questions));
        this.questions = new ArrayList<>(questions);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The single-resource ArrayAdapter treats the layout's root as a TextView, so the cast
        // holds. Its default text comes from toString(), and the name replaces it below.
        TextView view = (TextView) super.getView(position, convertView, parent);
        QuestionsDTO question = getItem(position);
        view.setText(question == null ? "" : question.getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reusing getView makes the drop-down rows show names too.
        return getView(position, convertView, parent);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<QuestionsDTO> matches = new ArrayList<>();
                // Both sides are lower-cased with Locale.ROOT, so typing "MAIDEN" matches a name
                // containing "Maiden". A null or empty constraint becomes "", which every name
                // contains, so all questions match.
                String typed = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                for (QuestionsDTO question : questions) {
                    if (question.getName().toLowerCase(Locale.ROOT).contains(typed)) matches.add(question);
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                clear();
                if (results.values != null) addAll((List<QuestionsDTO>) results.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Picking a suggestion writes this string into the field, which is why it returns
                // the name rather than toString(). Anything else yields an empty string.
                return resultValue instanceof QuestionsDTO ? ((QuestionsDTO) resultValue).getName() : "";
            }
        };
    }
}
