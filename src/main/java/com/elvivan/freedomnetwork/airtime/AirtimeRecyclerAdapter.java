/*
 * Binds a list of Service objects to provider icons and reports taps back through
 * onAirtimeProviderClicked. Each holder remembers the position it was last bound to. Its click
 * looks that position up in the same list.
 */
package com.elvivan.freedomnetwork.airtime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.model.Service;

import java.util.List;

/**
 * Shows one icon per airtime provider; the icon is chosen by matching the provider name.
 */
public class AirtimeRecyclerAdapter extends RecyclerView.Adapter<AirtimeRecyclerAdapter.AirtimeViewHolder> {

    private List<Service> serviceList;
    private LayoutInflater layoutInflater;
    private Context context;
    private onAirtimeProviderClicked mCallback;

    public AirtimeRecyclerAdapter(List<Service> serviceList, Context context, onAirtimeProviderClicked mCallback) {
        this.serviceList = serviceList;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.mCallback = mCallback;
    }

    @Override
    public AirtimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.airtime_provider_item, parent, false);
        return new AirtimeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    @Override
    public void onBindViewHolder(AirtimeViewHolder holder, int position) {
        Service service = serviceList.get(position);
        // This is overwritten on every rebind, so a recycled holder reports the item it currently
        // shows.
        holder.mCurrentPosition = position;
        String name = service.getServiceName();
        // The checks run in order and the first match wins. contains() is case-sensitive, which is
        // why 9mobile has two spellings. "MTN Data" gets the first icon, while "mtn data" falls
        // through to the last branch.
        if (name.contains("MTN")) {
            holder.ivImageView.setImageResource(R.drawable.image_23);
        } else if (name.contains("Airtel")) {
            holder.ivImageView.setImageResource(R.drawable.image_25);
        } else if (name.contains("9Mobile") || name.contains("9mobile")) {
            holder.ivImageView.setImageResource(R.drawable.image_26);
        } else {
            // GLO and any other provider
            holder.ivImageView.setImageResource(R.drawable.image_24);
        }
    }

    public class AirtimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivImageView;
        public int mCurrentPosition;

        public AirtimeViewHolder(View itemView) {
            super(itemView);
            // The whole row is clickable, not only the icon.
            itemView.setOnClickListener(this);
            this.ivImageView = itemView.findViewById(R.id.img_service_icon);
        }

        @Override
        public void onClick(View v) {
            // This uses the callback given to the constructor and passes the Service at the
            // holder's last bound position.
            mCallback.navigateFragment(serviceList.get(mCurrentPosition));
        }
    }
}
