/*
 * Shows the agent's messages a page at a time and passes taps, deletes and refreshes to a
 * presenter. onCreateView builds a MessagePresenterImpl over a MessageInteractorImpl, binds the
 * views and asks for the page in currentPage. The presenter answers through updateMessageList or
 * fetchFailed, which build or extend the adapter. The scroll listener, those two callbacks and
 * refreshList share currentPage, isLoading and isLastPage. One of the
 * setOnFragmentNavigationRequestListener overloads must run before onCreateView, because mCallback
 * is used there.
 */
package com.elvivan.freedomnetwork.message_center;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dashboard.history.PaginationScrollListener;
import com.elvivan.freedomnetwork.model.MessageCenter.Message;
import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.skoumal.fragmentback.BackFragment;

/**
 * The agent's messages (notifications, complaints and disputes), newest first, a page at a time.
 * A tap opens the message's screen through DeviceDetails.message; a long press deletes it.
 */
public class MessageCenterFragment extends Fragment implements MessageView, onMessageClicked, BackFragment {

    /**
     * First page index; pages count from zero, and a response that arrives while currentPage
     * equals this value makes updateMessageList replace the adapter instead of appending to it.
     */
    public static final int PAGE_START = 0;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.message_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.message_recycler)
    RecyclerView messageRecycler;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView unbinds it, which sets the bound
     * view fields back to null.
     */
    Unbinder unbinder;
    /**
     * Created again on each onCreateView, with this fragment as its view; fetches and deletes go
     * through it.
     */
    private MessagePresenter presenter;
    /**
     * Host activity stored by one of the setter overloads; it stays null until then, and
     * onCreateView, fetchMessageDetails and onBackPressed call through it.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Weak, so holding it does not keep the context from being collected; get() can return null
     * after that.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    private MessageCenterRecyclerAdapter mAdapter;
    /**
     * Zero-based page last asked for: loadMoreItems raises it before fetching, fetchFailed lowers
     * it again for a later page, and refreshList resets it.
     */
    private int currentPage = PAGE_START;
    /**
     * Derived from hasNextRecord of each response and handed to the scroll listener through
     * isLastPage().
     */
    private boolean isLastPage = false;
    /**
     * True from loadMoreItems until updateMessageList or fetchFailed clears it; the scroll
     * listener reads it through isLoading().
     */
    private boolean isLoading = false;

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_center, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        presenter = new MessagePresenterImpl(this, new MessageInteractorImpl(contextWeakReference));
        // Throws a NullPointerException if no listener was set before the view is created.
        mCallback.hideToolbar();
        // Must come before the lines below, because toolbarTitle, swipeRefreshLayout and
        // messageRecycler are null until bound.
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText(getString(R.string.messages_message_center));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.dashboard_card_dark));
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);
        setupRecyclerView();
        // Page currentPage, which is PAGE_START on a new instance; the answer arrives later
        // through updateMessageList or fetchFailed.
        presenter.fetchMessages(currentPage, PaginationScrollListener.PAGE_SIZE);
        return view;
    }

    private void setupRecyclerView() {
        // The same manager is given to the scroll listener, which works out its scroll position
        // from it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        messageRecycler.setLayoutManager(layoutManager);
        messageRecycler.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Example: with pages 0 and 1 shown, currentPage becomes 2 and page 2 of PAGE_SIZE
                // items is requested while isLoading stays true.
                isLoading = true;
                currentPage += 1;
                presenter.fetchMessages(currentPage, PaginationScrollListener.PAGE_SIZE);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity listener) {
        mCallback = listener;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity listener) {
        mCallback = listener;
    }

    /** The first page starts a new list; later pages replace the footer row with their items. */
    @Override
    public void updateMessageList(MessageCenterResponse messageCenterResponse) {
        // Swaps a missing list for an empty one, so the adapter and addAll below are never handed
        // null.
        if (messageCenterResponse.getMessage() == null) messageCenterResponse.setMessage(new ArrayList<>());
        swipeRefreshLayout.setRefreshing(false);
        // Page 0 comes from a first load or from refreshList, so the whole list is replaced; a
        // null adapter is also rebuilt instead of being appended to.
        if (currentPage == PAGE_START || mAdapter == null) {
            mAdapter = new MessageCenterRecyclerAdapter(getContext(), messageCenterResponse, this);
            messageRecycler.setAdapter(mAdapter);
        } else {
            // The footer row is removed before the new items are appended, so it does not end up
            // between two pages.
            mAdapter.removeLoading();
            mAdapter.addAll(messageCenterResponse.getMessage());
        }
        // Boolean.TRUE.equals counts a null hasNextRecord as false, so a response without it ends
        // paging and no footer is added.
        isLastPage = !Boolean.TRUE.equals(messageCenterResponse.getHasNextRecord());
        if (!isLastPage) mAdapter.addLoading();
        isLoading = false;
    }

    /** Starts again from the first page (pull to refresh, and after a delete). */
    @Override
    public void refreshList() {
        currentPage = PAGE_START;
        isLastPage = false;
        // isLoading is left as it is; the answer replaces the list because currentPage is back at
        // PAGE_START.
        presenter.fetchMessages(currentPage, PaginationScrollListener.PAGE_SIZE);
    }

    @Override
    public void fetchFailed() {
        swipeRefreshLayout.setRefreshing(false);
        // A later page that failed is asked for again on the next scroll.
        if (currentPage > PAGE_START) currentPage -= 1;
        isLoading = false;
        showAlert("Error", getString(R.string.messages_fetch_failed), 201);
    }

    @Override
    public void fetchMessageDetails(Message message) {
        // Set before the screen is created; each tap overwrites the previous value in this static
        // field.
        DeviceDetails.message = message;
        Fragment fragment;
        // A disputeDto is checked first, so a COMPLAINT that has one opens the dispute screen. The
        // literal is the receiver of equalsIgnoreCase, so a null type does not throw and falls
        // through to the notification screen.
        if (message.getDisputeDto() != null) {
            fragment = DisputeItemFragment.newInstance();
        } else if ("COMPLAINT".equalsIgnoreCase(message.getMessageType())) {
            fragment = ComplaintItemFragment.newInstance();
        } else {
            fragment = NotificationItemFragment.newInstance();
        }
        mCallback.navigateFragment(fragment, null);
    }

    @Override
    public void deleteMessage(Message message) {
        // Asks for confirmation before deleting; the negative button has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(contextWeakReference.get())
                .setTitle("Delete")
                .setMessage("Are you sure?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is sent as its decimal text, for example 42 as "42".
                        presenter.deleteMessages(String.valueOf(message.getId()));
                    }
                })
                .create()
                .show();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // The toolbar back icon acts the same as the system back key.
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        // Opens DashboardActivity through the host instead of popping this fragment.
        mCallback.navigateActivity(intent, true);
        // True tells the back-handling library that the press was handled here.
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(activityWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int status) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, status, true);
    }

    @Override
    public void showProgress() {
        // runOnUiThread lets the presenter call this from a background thread.
        activityWeakReference.get().runOnUiThread(() -> imgLoader.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideProgress() {
        activityWeakReference.get().runOnUiThread(() -> imgLoader.setVisibility(View.GONE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops callbacks that arrive once the views are gone.
        presenter.onDestroy();
        // Runs after the presenter is detached; a second unbind on the same binding throws.
        unbinder.unbind();
    }
}
