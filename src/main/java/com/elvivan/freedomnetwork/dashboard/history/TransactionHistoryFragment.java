/*
 * Shows the account's transaction history as an endlessly scrolling list and opens a receipt
 * dialog when a row is tapped. Pages of 15 are fetched through a view model whose LiveData feeds
 * updateList. A scroll listener asks for the next page, and updateList merges it with the rows
 * already shown. preparedListItem then uses hasNextRecord to decide whether to append a loading
 * row and keep paging open. The fields isLoading, isLastPage and currentPage carry the paging
 * state between these steps; they are reset on the first load and on swipe refresh. A tapped row
 * is stored in shared DeviceDetails state and, by its transaction type, opens one of six receipt
 * dialogs whose result returns to onDialogResult.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.viewmodel.DashboardHistoryViewModel;
import com.elvivan.freedomnetwork.dialogs.AirtimeTopupSuccess;
import com.elvivan.freedomnetwork.dialogs.BillpaymentSuccess;
import com.elvivan.freedomnetwork.dialogs.DepositSuccess;
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.dialogs.FundCardSuccess;
import com.elvivan.freedomnetwork.dialogs.WalletTransferSuccess;
import com.elvivan.freedomnetwork.dialogs.WithdrawalSuccess;
import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;
import com.elvivan.freedomnetwork.model.responses.History.TransactionsItem;
import com.elvivan.freedomnetwork.model.responses.Wallet_History.WalletHistoryResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.ToasterUtils;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.apache.commons.lang3.StringUtils;

public class TransactionHistoryFragment extends Fragment implements HistoryView, onHistoryClicked
        , DialogFragmentResultable.Callback {


    private static final String TAG = "TransactionHistoryFragment";
    private WeakReference<Activity> activityWeakReference;
    Unbinder unbinder;
    @BindView(R.id.trade_wallet_recycler)
    RecyclerView tradeWalletRecycler;
    private IncomeWalletRecyclerAdapter mAdapter;

    @BindView(R.id.trade_wallet_swipe_refresh_layout)
    SwipeRefreshLayout tradeWalletSwipeRefreshLayout;
    private WeakReference<Context> contextWeakReference;

    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    /**
     * The last withdrawal fee shown, as text; only withdrawalReceipt writes it.
     */
    String charge;

    /**
     * Starts as an empty response; updateList replaces it with each response, and reads the
     * previous one first when merging a scrolled page.
     */
    private HistoryResponse mHistory = new HistoryResponse();
    private HistoryPresenter presenter;
    private OnFragmentNavigationRequestListener listener;
    private DashboardHistoryViewModel dashboardHistoryViewModel;

    Double totalPages;
    /**
     * Wallet lists are not used by this screen; its data arrives through updateList.
     */
    @Override
    public void updateWalletList(List<WalletHistoryResponse> mHistory) {

    }

    public TransactionHistoryFragment() {
    }

    public static TransactionHistoryFragment newInstance() {
        return new TransactionHistoryFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        // Scoped to this fragment, so the same view model and its LiveData come back each time the
        // view is recreated.
        dashboardHistoryViewModel = new ViewModelProvider(this).get(DashboardHistoryViewModel.class);
        contextWeakReference = new WeakReference<>(getContext());
        presenter = new HistoryPresenterImpl(this, new HistoryInteractorImpl());
        unbinder = ButterKnife.bind(this, view);

        tradeWalletSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0 and reopens paging. isLoading is left unchanged,
                // and updateList merges only when it is true.
                currentPage = PAGE_START;
                isLastPage = false;
                dashboardHistoryViewModel.fetchHistory(currentPage, 15);
            }
        });

        tradeWalletSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.dashboard_card_dark));

        // Must run after binding, because updateList for the first response uses the bound
        // recycler.
        observeViewModel();

        return view;


    }

    /**
     * Observes the LiveData once for the view and asks for currentPage with 15 per page; pagination
     * and refresh only fetch.
     */
    private void observeViewModel() {
        dashboardHistoryViewModel.getHistoryObservable().observe(getViewLifecycleOwner(), mHistory -> {
            updateList(mHistory);
        });
        // Resets paging before the first request, so a recreated view does not continue from an
        // old page number.
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = false;
        dashboardHistoryViewModel.fetchHistory(currentPage, 15);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds a new adapter from the whole response each time.
     */
    @Override
    public void updateList(HistoryResponse mHistory) {
        // A page loaded by scrolling goes after the rows already shown, less their loading row.
        if (isLoading) mHistory.getTransactions().addAll(0, this.mHistory.getTransactions().subList(0, this.mHistory.getTransactions().size() - 1));
        // Saved only while a scrolled page is being merged, and before setupRecyclerView replaces
        // the layout manager, so the restore below keeps the scroll position; a first load or
        // refresh leaves it null and the list starts at the top.
        Parcelable listState = isLoading ? tradeWalletRecycler.getLayoutManager().onSaveInstanceState() : null;
        // Must follow the merge above, which reads the previous response through this field.
        this.mHistory = mHistory;
        setupRecyclerView();
        if (listState != null) tradeWalletRecycler.getLayoutManager().onRestoreInstanceState(listState);
        List<TransactionsItem> list = this.mHistory.getTransactions();
        Log.e(TAG, "Content Size: " + list.size());
        // Integer division happens before the cast, so 31 rows give 2.0 and 14 rows give 0.0; the
        // value is only logged.
        totalPages = (double) (list.size() / 15);
        // Runs after the new adapter is installed, because it may append a loading row to that
        // adapter.
        preparedListItem(list);


    }


    private void setupRecyclerView() {
        // Each call builds a new adapter and layout manager; the adapter gets the whole merged
        // response and this fragment as its row-click callback.
        mAdapter = new IncomeWalletRecyclerAdapter(getContext(), mHistory, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        tradeWalletRecycler.setHasFixedSize(true);
        tradeWalletRecycler.setLayoutManager(mLayoutManager);
        tradeWalletRecycler.setItemAnimator(new SlideInUpAnimator());
        tradeWalletRecycler.setAdapter(mAdapter);

        // The listener reads paging state through the two overrides below and calls loadMoreItems
        // when it wants another page.
        tradeWalletRecycler.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                Log.e(TAG, "Loading more Items");
                // Set before the fetch, so updateList treats the response as a further page and
                // merges it; after page 0 has loaded, this asks for page 1.
                isLoading = true;
                currentPage += 1;

                dashboardHistoryViewModel.fetchHistory(currentPage, 15);
            }

            @Override
            public boolean isLastPage() {
                Log.e(TAG, "Checking if it's last page " + isLastPage);
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                Log.e(TAG, "Checking if it's loading " + isLoading);
                return isLoading;
            }
        });
    }

    /**
     * Keeps the given dashboard activity as the navigation listener, replacing any earlier one.
     */
    public void setOnFragmentNavigationRequestListener(DashboardActivity dashboardActivity) {
        listener = dashboardActivity;

    }

    // Paginating data
    public static final int PAGE_START = 0;
    /**
     * True from a scroll-triggered request until preparedListItem handles its response.
     */
    private boolean isLoading = false;
    /**
     * Follows hasNextRecord of the latest response; reset to false by refresh and by a new view.
     */
    private boolean isLastPage = false;
    private int currentPage = PAGE_START;

    private void preparedListItem(List<TransactionsItem> listItem) {
        Log.e(TAG, "Current Page: " + currentPage + "Total Page: " + totalPages);
        Log.e(TAG, "Total Number Transactions: " + mHistory.getTotalCount());

        // Stops the refresh spinner on every response, whether or not a refresh started it.
        tradeWalletSwipeRefreshLayout.setRefreshing(false);

        // A loading row is appended and paging stays open only when the response reports more
        // records; otherwise no further page is requested until a refresh or a new view resets the
        // flag.
        if (mHistory.isHasNextRecord()) {
            mAdapter.addLoading();

            isLastPage = false;
        }
        else{
            isLastPage = true;
        }
        // Cleared last, so the scroll listener can ask for the next page only after this response
        // is fully shown.
        isLoading = false;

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
        // Only the list area is hidden; the loader view is left untouched on this screen.
        activityWeakReference.get().runOnUiThread(() -> {
            tradeWalletSwipeRefreshLayout.setVisibility(View.GONE);

        });
    }

    @Override
    public void hideProgress() {

        activityWeakReference.get().runOnUiThread(() -> {
            tradeWalletSwipeRefreshLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void fetchWalletHistoryDetails(TransactionsItem transactions) {

        // Everything runs inside this try, so a row with a null type or missing detail objects
        // prints a trace and opens nothing.
        try {
            Log.e(TAG, "Transaction item: " + transactions.toString());
            String status = transactions.getStatusdescription();

            // Shared static state; withdrawalReceipt writes its fee back through this same
            // reference, so it must be set before the switch.
            DeviceDetails.transactionItem = transactions;

            // Upper-casing makes the match ignore case, so "Bill Payment" becomes "BILL PAYMENT"
            // and matches; a type that matches none of the six cases opens nothing.
            switch (transactions.getTransactionType().toUpperCase()) {
                case "DEPOSIT":
                    depositReceipt(transactions, status);
                    break;
                case "BILL PAYMENT":
                    billpaymentReceipt(transactions, status);
                    break;
                case "RECHARGE":
                    airtimeReceipt(transactions, status);
                    break;
                case "WITHDRAWAL":
                    withdrawalReceipt(transactions, status);
                    break;

                case "WALLET FUNDING":
                    fundwalletcardReceipt(transactions);
                    break;
                case "WALLET TRANSFER":
                    walletTransferReceipt(transactions);
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void fundwalletcardReceipt(TransactionsItem mTransactions) {
        try {
            // Each receipt method sets this shared flag before showing its dialog.
            DeviceDetails.isDashboard = true;

            // This receipt shows the current device date and time rather than the transaction's;
            // its result returns with request code 818.
            FundCardSuccess.newInstance("Fund Wallet",

                    String.valueOf(mTransactions.getAmount())
                    , Utility.currentDate(), Utility.currentTime(),
                    String.valueOf(mTransactions.getTranId()),
                    mTransactions.getStatusdescription())
                    .showForRersult(this, 818);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    private void walletTransferReceipt(TransactionsItem mTransactions) {
        try {
            DeviceDetails.isDashboard = true;

            // Date and time are both derived from the transaction's own date; result request code
            // 908.
            WalletTransferSuccess.newInstance("Wallet Transfer",
                    String.valueOf(mTransactions.getAmount())
                    , Utility.convertDate3(mTransactions.getTranDate()),
                    Utility.convertTime(mTransactions.getTranDate()),
                    String.valueOf(mTransactions.getBeneficiary()),
                    mTransactions.getCustomerName(),
                    String.valueOf(mTransactions.getTranId()),
                    mTransactions.getStatusdescription())
                    .showForRersult(this, 908);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    private void withdrawalReceipt(TransactionsItem mTransactions, String status) {
        try {
            DeviceDetails.isDashboard = true;

            // The fee is kept as text in this field and on the shared item, which is the same
            // object as mTransactions because fetchWalletHistoryDetails stored it just before.
            charge = String.valueOf(mTransactions.getFee());
            DeviceDetails.transactionItem.setFee(charge);
            // The card type is fixed text; result request code 41.
            WithdrawalSuccess.newInstance("Withdrawal"
                    , String.valueOf(mTransactions.getAmount())
                    , String.valueOf(mTransactions.getMaskedPan())
                    , String.valueOf(mTransactions.getStan())
                    , String.valueOf(mTransactions.getItexTranId())
                    , charge
                    , "Prepaid Card"
                    , Utility.convertDate3(mTransactions.getTranDate())
                    , Utility.convertTime(mTransactions.getTranDate()), status)
                    .showForRersult(TransactionHistoryFragment.this, 41);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    private void airtimeReceipt(TransactionsItem mTransactions, String status) {
        try {
            DeviceDetails.isDashboard = true;
            // Only descriptions containing "Recharge", matched case-sensitively, get a receipt;
            // other recharge rows open nothing.
            if (mTransactions.getDescription().contains("Recharge")) {
                // A leading zero is added to the beneficiary, so 123 is shown as "0123"; result
                // request code 810.
                AirtimeTopupSuccess.newInstance("Airtime Topup",
                        String.valueOf(mTransactions.getAmount())
                        , "0" + String.valueOf(mTransactions.getBeneficiary())
                        , mTransactions.getTransactionTypeDescription(),
                        String.valueOf(mTransactions.getTranId()),
                        mTransactions.getFee(),
                        mTransactions.getUtilityDTO().getPaidWith(),
                        Utility.convertDate3(mTransactions.getTranDate()),
                        Utility.convertTime(mTransactions.getTranDate()), status)
                        .showForRersult(this, 810);
            }


        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    private void billpaymentReceipt(TransactionsItem mTransactions, String status) {
        try {
            DeviceDetails.isDashboard = true;

            // StringUtils.abbreviate caps the description at 20 characters, so a 25-character text
            // becomes its first 17 characters plus "..."; texts of 20 or fewer pass unchanged.
            // Result request code 44.
            BillpaymentSuccess.newInstance(mTransactions.getTransactionType()
                    , String.valueOf(mTransactions.getAmount())
                    , mTransactions.getUtilityDTO().getAccountName()
                    , String.valueOf(mTransactions.getBeneficiary())
                    , StringUtils.abbreviate(mTransactions.getTransactionTypeDescription(), 20)
                    , mTransactions.getUtilityDTO().getElectricityToken(),
                    String.valueOf(mTransactions.getTranId())
                    , mTransactions.getFee()
                    , mTransactions.getUtilityDTO().getPaidWith()
                    , Utility.convertDate3(mTransactions.getTranDate())
                    , Utility.convertTime(mTransactions.getTranDate()), status)
                    .showForRersult(TransactionHistoryFragment.this, 44);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    private void depositReceipt(TransactionsItem deposit, String status) {
        try {
            DeviceDetails.isDashboard = true;


            // The charge and recipient details come from the deposit detail object; if that object
            // is null the call throws and the catch below prints the trace. Result request code
            // 40.
            DepositSuccess.newInstance(deposit.getTransactionType()
                    , String.valueOf(deposit.getAmount())
                    , Utility.convertDate3(deposit.getTranDate())
                    , Utility.convertTime(deposit.getTranDate())
                    , String.valueOf(deposit.getDepositDTO().getFreedomCharge())
                    , String.valueOf(deposit.getTranId()),
                    String.valueOf(deposit.getDepositDTO().getRecipientAccount()),
                    String.valueOf(deposit.getBankTo())
                    , deposit.getDepositDTO().getRecipientName()
                    , status)
                    .showForRersult(TransactionHistoryFragment.this, 40);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {

        // Only the result code is checked, so any receipt that returns 2 shows "SAVED" whatever
        // its request code; other results are ignored.
        if (resultCode == 2) {
            ToasterUtils.showMessage(getContext(), "SAVED");
        }

    }
}
