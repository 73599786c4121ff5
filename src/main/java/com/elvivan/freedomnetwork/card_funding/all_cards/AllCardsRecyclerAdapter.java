/*
 * Binds each Card in a list to a row with a masked number built from the card's meta value, an
 * expiry date, a brand icon and a delete button. The adapter keeps the caller's list by reference,
 * so removals the owner makes appear once it calls notifyDataSetChanged. Delete taps go to the
 * OnCardDeleted callback with the bound card, and the adapter never changes the list itself.
 */
package com.elvivan.freedomnetwork.card_funding.all_cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.application.FreedomApplication;
import com.elvivan.freedomnetwork.database.Card;

import java.util.List;

public class AllCardsRecyclerAdapter extends RecyclerView.Adapter<AllCardsRecyclerAdapter.AllCardsRecyclerViewHolder> {

    private List<Card> cardList;
    private LayoutInflater layoutInflater;
    private OnCardDeleted onCardDeleted;

    public AllCardsRecyclerAdapter(List<Card> cardList, Context context, OnCardDeleted onCardDeleted) {
        this.cardList = cardList;
        this.onCardDeleted = onCardDeleted;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public AllCardsRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.card_recycler_row_item,null);
        AllCardsRecyclerViewHolder holder = new AllCardsRecyclerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AllCardsRecyclerViewHolder holder, int position) {
        final Card card = cardList.get(position);

        holder.mCurrentPosition = position;
        // The meta value is shown after a fixed "**** " prefix.
        holder.tvCardNumber.setText(String.format("**** %s", card.getMeta()));
        try {
            // Expiry is stored as MM/YY; show the year with four digits
            String[] cardExp = card.getExpDate().split("/");
            // For "08/25" the split gives "08" and "25", year becomes 2025 and the row shows
            // "08/2025". A value without "/" or a null expiry throws inside the try and is only
            // printed, so the expiry text is not set for that row.
            Integer year = Integer.valueOf(cardExp[1]) + 2000;
            holder.tvExpDate.setText(String.format("%s/%s", cardExp[0], year));
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Matching is exact and case-sensitive, so a type such as "visa" falls to the default
        // generic card icon.
        switch (card.getCardType()){
            case "Visa":
                holder.imgIcon.setImageDrawable(FreedomApplication.getAppContext().getResources().getDrawable(R.drawable.visacard));
                break;
            case "MasterCard":
                holder.imgIcon.setImageDrawable(FreedomApplication.getAppContext().getResources().getDrawable(R.drawable.master));
                break;
            case "VERVE":
                holder.imgIcon.setImageDrawable(FreedomApplication.getAppContext().getResources().getDrawable(R.drawable.vervecard));
                break;
            case "Freedom":
                holder.imgIcon.setImageDrawable(FreedomApplication.getAppContext().getResources().getDrawable(R.drawable.freedom));
                break;
            default:
                holder.imgIcon.setImageDrawable(FreedomApplication.getAppContext().getResources().getDrawable(R.drawable.card));
        }
        // The listener is set again on every bind, so a recycled row deletes the card it now
        // shows, not one it showed before.
        holder.button.setOnClickListener(v-> onCardDeleted.deleteCard(card));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so removals made by the owner are counted after
        // notifyDataSetChanged.
        return cardList.size();
    }

    /**
     * Looks up its four views once per row; its own onClick for the whole row is empty, so only
     * the delete button responds to taps.
     */
    public class AllCardsRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tvCardNumber, tvExpDate;
        public ImageView imgIcon;
        public TextView button;
        public int mCurrentPosition;

        public AllCardsRecyclerViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            button = (TextView) itemView.findViewById(R.id.button_delete);
            imgIcon = (ImageView) itemView.findViewById(R.id.img_card_icon);
            tvCardNumber = (TextView) itemView.findViewById(R.id.label_masked_pan);
            tvExpDate = (TextView) itemView.findViewById(R.id.label_expiry_date);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
