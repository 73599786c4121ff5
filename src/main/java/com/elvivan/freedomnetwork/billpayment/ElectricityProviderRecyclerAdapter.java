/*
 * Fills the provider list with one row per ElectricityCategory, showing its name and a logo picked
 * by matching words in that name. Each view holder registers itself as its row's click listener
 * and records the position it was last bound to. A click looks up that position in the same list
 * and hands the category to the callback, which the fragment implements to open the detail screen.
 * The list is kept by reference, so its size and order decide both what is shown and what a click
 * returns.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.model.ElectricityCategory;

import java.util.List;

public class ElectricityProviderRecyclerAdapter extends RecyclerView.Adapter<ElectricityProviderRecyclerAdapter.ElectricityProviderViewHolder> {

    private List<ElectricityCategory> electricityCategories;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Receives row clicks; this adapter only ever calls the ElectricityCategory overload.
     */
    private onBillPaymentProviderClicked mCallback;

    public ElectricityProviderRecyclerAdapter(List<ElectricityCategory> electricityCategories, Context context, onBillPaymentProviderClicked mCallback) {
        this.electricityCategories = electricityCategories;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.mCallback = mCallback;
    }

    @NonNull
    @Override
    public ElectricityProviderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the row is not attached here; RecyclerView adds it to the
        // list itself.
        View view = layoutInflater.inflate(R.layout.electricity_bill_category_row_item, null);

        return new ElectricityProviderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ElectricityProviderViewHolder holder, int i) {
        final int mCurrentPosition = i;
        ElectricityCategory  category =  electricityCategories.get(i);
        // Saved on the holder because the click handler needs to know which category this row
        // shows.
        holder.mCurrentPosition = mCurrentPosition;

        holder.tvTitle.setText(category.getCategoryName());

        // The first match wins and matching is case-sensitive, so order matters. A name containing
        // both "Eko" and "Kano" gets the Eko logo, and "Jos" in mixed case falls through to the
        // default. The name must be non-null, since contains is called on it.
        if(category.getCategoryName().contains("Ikeja")){
            holder.ivImageView.setImageResource(R.drawable.ikeja);
        }else  if(category.getCategoryName().contains("Benin")){
            holder.ivImageView.setImageResource(R.drawable.benin);
        }else  if(category.getCategoryName().contains("Eko")){
            holder.ivImageView.setImageResource(R.drawable.eko);

        }else  if(category.getCategoryName().contains("Enugu")){
            holder.ivImageView.setImageResource(R.drawable.enugu);

        }else  if(category.getCategoryName().contains("Ibadan")){
            holder.ivImageView.setImageResource(R.drawable.ibadan);

        }else  if(category.getCategoryName().contains("Kano")){
            holder.ivImageView.setImageResource(R.drawable.kano);

        }else  if(category.getCategoryName().contains("Abuja")){
            holder.ivImageView.setImageResource(R.drawable.abuja);
        }else  if(category.getCategoryName().contains("JOS")){
            holder.ivImageView.setImageResource(R.drawable.jos);
        }else  if(category.getCategoryName().contains("PortHacourt")){
            holder.ivImageView.setImageResource(R.drawable.port_harcourt);
        }else  if(category.getCategoryName().contains("Yola")){
            holder.ivImageView.setImageResource(R.drawable.yola);
        }else  if(category.getCategoryName().contains("Kaduna")){
            holder.ivImageView.setImageResource(R.drawable.kaduna);
        }else {
            holder.ivImageView.setImageResource(R.drawable.image_24);
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in; an empty list shows no rows.
        return electricityCategories.size();
    }



    public class ElectricityProviderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView  tvTitle;
        public ImageView ivImageView;

        public int mCurrentPosition;
        public ElectricityProviderViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder is its own listener, so a click can use the position saved on it.
            itemView.setOnClickListener(this);
            ivImageView = itemView.findViewById(R.id.img_logo);
            tvTitle = itemView.findViewById(R.id.text_title);

        }

        @Override
        public void onClick(View view) {
            // Reads the list at the position recorded by the most recent onBindViewHolder for this
            // holder.
            ElectricityCategory  category =  electricityCategories.get(this.mCurrentPosition);
            mCallback.navigateFragment(category);
        }
    }


}
