/*
 * Shows the trading wallet's transaction history as a list, with an optional from/to date filter.
 * A presenter created in onCreateView does the fetching and calls back into the HistoryView
 * methods here: showProgress and hideProgress swap the list area for a loader, and
 * updateWalletList fills the list or shows the empty layout. Each resume asks for the first 20
 * unfiltered records. The filter button stores the two dates entered and fetches that range, and a
 * swipe refresh repeats whichever request the stored dates select. onDestroyView detaches the
 * presenter and clears the bound views.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;
import com.elvivan.freedomnetwork.model.responses.History.TransactionsItem;
import com.elvivan.freedomnetwork.model.responses.Wallet_History.WalletHistoryResponse;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.TheDatePickerFrom;
import com.elvivan.freedomnetwork.util.TheDatePickerTo;
import com.elvivan.freedomnetwork.util.Utility;
import com.elvivan.freedomnetwork.util.Constants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class TradeWalletFragment extends Fragment implements HistoryView, onHistoryClicked {


    /**
     * Created in onCreateView, so it is null until the first view exists; the fragment lifecycle
     * runs onCreateView before onResume, whose fetch depends on it.
     */
    HistoryPresenter presenter;
    /**
     * Weak references to the host, so a callback that arrives late does not keep it alive; get()
     * returns null once the host has been collected.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    Unbinder unbinder;
    @BindView(R.id.trade_wallet_recycler)
    RecyclerView tradeWalletRecycler;
    /**
     * Replaced by a new instance on each non-empty updateWalletList, and null until the first one.
     */
    private WalletHistoryAdapter mAdapter;

    @BindView(R.id.trade_wallet_swipe_refresh_layout)
    SwipeRefreshLayout tradeWalletSwipeRefreshLayout;

    @BindView(R.id.buttonFilter)
    Button btnFilter;
    /**
     * Both stay null until the filter button is first pressed. After that, swipe refresh fetches
     * the stored range instead of the default first page.
     */
    String strFromDate, strToDate;
    @BindView(R.id.textView3)
    TextInputEditText dateFrom;

    @BindView(R.id.textView4)
    TextInputEditText dateTo;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.no_history_wrapper2)
    LinearLayout noTranLayout;


    public TradeWalletFragment() {
        // Required empty public constructor
    }

    public static TradeWalletFragment newInstance() {
        TradeWalletFragment fragment = new TradeWalletFragment();
        return fragment;
    }




    @Override
    public void updateList(HistoryResponse mHistory) {
        // setupRecyclerView is empty in this class, so this only redraws the adapter that
        // updateWalletList last installed and stops the refresh spinner.
        setupRecyclerView();
        mAdapter.notifyDataSetChanged();
        if (tradeWalletSwipeRefreshLayout.isRefreshing()) {
            tradeWalletSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void updateWalletList(List<WalletHistoryResponse> mHistory) {

        Log.e("Fragment","Got to update wallet");

        Log.e("Response",mHistory.toString());

        // Copies the response into a new list, so the adapter holds its own list rather than the
        // caller's.
        List<WalletHistoryResponse> list = new ArrayList<>();
        list.addAll(mHistory);
        Log.e("List",list.toString());


        // An empty result swaps the list for the no-transactions layout; the previous adapter
        // stays attached but hidden.
        if(list.isEmpty()){
            tradeWalletRecycler.setVisibility(View.GONE);
            noTranLayout.setVisibility(View.VISIBLE);
        }else{

            // Every non-empty result installs a new adapter, layout manager and animator, so the
            // list shows exactly the latest response; the adapter gets this fragment as its
            // row-click callback.
            mAdapter = new WalletHistoryAdapter(contextWeakReference.get(), list, this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            tradeWalletRecycler.setLayoutManager(mLayoutManager);
            tradeWalletRecycler.setItemAnimator(new SlideInUpAnimator());
            tradeWalletRecycler.setHasFixedSize(true);
            tradeWalletRecycler.setAdapter(mAdapter);
            tradeWalletRecycler.setVisibility(View.VISIBLE);
            noTranLayout.setVisibility(View.GONE);

        }
        // Runs after both branches, so a swipe-driven fetch that ends here does not leave the
        // spinner turning.
        if (tradeWalletSwipeRefreshLayout.isRefreshing()) {
            tradeWalletSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void showToast(String message) {

        AlertDialogUtilites.showToast(activityWeakReference.get(), message, true);

    }

    @Override
    public void showAlert(String title, String message, int type) {

        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, type, true);

    }

    @Override
    public void onResume() {

        super.onResume();
        // Always requests page 0 with 20 records and empty date strings, so coming back to the
        // screen shows the unfiltered list even when dates were entered earlier.
        presenter.fetchHistory(0, 20, "", "", Constants.TRADING_WALLET_HISTORY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_trade_wallet, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        contextWeakReference = new WeakReference<>(getContext());
        // The presenter receives this fragment as its view; it must exist before any fetch is
        // made.
        presenter = new HistoryPresenterImpl(this, new HistoryInteractorImpl());
        // Binding must come before the listener setup below, which reads the bound fields.
        unbinder = ButterKnife.bind(this, view);

        tradeWalletSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The stored dates are converted again on each refresh. If the conversion throws,
                // the trace is printed and no request is sent.
                if (strFromDate != null && strToDate != null) {
                    try {
                        presenter.fetchHistory(Utility.convertDate2(strFromDate), Utility.convertDate2(strToDate), Constants.TRADING_WALLET_HISTORY);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    presenter.fetchHistory(0, 20, "", "", Constants.TRADING_WALLET_HISTORY);
                }
            }
        });

        tradeWalletSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.dashboard_card_dark));
        // Tapping either date field opens its picker dialog.
        dateFrom.setOnClickListener(v -> showDatePickerDialogForFrom());
        dateTo.setOnClickListener(v -> showDatePickerDialogForTo());

        return view;
    }

    @OnClick(R.id.buttonFilter)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.buttonFilter) {

            // The text is stored as typed, so later swipe refreshes repeat the same filter; an
            // empty field gives an empty string, not null.
            strFromDate = dateFrom.getText().toString();
            strToDate = dateTo.getText().toString();

            try {
                presenter.fetchHistory(Utility.convertDate2(strFromDate), Utility.convertDate2(strToDate), Constants.TRADING_WALLET_HISTORY);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void showDatePickerDialogForTo() {
        // Shown through the host activity's fragment manager under the tag "to"; the "from" picker
        // below uses the tag "from".
        DialogFragment newFragment = new TheDatePickerTo();
        newFragment.setCancelable(true);
        newFragment.show(getActivity().getSupportFragmentManager(), "to");
    }

    public void showDatePickerDialogForFrom() {
        DialogFragment newFragment = new TheDatePickerFrom();
        newFragment.setCancelable(true);
        newFragment.show(getActivity().getSupportFragmentManager(), "from");
    }

    /**
     * Detaches the presenter, so a fetch that ends later reaches no view, and clears the bound
     * views; calling unbind a second time throws, so it must run only once for each bind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        unbinder.unbind();
    }


    private void setupRecyclerView() {
    }


    @Override
    public void showProgress() {

        // Runs on the main thread whichever thread calls it; the loader takes the list area's
        // place until hideProgress reverses the swap.
        activityWeakReference.get().runOnUiThread(() -> {
            tradeWalletSwipeRefreshLayout.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);

        });
    }

    @Override
    public void hideProgress() {

        activityWeakReference.get().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            tradeWalletSwipeRefreshLayout.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Row clicks reach this method but do nothing on this screen.
     */
    @Override
    public void fetchWalletHistoryDetails(TransactionsItem transactionItem) {

    }
}
