/*
 * Base RecyclerView holder whose onBind records the adapter position, later read back through
 * getCurrentPosition, and then calls the abstract clear that each subclass must implement.
 */
package com.elvivan.freedomnetwork.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition()
    {
        return mCurrentPosition;
    }
    protected abstract void clear();
}
