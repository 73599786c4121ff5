/*
 * Shows a paged list of messages in a RecyclerView and passes taps and long presses to a listener.
 * The adapter draws from the list returned by the response's getMessage(), and add, remove and
 * clear change that list in place. For paging, addLoading appends a placeholder Message that
 * getItemViewType draws as a loading footer while isLoaderVisible is set, and removeLoading takes
 * the last entry off again. Each row holder remembers the position it was last bound to and uses
 * it to look up the message when clicked or long-pressed.
 */
package com.elvivan.freedomnetwork.message_center;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.model.MessageCenter.Message;
import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;
import com.elvivan.freedomnetwork.util.Utility;
import com.elvivan.freedomnetwork.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String TAG = "MessageCenterRecyclerAdapter";
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    /**
     * Set by addLoading and cleared by removeLoading. While it is true, the last list entry is
     * drawn with the loading footer instead of a message row.
     */
    private boolean isLoaderVisible = false;
    /**
     * The list the adapter draws from. getItemCount treats null as empty, but add, remove and the
     * other helpers expect it to be non-null.
     */
    private List<Message> contents;
    private onMessageClicked listener;
    private Context mContext;
    private MessageCenterResponse messageCenterResponse;
    private LayoutInflater layoutInflater;


    /**
     * Reads the message list from the response once. Later pages are merged in with add or addAll,
     * not by passing a new response.
     */
    public MessageCenterRecyclerAdapter(Context mContext, MessageCenterResponse messageCenterResponse, onMessageClicked listener) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        contents = messageCenterResponse.getMessage();
        this.listener = listener;
        this.messageCenterResponse = messageCenterResponse;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Handles only the two codes that getItemViewType returns: 0 gives the progress footer
        // from item_loading and 1 gives a message row.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.list_message_row_item, parent, false));
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with isLoaderVisible true and 11 entries (10 messages plus the placeholder),
        // position 10 gets VIEW_TYPE_LOADING and positions 0 to 9 get message rows.
        return (isLoaderVisible && position == contents.size() - 1) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each holder fills itself from its own position. FooterHolder relies only on
        // BaseViewHolder's onBind.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return contents == null ? 0 : contents.size();
    }

    /*
     * Helpers
     * _________________________________________________________________________________________________
     */
    public void add(Message response) {
        contents.add(response);
        // Appends first and then announces the new last index; with 5 items already present, the
        // new one is reported at position 5.
        notifyItemInserted(contents.size() - 1);
    }

    public void addLoading() {
        // Sets the flag before adding, so getItemViewType already reports the placeholder as the
        // footer when the insert is laid out.
        isLoaderVisible = true;
        add(new Message());
    }

    public Message getMessageItemByPosition(int position) {
        return contents.get(position);
    }

    public void addAll(List<Message> posts) {
        // Iterates over a copy, so the loop still works when posts is the adapter's own list,
        // which it grows while looping. Each item is inserted with its own notification.
        List<Message> list = new ArrayList<>();
        list.addAll(posts);
        for (Message post : list) {
            add(post);
        }
    }

    private void remove(Message postItem) {
        // indexOf relies on Message.equals, so the first equal entry is removed. An item that is
        // not found leaves both the list and the view unchanged.
        int position = contents.indexOf(postItem);
        if (position > -1) {
            contents.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Call this only after addLoading. It removes whatever entry is last on the assumption
        // that it is the placeholder; on an empty list, contents.get(-1) throws.
        int position = contents.size() - 1;
        Message item = getItem(position);
        if (item != null) {
            contents.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes the head one entry at a time, each with its own notifyItemRemoved(0), until
        // getItemCount reports zero.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    Message getItem(int position) {
        return contents.get(position);
    }

    /**
     * Holder for the loading footer. Only its progress bar is bound, and it has no per-item
     * content to reset.
     */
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

    /*
     * ViewHolder Class
     * _________________________________________________________________________________________________
     */
    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        /**
         * Position from the latest onBind. Click and long-click both read the message at this
         * index rather than asking the RecyclerView for the position.
         */
        public int mCurrentPosition;
        @BindView(R.id.text_item_title)
        TextView title;
        @BindView(R.id.text_item_desc)
        TextView shortDesc;
        @BindView(R.id.text_item_date)
        TextView date;
        @BindView(R.id.text_item_status)
        TextView status;
        @BindView(R.id.message_img)
        ImageView icon;
        @BindView(R.id.layout_item_status)
        LinearLayout statusBg;
        @BindView(R.id.text_item_ticket_id)
        TextView textItemTicketId;
        @BindView(R.id.text_item_ticket_id_title)
        LinearLayout textItemTicketIdTitle;
        @BindView(R.id.card_view)
        CardView cardView;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields. This must run before cardView is used on the next line,
            // because the field is null until then.
            ButterKnife.bind(this, itemView);
            cardView.setOnClickListener( this );
            //Listener on long press
            cardView.setOnLongClickListener( new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // A long press passes the message to the listener's deleteMessage and returns
                    // true to consume the event, so no ordinary click follows it.
                    Message message = getMessageItemByPosition( mCurrentPosition );

                    if (listener != null) {
                        listener.deleteMessage( message );
                    }
                    return true;
                }
            } );
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Stored before any view is filled, so the listeners act on the message this row now
            // shows.
            mCurrentPosition = position;

            Message message = contents.get(position);

            title.setText(message.getCategory());

            // COMPLAINT messages, in any letter case, show the ticket id, a read or unread
            // complaint icon and a status pill. All other types show the notification topic and
            // hide the pill.
            if (message.getMessageType().equalsIgnoreCase("COMPLAINT")) {
                textItemTicketIdTitle.setVisibility(View.VISIBLE);

                textItemTicketId.setText(String.valueOf(message.getTicketId()));

                // A read item switches the title to the light font. The unread branch does not set
                // a typeface.
                if (message.getIsRead()) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.avenir_light);
                    title.setTypeface(font);
                    icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_complaint_read));

                } else {
                    icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_complaint));
                }


                statusBg.setVisibility(View.VISIBLE);

                // setBackground does not exist below API 16, so the older setBackgroundDrawable is
                // used there with the same drawable.
                int sdk = android.os.Build.VERSION.SDK_INT;

                // The status comes from the complaint DTO if it is present, otherwise from the
                // dispute DTO. Each maps RESOLVED to the green background, REJECTED to the red
                // one, and any other status to pending. If both are null, neither the status nor
                // the description is set here.
                if (message.getComplaintDto() != null) {
                    if (message.getComplaintDto().getStatus().equalsIgnoreCase("RESOLVED")) {
                        if (sdk < 16) {
                            statusBg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_green));
                        } else {
                            statusBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_green));
                        }

                        status.setText("Resolved");
                        status.setTextColor(ContextCompat.getColor(mContext, R.color.status_green));
                    } else if (message.getComplaintDto().getStatus().equalsIgnoreCase("REJECTED")) {
                        if (sdk < 16) {
                            statusBg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_red));
                        } else {
                            statusBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_red));
                        }

                        status.setText(R.string.rejected);
                        status.setTextColor(ContextCompat.getColor(mContext, R.color.status_green));
                    } else {
                        if (sdk < 16) {
                            statusBg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_pending));
                        } else {
                            statusBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_pending));
                        }

                        status.setText(R.string.Pending);
                        status.setTextColor(ContextCompat.getColor(mContext, R.color.status_pending));
                    }

                    shortDesc.setText(message.getComplaintDto().getComplaint());
                } else if (message.getDisputeDto() != null) {
                    if (message.getDisputeDto().getStatus().equalsIgnoreCase("RESOLVED")) {
                        if (sdk < 16) {
                            statusBg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_green));
                        } else {
                            statusBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_green));
                        }

                        status.setText(R.string.Resolved);
                        status.setTextColor(ContextCompat.getColor(mContext, R.color.status_green));
                    } else if (message.getDisputeDto().getStatus().equalsIgnoreCase("REJECTED")) {
                        if (sdk < 16) {
                            statusBg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_red));
                        } else {
                            statusBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_red));
                        }

                        status.setText(R.string.rejected);
                        status.setTextColor(ContextCompat.getColor(mContext, R.color.status_green));
                    } else {
                        if (sdk < 16) {
                            statusBg.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_pending));
                        } else {
                            statusBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.message_status_bg_pending));
                        }

                        status.setText(R.string.Pending);
                        status.setTextColor(ContextCompat.getColor(mContext, R.color.status_pending));
                    }

                    shortDesc.setText(message.getDisputeDto().getComplaint());
                }
            } else {
                // Non-complaint messages hide the ticket id group. getNotificationDto() is
                // expected to be non-null on this path.
                textItemTicketIdTitle.setVisibility(View.GONE);


                if (message.getIsRead()) {
                    Typeface font = ResourcesCompat.getFont(mContext, R.font.avenir_light);
                    title.setTypeface(font);
                    icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_notification_read));

                } else {
                    icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_icon_notification));
                }
                shortDesc.setText(message.getNotificationDto().getTopic());
                statusBg.setVisibility(View.GONE);
            }

            // The date is set only when createdOn is present. A failed conversion is printed and
            // leaves the date text unchanged.
            if (message.getCreatedOn() != null) {
                try {
                    date.setText(Utility.convertDate3(message.getCreatedOn()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onClick(View v) {
            // Looks up the message by the stored bind position. Any exception thrown by the
            // listener is caught and printed.
            Message clicked = getMessageItemByPosition(mCurrentPosition);
            try {
                if (listener != null) {
                    listener.fetchMessageDetails(clicked);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
