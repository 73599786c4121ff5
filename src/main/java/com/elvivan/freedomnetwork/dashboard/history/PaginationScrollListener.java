/*
 * Calls loadMoreItems when a linear list is scrolled to its end, and leaves it to subclasses to
 * report through isLoading and isLastPage whether a load may start.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    LinearLayoutManager layoutManager;

    /**
     * Lists with fewer items than this never trigger a load.
     */
    public static final int PAGE_SIZE = 15;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // Example: 15 items, first visible position 10 and 5 rows on screen give 10 + 5 >= 15,
            // so a load starts; a first position of -1, when no row is visible, blocks it. This
            // check runs on every scroll event, so isLoading must turn true once a load starts or
            // the call repeats.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= PAGE_SIZE) {
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
