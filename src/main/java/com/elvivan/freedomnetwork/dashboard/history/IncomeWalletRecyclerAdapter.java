/*
 * Turns the transactions of a HistoryResponse into rows for a RecyclerView. A row is either a
 * normal transaction card or a loading footer, which appears once addLoading has appended a
 * placeholder item. getItemViewType picks the type by position and onCreateViewHolder inflates the
 * matching layout. Each holder fills itself in onBind from the item at its position and, when its
 * card is tapped, passes that item to the onHistoryClicked listener. contents is the list returned
 * by getTransactions, so add changes that list as well as the rows.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;
import com.elvivan.freedomnetwork.model.responses.History.TransactionsItem;
import com.elvivan.freedomnetwork.util.Utility;
import com.elvivan.freedomnetwork.viewholder.BaseViewHolder;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class IncomeWalletRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These two values are all that getItemViewType returns and all that onCreateViewHolder
     * matches.
     */
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final String TRAN_ID = "Tran ID:";
    private static final String TAG = "IncomeWalletRecyclerAdapter";
    private List<TransactionsItem> contents;
    private Context mContext;
    private HistoryResponse mHistory;
    private LayoutInflater layoutInflater;
    private onHistoryClicked listener;

    /**
     * Once addLoading sets this, getItemViewType treats the last position as the footer row.
     */
    private boolean isLoaderVisible = false;

    public IncomeWalletRecyclerAdapter(Context context, HistoryResponse list, onHistoryClicked listener) {
        this.mContext = context;
        this.mHistory = list;
        this.layoutInflater = LayoutInflater.from(mContext);
        // A null transaction list gives zero rows through getItemCount.
        this.contents = list.getTransactions();
        this.listener = listener;
    }



    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new FooterHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loading, parent, false));
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_trans_history_row_item, parent, false));
            // getItemViewType returns only the two values above, so the null return below is not
            // reached through it.
            default:

        }

        return null;

    }

    // While the loader is shown, the last row is the loading footer
    @Override
    public int getItemViewType(int position) {
        // Example: with the loader shown and 6 items, position 5 is the footer and positions 0 to
        // 4 are cards.
        return isLoaderVisible ? position == contents.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL : VIEW_TYPE_NORMAL;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    /**
     * Appends to the end and notifies only that position, so existing rows are not rebound.
     */
    public void add(TransactionsItem response) {
        contents.add(response);
        notifyItemInserted(contents.size() - 1);
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The empty placeholder item becomes the last position, which getItemViewType then treats
        // as the footer.
        add(new TransactionsItem());
    }

    public class FooterHolder extends BaseViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar mProgressBar;

        FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void clear() {

        }
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.text_item_title)
        TextView textTransType;
        @BindView(R.id.text_item_rrn)
        TextView textRRN;
        @BindView(R.id.text_item_date)
        TextView textTransDate;
        @BindView(R.id.text_item_amount)
        TextView textTransAmount;
        @BindView(R.id.text_item_status)
        TextView textTransStatus;
        @BindView(R.id.card_view)
        CardView cardView;

        public int mCurrentPosition;


        ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            cardView.setOnClickListener(this);
        }


        @Override
        public void onBind(int position) {


            super.onBind(position);
            // Stored for onClick, which looks the item up by this bound position.
            mCurrentPosition = position;

            final TransactionsItem myHistory = contents.get(position);


            Date date = new Date();

            try {
                // A missing date shows today's; a missing status shows blank in the failed colour.
                // Any other failure in this block leaves the rest of the row unset and is only
                // logged.
                textTransAmount.setText(Utility.parseAmountWithCurrency(String.valueOf(myHistory.getAmount()), 20));
                // abbreviate keeps at most 35 characters and ends with "..." when it cuts, so a
                // 50-character description shows its first 32 characters and the ellipsis.
                textTransType.setText(StringUtils.abbreviate(myHistory.getTransactionTypeDescription(),35));
                if (myHistory.getTranDate() != null) date = Utility.convertStringDate(myHistory.getTranDate());
                textTransDate.setText(Utility.parseDate(date, "MMM d, yyyy"));


                // An itex id is shown with the "RRN:" prefix; in every other case the row shows
                // "Tran ID:" followed by getTranId, whichever reference is present.
                if (myHistory.getItexTranId() != null) {
                    textRRN.setText("RRN:" + myHistory.getItexTranId());
                } else if (myHistory.getDepositDTO() != null && myHistory.getDepositDTO().getTransactionRef() != null) {
                    textRRN.setText(TRAN_ID + myHistory.getTranId());
                } else if (myHistory.getUtilityDTO() != null && myHistory.getUtilityDTO().getTransactionRef() != null) {
                    textRRN.setText(TRAN_ID + myHistory.getTranId());

                } else {
                    textRRN.setText("Tran ID:" + myHistory.getTranId());
                }


                // All three spellings count as success; equalsIgnoreCase returns false for a null
                // status, which therefore falls through to the red branch.
                if ("Successful".equalsIgnoreCase(myHistory.getStatusdescription()) || "Successfull".equalsIgnoreCase(myHistory.getStatusdescription()) || "Success".equalsIgnoreCase(myHistory.getStatusdescription())) {
                    textTransStatus.setTextColor(mContext.getResources().getColor(R.color.trans_confirmed));

                } else if ("Pending".equalsIgnoreCase(myHistory.getStatusdescription())) {
                    textTransStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_orange_light));
                } else {
                    textTransStatus.setTextColor(mContext.getResources().getColor(android.R.color.holo_red_light));
                }

                textTransStatus.setText(Utility.toTitleCase(myHistory.getStatusdescription()));


            } catch (Exception e) {
                Log.e(TAG, Utility.stringify(e));
            }



        }

        @Override
        public void onClick(View view) {
            // Uses the position from the last onBind rather than asking the adapter for the
            // holder's current position.
            final TransactionsItem transactionsItem = getTransactionsItemByPosition(mCurrentPosition);

            if (listener != null)
                listener.fetchWalletHistoryDetails(transactionsItem);
        }

        @Override
        protected void clear() {

        }
    }

    public TransactionsItem getTransactionsItemByPosition(int position) {

        // Throws IndexOutOfBoundsException for a position outside the list.
        return contents.get(position);

    }

}
