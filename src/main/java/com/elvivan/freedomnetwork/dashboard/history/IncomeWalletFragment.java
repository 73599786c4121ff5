/*
 * Shows the income wallet history in a list that a presenter fills. onCreateView inflates the
 * layout, creates the presenter, binds the views and sets up the refresh and date-field listeners.
 * onResume then asks the presenter for history with the fixed arguments 0, 20 and two empty
 * strings. Pulling to refresh and pressing the filter button ask again, and once a filter has been
 * applied they pass both date fields through Utility.convertDate2. The presenter answers through
 * the HistoryView callbacks, which swap the loader and the list, replace the list adapter or show
 * the empty layout, and stop the refresh spinner; onDestroyView detaches the presenter before the
 * bound views are cleared.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elvivan.freedomnetwork.util.TheDatePickerFromIncome;
import com.elvivan.freedomnetwork.util.TheDatePickerToIncome;
import com.elvivan.freedomnetwork.util.Utility;
import com.elvivan.freedomnetwork.util.Constants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class IncomeWalletFragment extends Fragment implements HistoryView, onHistoryClicked {

    Unbinder unbinder;
    @BindView(R.id.income_wallet_recycler)
    RecyclerView incomeWalletRecycler;
    @BindView(R.id.income_wallet_swipe_refresh_layout)
    SwipeRefreshLayout incomeWalletSwipeRefreshLayout;
    @BindView(R.id.no_history_wrapper2)
    LinearLayout noTranLayout;
    @BindView(R.id.buttonFilter2)
    Button btnFilter;
    @BindView(R.id.textView5)
    TextInputEditText dateFrom;
    @BindView(R.id.textView6)
    TextInputEditText dateTo;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    /**
     * Starts as an empty response so the field holds a value before the first updateList replaces
     * it.
     */
    HistoryResponse history = new HistoryResponse();
    HistoryPresenter presenter;
    /**
     * Both stay null until the filter button is pressed; after that they hold the field text, even
     * when it is empty, so every later refresh takes the date path.
     */
    String strFromDate, strToDate;
    /**
     * Held weakly so the fragment does not keep the activity alive; once the activity is gone, get
     * returns null and showProgress and hideProgress return early.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    private WalletHistoryAdapter mAdapter;

    public static IncomeWalletFragment newInstance() {
        IncomeWalletFragment fragment = new IncomeWalletFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, after onCreateView has created the presenter,
        // and always sends the unfiltered request even if a date filter was applied before.
        presenter.fetchHistory(0,20,"","",Constants.INCOME_WALLET_HISTORY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_income_wallet, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        contextWeakReference = new WeakReference<>(getContext());

        // The presenter gets this fragment as its view, so its results arrive in the callback
        // methods below; it must exist before onResume calls it.
        presenter = new HistoryPresenterImpl(this, new HistoryInteractorImpl());
        unbinder = ButterKnife.bind(this, view);

        incomeWalletSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before any filter has been applied, a refresh repeats the default request; if
                // convertDate2 throws, the exception is only printed and no request is made.
                if(strFromDate!=null && strToDate != null) {
                    try {
                        presenter.fetchHistory(Utility.convertDate2(strFromDate),Utility.convertDate2(strToDate), Constants.INCOME_WALLET_HISTORY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    presenter.fetchHistory(0,20,"","",Constants.INCOME_WALLET_HISTORY);
                }
            }
        });

        incomeWalletSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.dashboard_card_dark));

       // Each tap opens the matching picker dialog on the activity's fragment manager, under the
       // tag "from" or "to".
       dateFrom.setOnClickListener(buttonView -> showDatePickerDialogForFrom());
       dateTo.setOnClickListener(buttonView -> showDatePickerDialogForTo());

        return view;
    }

    @OnClick(R.id.buttonFilter2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonFilter2:
                // The text is saved here so that later pull-to-refresh requests reuse the same
                // range.
                strFromDate = dateFrom.getText().toString();
                strToDate = dateTo.getText().toString();
                try {
                    presenter.fetchHistory(Utility.convertDate2(strFromDate),Utility.convertDate2(strToDate),Constants.INCOME_WALLET_HISTORY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void showDatePickerDialogForTo() {
        DialogFragment newFragment = new TheDatePickerToIncome();
        newFragment.setCancelable(true);
        newFragment.show(getActivity().getSupportFragmentManager(), "to");
    }

    public void showDatePickerDialogForFrom() {
        DialogFragment newFragment = new TheDatePickerFromIncome();
        newFragment.setCancelable(true);
        newFragment.show(getActivity().getSupportFragmentManager(), "from");
    }

    /**
     * Builds a row adapter over the field history, which updateList replaces with each
     * response.
     */
    private void setupRecyclerView() {
        IncomeWalletRecyclerAdapter adapter = new IncomeWalletRecyclerAdapter(getContext(), history,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        incomeWalletRecycler.setHasFixedSize(true);
        incomeWalletRecycler.setLayoutManager(linearLayoutManager);
        incomeWalletRecycler.setItemAnimator(new SlideInUpAnimator());
        incomeWalletRecycler.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields, and detaches the presenter so that a fetch that ends
        // later reaches no view.
        presenter.onDestroy();
        unbinder.unbind();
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
    public void showProgress() {
        Activity activity = activityWeakReference.get();
        if (activity == null) return;
        // Posted to the UI thread so the presenter may call this from any thread; the refresh
        // layout is hidden while the loader shows, and hideProgress reverses both.
        activity.runOnUiThread(() ->
        {
            incomeWalletSwipeRefreshLayout.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        Activity activity = activityWeakReference.get();
        if (activity == null) return;
        activity.runOnUiThread(() ->
        {
            imgLoader.setVisibility(View.GONE);
            incomeWalletSwipeRefreshLayout.setVisibility(View.VISIBLE);
        });
    }


    /**
     * The response becomes the history shown; mAdapter stays null until updateWalletList has run,
     * so it is only notified once it exists.
     */
    @Override
    public void updateList(HistoryResponse response) {
        history = response;
        // A new IncomeWalletRecyclerAdapter is built on each response and set on the recycler,
        // replacing whichever adapter was shown before.
        setupRecyclerView();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if (incomeWalletSwipeRefreshLayout.isRefreshing()) {
            incomeWalletSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void updateWalletList(List<WalletHistoryResponse> response) {
        Log.e("Fragment","Got to update wallet");
        Log.e("Response",response.toString());
        // The response is copied into a new list, so the adapter does not hold the caller's list
        // object.
        List<WalletHistoryResponse> result = new ArrayList<>();
        result.addAll(response);
        Log.e("List",result.toString());

        // An empty response hides the refresh layout and shows the no-history layout instead of
        // building an adapter.
        if (result.isEmpty()){
            incomeWalletSwipeRefreshLayout.setVisibility(View.GONE);
            noTranLayout.setVisibility(View.VISIBLE);
        }else {

            // A new WalletHistoryAdapter is built on each non-empty response, and it is this field
            // that updateList later notifies.
            mAdapter = new WalletHistoryAdapter(contextWeakReference.get(),result,this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            incomeWalletRecycler.setLayoutManager(mLayoutManager);
            incomeWalletRecycler.setItemAnimator(new SlideInUpAnimator());
            incomeWalletRecycler.setAdapter(mAdapter);
            incomeWalletRecycler.setHasFixedSize(true);
            incomeWalletRecycler.setVisibility(View.VISIBLE);
            noTranLayout.setVisibility(View.GONE);

        }

        // Runs for both outcomes, so a spinner started by a pull stops whether or not any history
        // came back.
        if (incomeWalletSwipeRefreshLayout.isRefreshing()) {
            incomeWalletSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void fetchWalletHistoryDetails(TransactionsItem item) {

    }
}
