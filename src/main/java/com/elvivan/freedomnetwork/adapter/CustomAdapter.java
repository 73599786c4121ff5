/*
 * Turns a list of Card objects into spinner rows, one per card, each with an icon chosen by card
 * type, a masked number and an expiry date. getCount follows the list size. getItem returns null
 * and getItemId returns 0 for every position, so a selected card has to be looked up in the list
 * by position. getView inflates a fresh row on every call and ignores the view passed in for
 * reuse.
 */
package com.elvivan.freedomnetwork.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.database.Card;
import com.elvivan.freedomnetwork.util.Utility;

import java.util.List;

public class CustomAdapter extends BaseAdapter {


    private static final String TAG = "CustomAdapter";
    private Context context;
    private List<Card> cardList;
    /**
     * Created once from the context given to the constructor and reused for every row.
     */
    private LayoutInflater inflter;

    public CustomAdapter(Context applicationContext, List<Card> cardList) {
        this.context = applicationContext;
        this.cardList = cardList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return cardList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is overwritten, so each call pays for a new inflation. With a
        // null parent, the layout params of the row's root are not applied.
        view = inflter.inflate(R.layout.card_spinner_row_item, null);
        Card card = cardList.get(i);
        ImageView icon = view.findViewById(R.id.img_card_icon);
        TextView maskedPan = view.findViewById(R.id.label_masked_pan);
        TextView expiryDate = view.findViewById(R.id.label_expiry_date);


        Log.e(TAG, card.getCardType());

        // String cases match exactly and are case-sensitive, so "visa" or "VISA" falls to the
        // generic card icon, as does any other type.
        switch (card.getCardType()) {
            case "Freedom":
                icon.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.freedom));
                break;
            case "VERVE":
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.vervecard));
                break;
            case "Visa":
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.visacard));
                break;
            case "MasterCard":
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.master));
                break;
            default:
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.card));
        }
        try {
            // The meta value follows four asterisks, so "1234" shows "**** 1234". Any exception
            // leaves the label empty and is logged.
            maskedPan.setText(String.format("**** %s", card.getMeta()));
        } catch (Exception e) {
            maskedPan.setText("");
            Log.e(TAG, Utility.stringify(e));
        }

        try {
            // The expiry is read as "MM/YY" and the year part gets 2000 added, so "05/27" shows
            // "05/2027". With no slash or a non-numeric year, the exception is printed and the
            // label keeps the layout's own text.
            String[] countArray = card.getExpDate().split("/");


            expiryDate.setText(String.format("%s/%s",
                    countArray[0],
                    2000 + (Integer.valueOf(countArray[1]))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

}
