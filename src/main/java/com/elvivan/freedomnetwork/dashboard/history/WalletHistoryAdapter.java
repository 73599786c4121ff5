/*
 * Shows wallet history entries in a RecyclerView, one card per entry. The adapter keeps the
 * caller's list as given and reads it on every bind, so changes to that list appear only after the
 * adapter is notified. onCreateViewHolder inflates a row, and its holder looks up the text views
 * once. onBindViewHolder then writes one entry's type, date, amounts, id and remark into those
 * views and picks the amount colour from the type.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.model.responses.Wallet_History.WalletHistoryResponse;
import com.elvivan.freedomnetwork.util.Utility;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.WalletHistoryRecyclerViewHolder> {
    /**
     * The constructor assigns this list directly, so getItemCount and both position lookups index
     * into the caller's own list.
     */
    private List<WalletHistoryResponse> contents;
    private LayoutInflater layoutInflater;
    private Context mContext;
    private onHistoryClicked listener;

    public WalletHistoryAdapter(Context context, List<WalletHistoryResponse> data, onHistoryClicked listener) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        contents = data;
        this.listener = listener;
    }

    @Override
    public WalletHistoryAdapter.WalletHistoryRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.list_wallet_history_row_item, null);
        WalletHistoryAdapter.WalletHistoryRecyclerViewHolder recyclerViewHolder = new WalletHistoryAdapter.WalletHistoryRecyclerViewHolder(itemView);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(WalletHistoryAdapter.WalletHistoryRecyclerViewHolder holder, int position) {
        WalletHistoryResponse cur = contents.get(position);
        holder.mCurrentPosition = position;
        // String.valueOf turns a null type into the text "null" rather than throwing, and that
        // text is then title-cased.
        String mTitle = Utility.toTitleCase(String.valueOf(cur.getTranType()));
        String date = null;
        // If the date fails to convert, the stack trace is printed and date stays null, so the
        // date view shows empty text.
        try {
            date = Utility.convertDate(cur.getTranDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The amount and both balances go through the same formatter with the same argument of 20.
        String amount = Utility.parseAmountWithCurrency(String.valueOf(cur.getAmount()),20);
        String tranId = "ID:" + cur.getTranID();

        // Any title ending in a closing brace is shown as the fixed label "Transfer to Wallet"
        // instead.
        if (mTitle.endsWith("}"))
            mTitle = "Transfer to Wallet";

        holder.textItemBalBefore.setText(String.format("Bal Before: %s", Utility.parseAmountWithCurrency(String.valueOf(cur.getBalanceBefore()),20)));
        holder.textItemBalAfter.setText(String.format("Bal After: %s", Utility.parseAmountWithCurrency(String.valueOf(cur.getBalanceAfter()), 20)));
        holder.textTransType.setText(mTitle);
        holder.textTransDate.setText(date);
        holder.textTransAmount.setText(amount);
        holder.textTransId.setText(tranId);
        // The remark is cut to at most 35 characters; a longer one ends in "...", and a null
        // remark shows as "null".
        holder.textRRN.setText(StringUtils.abbreviate(String.valueOf(cur.getRemark()), 35));


        // Only a title equal to CREDIT, ignoring case, turns the amount green. Every other title
        // is red, including the replaced transfer label.
        if (mTitle.equalsIgnoreCase("CREDIT")) {
            holder.textTransAmount.setTextColor(mContext.getResources().getColor(R.color.status_green));
        } else {
            holder.textTransAmount.setTextColor(mContext.getResources().getColor(R.color.status_red));
        }

        holder.textTransDate.setTextColor(mContext.getResources().getColor(R.color.history_id));
        holder.textTransId.setTextColor(mContext.getResources().getColor(R.color.history_id));
        holder.textTransType.setTextColor(mContext.getResources().getColor(R.color.history_type));
    }


    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * Returns the entry at a position in the shared list; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public WalletHistoryResponse getInvestmentAccountItemByPosition(int position) {
        return contents.get(position);
    }

    /**
     * Caches the row's views so that binding does not search the layout again, and registers the
     * card as the click target.
     */
    public class WalletHistoryRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public int mCurrentPosition;
        public TextView textTransType;
        public TextView textTransDate;
        public TextView textTransAmount;
        public TextView textTransId;
        public TextView textItemBalBefore,textItemBalAfter;
        public TextView textRRN;
        CardView cardView;

        public WalletHistoryRecyclerViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            cardView.setOnClickListener(this);

            textRRN = itemView.findViewById(R.id.text_item_rrn);
            textTransType = itemView.findViewById(R.id.text_item_title);
            textTransDate = itemView.findViewById(R.id.text_item_date);
            textTransAmount = itemView.findViewById(R.id.text_item_amount);
            textTransId = itemView.findViewById(R.id.text_item_status);
            textItemBalBefore = itemView.findViewById(R.id.text_item_bal_before);
            textItemBalAfter = itemView.findViewById(R.id.text_item_bal_after);

        }

        @Override
        public void onClick(View v) {
        }
    }
}
