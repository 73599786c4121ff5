/*
 * Feeds a list of bill services into a RecyclerView as icon tiles and reports taps. Each bound
 * holder records its position; a click looks the service up by that position and passes it to the
 * callback, which BillServiceFragment implements to open a details screen. The icon is chosen by
 * matching substrings of the service name in a fixed order, with a default for names that match
 * none.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.model.Service;

import java.util.List;

public class BillServiceRecyclerAdapter extends RecyclerView.Adapter<BillServiceRecyclerAdapter.BillServiceViewHolder> {

    /**
     * Stored as given, not copied; getItemCount reads its size, so the list must be non-null
     * whenever RecyclerView asks for the count.
     */
    private List<Service> serviceList;
    private LayoutInflater layoutInflater;
    private Context context;
    private onBillPaymentProviderClicked mCallback;

    public BillServiceRecyclerAdapter(List<Service> serviceList, Context context, onBillPaymentProviderClicked mCallback) {
        this.serviceList = serviceList;
        this.context = context;
        // One inflater is created from the supplied context and reused for every row.
        this.layoutInflater = LayoutInflater.from(context);
        this.mCallback = mCallback;
    }

    @Override
    public BillServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.airtime_provider_item, null);
        return new BillServiceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public void onBindViewHolder(BillServiceViewHolder holder, int position) {
        // Holders are recycled, so the stored position is overwritten on every bind and the click
        // handler always reads the latest one.
        Service service = serviceList.get(position);
        holder.mCurrentPosition = position;
        // The first matching substring wins and the test is case-sensitive, which is why two
        // capitalisations of one name appear as separate branches with the same icon. A name
        // containing two of these substrings gets the icon of the earlier branch, and a null
        // service name throws NullPointerException.
        if (service.getServiceName().contains("MTN")) {
            holder.ivImageView.setImageResource(R.drawable.image_23);
        } else if (service.getServiceName().contains("Airtel")) {
            holder.ivImageView.setImageResource(R.drawable.image_25);
        } else if (service.getServiceName().contains("9Mobile")) {
            holder.ivImageView.setImageResource(R.drawable.image_26);
        } else if (service.getServiceName().contains("9mobile")) {
            holder.ivImageView.setImageResource(R.drawable.image_26);
        } else if (service.getServiceName().contains("GLO")) {
            holder.ivImageView.setImageResource(R.drawable.image_24);
        } else if (service.getServiceName().contains("Spectranet")) {
            holder.ivImageView.setImageResource(R.drawable.image_33);
        } else if (service.getServiceName().contains("Smile")) {
            holder.ivImageView.setImageResource(R.drawable.image_29);
        } else if (service.getServiceName().contains("Swift")) {
            holder.ivImageView.setImageResource(R.drawable.image_32);
        } else if (service.getServiceName().contains("DSTV")) {
            holder.ivImageView.setImageResource(R.drawable.dstv_card);
        } else if (service.getServiceName().contains("GoTV")) {
            holder.ivImageView.setImageResource(R.drawable.gotv_card);
        } else if (service.getServiceName().contains("Startimes")) {
            holder.ivImageView.setImageResource(R.drawable.startimes_card);
        } else if (service.getServiceName().contains("Consat")) {
            holder.ivImageView.setImageResource(R.drawable.consat_card);
        } else {
            // Names that match no substring fall back to the same icon the fifth branch uses.
            holder.ivImageView.setImageResource(R.drawable.image_24);
        }
    }

    /**
     * A non-static inner class, so each holder can read the adapter's serviceList and mCallback.
     */
    public class BillServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivImageView;
        public int mCurrentPosition;


        public BillServiceViewHolder(View itemView) {
            super(itemView);
            // The whole item view is the click target, not just the icon.
            itemView.setOnClickListener(this);
            this.ivImageView = (ImageView) itemView.findViewById(R.id.img_service_icon);
        }

        @Override
        public void onClick(View v) {
            // Fetches the service by the position stored at bind time, then hands it to the
            // callback.
            Service service = serviceList.get(mCurrentPosition);
            mCallback.navigateFragment(service);
        }

    }
}
