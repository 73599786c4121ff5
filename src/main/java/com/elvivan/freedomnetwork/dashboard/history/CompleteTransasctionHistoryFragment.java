/*
 * Shows the user's transactions as a paged list with an optional date-range filter, opens a
 * receipt dialog for a tapped row and, from that receipt, moves on to a complaint or dispute
 * screen. Data is requested from HistoryPresenter, and results come back through the HistoryView
 * methods implemented here, chiefly updateList. Paging state is kept in currentPage, isLoading and
 * isLastPage. The scroll listener reads that state, loadMoreItems advances it, and updateList and
 * preparedListItem settle it after each response. The tapped row is kept in the static
 * DeviceDetails.transactionItem between fetchWalletHistoryDetails and onDialogResult, so the
 * dispute text is built from the last receipt opened. Leaving the screen goes through mCallback,
 * which one of the setter overloads must supply first.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dialogs.AirtimeTopupSuccess;
import com.elvivan.freedomnetwork.dialogs.BillpaymentSuccess;
import com.elvivan.freedomnetwork.dialogs.DepositSuccess;
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.dialogs.FundCardSuccess;
import com.elvivan.freedomnetwork.dialogs.WalletTransferSuccess;
import com.elvivan.freedomnetwork.dialogs.WithdrawalSuccess;
import com.elvivan.freedomnetwork.log_complaint.ComplaintFragment;
import com.elvivan.freedomnetwork.log_dispute.DisputeFragment;
import com.elvivan.freedomnetwork.model.MessageCenter.DisputeRequestDto;
import com.elvivan.freedomnetwork.model.responses.History.HistoryResponse;
import com.elvivan.freedomnetwork.model.responses.History.TransactionsItem;
import com.elvivan.freedomnetwork.model.responses.Wallet_History.WalletHistoryResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.TheDatePickerFromTran;
import com.elvivan.freedomnetwork.util.TheDatePickerToTran;
import com.elvivan.freedomnetwork.util.ToasterUtils;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import net.skoumal.fragmentback.BackFragment;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements HistoryView for presenter results, onHistoryClicked for row taps, BackFragment for
 * the back key and DialogFragmentResultable.Callback for results from the receipt dialogs.
 */
public class CompleteTransasctionHistoryFragment extends Fragment implements HistoryView, onHistoryClicked, BackFragment, DialogFragmentResultable.Callback {
    /**
     * strFromDate and strToDate stay null until the filter button is first pressed; then both are
     * set together from the text fields and may be empty strings. That is why later checks test
     * one for null and both for emptiness. charge holds the fee of the last withdrawal receipt, as
     * text.
     */
    String strFromDate, strToDate,charge;
    /**
     * Captured in onCreateView; toasts, alerts, the progress toggles and the back intents all
     * reach the activity through it.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    /**
     * Receives screen and activity navigation requests; it is null until a setter overload is
     * called.
     */
    private OnFragmentNavigationRequestListener mCallback;
    @BindView(R.id.trade_wallet_swipe_refresh_layout)
    SwipeRefreshLayout tradeWalletSwipeRefreshLayout;
    @BindView(R.id.trade_wallet_recycler)
    RecyclerView tradeWalletRecycler;
    @BindView(R.id.textView7)
    TextInputEditText dateFrom;
    @BindView(R.id.textView8)
    TextInputEditText dateTo;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.buttonFilter2)
    Button btnFilter;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    private HistoryPresenter presenter;
    Unbinder unbinder;
    /**
     * Starts as a freshly built response so the first adapter has an object to wrap; updateList
     * replaces it with each response.
     */
    private HistoryResponse mHistory = new HistoryResponse();
    private static final String TAG = CompleteTransasctionHistoryFragment.class.getSimpleName();
    private IncomeWalletRecyclerAdapter mAdapter;
    /**
     * Zero-based page index passed to fetchHistory; loadMoreItems raises it before each
     * scroll-triggered request.
     */
    private int currentPage = PAGE_START;
    /**
     * When true, the scroll listener stops asking for more pages; preparedListItem decides it
     * after every response.
     */
    private boolean isLastPage = false;
    /**
     * set to true if we are still loading items.
     */
    private boolean isLoading = false;
    /**
     * total pages in the data source
     */
    Double total_pages;
    int itemCount = 0;

    /**
     * The first page index, also used by onResume to tell whether paging or filtering has moved
     * past the initial load.
     */
    public static final int PAGE_START = 0;

    /**
     * Takes no arguments; all paging and filter state starts from the field defaults.
     */
    public static CompleteTransasctionHistoryFragment newInstance() {
        return new CompleteTransasctionHistoryFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returning from a receipt dialog or dispute screen. It
        // loads the first page only while no later page or date filter is in use, so the rows
        // already shown are kept.
        if (currentPage == PAGE_START && strFromDate == null) presenter.fetchHistory(currentPage, 15);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views back to null, which is what updateList and hideProgress
        // test for when a response arrives after the view is gone.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete_transasction_history, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        contextWeakReference = new WeakReference<>(getContext());
        // A new presenter is made for every view creation, with this fragment as its view.
        presenter = new HistoryPresenterImpl(this, new HistoryInteractorImpl());
        // Binding must come before setupToolbar, the refresh listener and the click listeners,
        // since they all use bound views.
        unbinder = ButterKnife.bind(this, view);
        setupToolbar();
        tradeWalletSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh starts paging over. Because isLoading is left false,
                // updateList replaces the list instead of appending to it.
                currentPage = PAGE_START;
                isLastPage = false;
                // Repeats the active date range if both ends were filled in at the last filter
                // press; otherwise it reloads the first page of 15.
                if (strToDate != null && strFromDate != null) {
                    if (!strFromDate.isEmpty() && !strToDate.isEmpty()) {
                        try {
                            presenter.fetchTranHistory(Utility.convertDate2(strFromDate), Utility.convertDate2(strToDate));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        presenter.fetchHistory(currentPage, 15);
                    }
                } else {
                    presenter.fetchHistory(currentPage, 15);
                }

            }
        });
        // Colours of the pull-to-refresh spinner.
        tradeWalletSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.dashboard_card_dark));
        setupRecyclerView();
        // Each field opens its date picker on tap.
        dateFrom.setOnClickListener(v -> showDatePickerDialogForFrom());
        dateTo.setOnClickListener(v -> showDatePickerDialogForTo());
        return view;

    }

    /*** set title of toolbar*/
    private void setupToolbar() {
        toolbarTitle.setText(getString(R.string.transactions));
    }

    @OnClick({R.id.back, R.id.buttonFilter2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonFilter2:
                // The strings are stored before conversion, so even when conversion fails,
                // refresh, paging and onResume treat the filter as set.
                strFromDate = dateFrom.getText().toString();
                strToDate = dateTo.getText().toString();
                try {
                    // currentPage and isLastPage are not reset here; the range response replaces
                    // the list because isLoading is false, and preparedListItem then marks it as
                    // the last page.
                    presenter.fetchTranHistory(Utility.convertDate2(strFromDate), Utility.convertDate2(strToDate));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.back:
                // Back goes to DashboardActivity through mCallback; the true flag has the same
                // meaning as in onBackPressed.
                Intent i = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(i, true);

                break;


        }

    }

    /**
     * Only shows the picker under the tag "to"; nothing here reads the chosen date, and the filter
     * reads the text fields when the button is pressed.
     */
    public void showDatePickerDialogForTo() {
        DialogFragment newFragment = new TheDatePickerToTran();
        newFragment.setCancelable(true);
        newFragment.show(getActivity().getSupportFragmentManager(), "to");
    }

    /**
     * Same as the "to" picker, under the tag "from".
     */
    public void showDatePickerDialogForFrom() {
        DialogFragment newFragment = new TheDatePickerFromTran();
        newFragment.setCancelable(true);
        newFragment.show(getActivity().getSupportFragmentManager(), "from");
    }

    /**
     * set up the recycler view with pagination
     */
    private void setupRecyclerView() {
        // The adapter wraps the current mHistory and takes this fragment as its row-click
        // callback, so taps reach fetchWalletHistoryDetails.
        mAdapter = new IncomeWalletRecyclerAdapter(getContext(), mHistory, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        tradeWalletRecycler.setHasFixedSize(true);
        tradeWalletRecycler.setLayoutManager(mLayoutManager);
        tradeWalletRecycler.setItemAnimator(new SlideInUpAnimator());
        tradeWalletRecycler.setAdapter(mAdapter);
        // isLoading and isLastPage gate this listener. It calls loadMoreItems only while both are
        // false.
        tradeWalletRecycler.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                Log.e(TAG, "Loading more Items");
                // Set before the request so that the listener asks for no other page meanwhile,
                // and so that updateList knows to append.
                isLoading = true;
                currentPage += 1;

                try {
                    // When a date filter is set, the range query is sent, because fetchTranHistory
                    // takes no page argument; preparedListItem asks for no more once a range is
                    // shown. Without a filter, the next page of 15 is fetched using the
                    // already-incremented currentPage.
                    if (strToDate != null && strFromDate != null) {
                        if (!strFromDate.isEmpty() && !strToDate.isEmpty()) {
                            try {
                                presenter.fetchTranHistory(Utility.convertDate2(strFromDate), Utility.convertDate2(strToDate));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            presenter.fetchHistory(currentPage, 15);
                        }
                    } else {
                        presenter.fetchHistory(currentPage, 15);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean isLastPage() {
                Log.e(TAG, "Checking if it's last page " + isLastPage);
                // Read by the scroll listener on each check; the log call runs every time.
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
     * Mapping this fragment with the specified HomeActivity
     *
     * @param mCallback Store the ActivityInstance
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Mapping this fragment with the specified DashBoardActivity
     *
     * @param mCallback Store the ActivityInstance
     */
    public void setOnFragmentNavigationRequestListener(DashboardActivity mCallback) {
        this.mCallback = mCallback;
    }


    /**
     * Updates the paging state after a page of history has been loaded
     *
     * @param trades history to be processed
     */
    private void preparedListItem(List<TransactionsItem> trades) {
        // Runs after every response that reaches the view, whether it is a first page, a later
        // page or a date range.
        Log.e(TAG, "Current Page: " + currentPage + "Total Page: " + total_pages);
        // check weather is last currentPage or not
        Log.e(TAG, "Total Number Transactions: " + mHistory.getTotalCount());
        // Stops the pull-to-refresh spinner, since this response may have come from a pull.
        tradeWalletSwipeRefreshLayout.setRefreshing(false);
        // A loading row is appended only while the server reports more records of a plain page; a
        // date range comes whole, as fetchTranHistory takes no page. Otherwise isLastPage stops
        // further scroll-triggered loads.
        if (mHistory.isHasNextRecord() && (strFromDate == null || strFromDate.isEmpty() || strToDate.isEmpty())) {
            mAdapter.addLoading();
            isLastPage = false;
        } else {
            isLastPage = true;
        }
        // Cleared last, after isLastPage is decided, so the listener sees both updated together.
        isLoading = false;
    }


    /**
     * Update the transaction list
     *
     * @param mHistory loaded transaction history
     */
    @Override
    public void updateList(HistoryResponse mHistory) {
        // The view was destroyed while this request was in flight, so there is nothing to show.
        if (tradeWalletRecycler == null) {
            // The page number is rolled back so a later load asks for the same page again.
            // Example: page 1 is in flight and the view is destroyed, so currentPage goes back to
            // 0 and onResume reloads the first page.
            if (isLoading) currentPage -= 1;
            isLoading = false;
            return;
        }
        // A page loaded by scrolling goes after the rows already shown, less their loading row.
        if (isLoading) mHistory.getTransactions().addAll(0, this.mHistory.getTransactions().subList(0, this.mHistory.getTransactions().size() - 1));
        // The field is replaced before setupRecyclerView, so the new adapter wraps this response.
        this.mHistory = mHistory;
        // Each response rebuilds the adapter and scroll listener around the new response object,
        // so the scroll position resets.
        setupRecyclerView();
        List<TransactionsItem> trades = this.mHistory.getTransactions();
        Log.e(TAG, "Content Size: " + trades.size());
        // Uses integer division before boxing, so any remainder is dropped.
        total_pages = Double.valueOf(trades.size() / 15);
        preparedListItem(trades);
    }

    @Override
    public void updateWalletList(List<WalletHistoryResponse> mHistory) {
    }

    @Override
    public void showToast(String message) {
        // Goes through the activity held weakly since onCreateView.
        AlertDialogUtilites.showToast(activityWeakReference.get(), message, true);
    }

    /**
     * Show alert to the user
     *
     * @param title   Title of the errro
     * @param message Message of the error
     * @param mode    Mode of error
     */
    @Override
    public void showAlert(String title, String message, int mode) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, mode, true);
    }

    /**
     * Display the progress bar
     */
    @Override
    public void showProgress() {
        // Posted through the activity's runOnUiThread, so the presenter may call it from any
        // thread; the list is hidden while the loader shows.
        activityWeakReference.get().runOnUiThread(() -> {
            tradeWalletSwipeRefreshLayout.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);

        });
    }

    /**
     * Hide the progress bar
     */
    @Override
    public void hideProgress() {
        activityWeakReference.get().runOnUiThread(() -> {
            // The view may have been unbound by the time this runs, leaving the loader field null.
            if (imgLoader == null) return;
            imgLoader.setVisibility(View.GONE);
            tradeWalletSwipeRefreshLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void fetchWalletHistoryDetails(TransactionsItem transactionItem) {
        try {
            Log.e(TAG, "Transaction item: " + transactionItem.toString());
            String statusDesc = transactionItem.getStatusdescription();
            // Kept in static state so onDialogResult can build the dispute text after the receipt
            // dialog closes.
            DeviceDetails.transactionItem = transactionItem;
            // Upper-cased before matching, so "Deposit" and "DEPOSIT" both open the deposit
            // receipt. A type outside these six opens nothing, and any exception, such as a null
            // type, is only printed.
            switch (transactionItem.getTransactionType().toUpperCase()) {
                case "RECHARGE":
                    airtimeReceipt(transactionItem, statusDesc);
                    break;
                case "DEPOSIT":
                    depositReceipt(transactionItem, statusDesc);
                    break;
                case "BILL PAYMENT":
                    billpaymentReceipt(transactionItem, statusDesc);
                    break;
                case "WITHDRAWAL":
                    withdrawalReceipt(transactionItem, statusDesc);
                    break;
                case "WALLET FUNDING":
                    // The funding and transfer receipts read the status from the item themselves
                    // instead of taking statusDesc.
                    fundCardReceipt(transactionItem);
                    break;
                case "WALLET TRANSFER":
                    walletTransferReceipt(transactionItem);

                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void withdrawalReceipt(TransactionsItem item, String statusDesc) {
        try {
            // Marks that the receipt was opened from history rather than the dashboard.
            DeviceDetails.isDashboard = false;
            // The fee is turned into text and written back into the shared item, so both the
            // dialog and DeviceDetails.transactionItem hold the same string.
            charge =  String.valueOf(item.getFee());
            DeviceDetails.transactionItem.setFee(charge);
            // Request code 41 comes back in onDialogResult, which acts on the result code only.
            WithdrawalSuccess.newInstance("Withdrawal", String.valueOf(item.getAmount()),
                    String.valueOf(item.getMaskedPan()), String.valueOf(item.getStan()),
                    String.valueOf(item.getItexTranId()), charge, "Prepaid Card",
                    Utility.convertDate3(item.getTranDate()), Utility.convertTime(item.getTranDate()), statusDesc
            ).showForRersult(this, 41);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void airtimeReceipt(TransactionsItem item, String statusDesc) {
        try {
            DeviceDetails.isDashboard = false;
            // The match is case-sensitive; a recharge whose description lacks "Recharge" opens no
            // receipt.
            if (item.getDescription().contains("Recharge")) {
                // The beneficiary is shown with a leading "0" added to whatever the server sent.
                AirtimeTopupSuccess.newInstance("Airtime Topup", String.valueOf(item.getAmount()),
                        "0" + item.getBeneficiary(), item.getTransactionTypeDescription(),
                        String.valueOf(item.getTranId()), item.getFee(), item.getUtilityDTO().getPaidWith(),
                        Utility.convertDate3(item.getTranDate()), Utility.convertTime(item.getTranDate()),statusDesc
                ).showForRersult(this, 810);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void billpaymentReceipt(TransactionsItem item,  String statusDesc) {
        try {
            DeviceDetails.isDashboard = false;
            // StringUtils.abbreviate caps the description at 20 characters; a 30-character one
            // becomes its first 17 characters followed by "...". A null utility record makes the
            // call throw, and the exception is only printed.
            BillpaymentSuccess.newInstance(item.getTransactionType(), String.valueOf(item.getAmount()),
                    item.getUtilityDTO().getAccountName(), String.valueOf(item.getBeneficiary()),
                    StringUtils.abbreviate(item.getTransactionTypeDescription(), 20),
                    item.getUtilityDTO().getElectricityToken(),
                    String.valueOf(item.getTranId()), item.getFee(), item.getUtilityDTO().getPaidWith(),
                    Utility.convertDate3(item.getTranDate()), Utility.convertTime(item.getTranDate()),statusDesc
            ).showForRersult(this, 44);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void depositReceipt(TransactionsItem item,String statusDesc) {
        try {
            DeviceDetails.isDashboard = false;
            // Charge, account and recipient come from the deposit record; a null record throws,
            // and the exception is only printed.
            DepositSuccess.newInstance(item.getTransactionType(), String.valueOf(item.getAmount()),
                    Utility.convertDate3(item.getTranDate()), Utility.convertTime(item.getTranDate()),
                    String.valueOf(item.getDepositDTO().getFreedomCharge()),
                    String.valueOf(item.getTranId()),
                    String.valueOf(item.getDepositDTO().getRecipientAccount()),
                    String.valueOf(item.getBankTo()),item.getDepositDTO().getRecipientName(), statusDesc
            ).showForRersult(this, 40);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void fundCardReceipt(TransactionsItem item) {
        try {
            DeviceDetails.isDashboard = false;
            // The receipt's title is fixed as "Fund Wallet", whatever the item's own type text
            // says.
            FundCardSuccess.newInstance("Fund Wallet", String.valueOf(item.getAmount()),
                    Utility.convertDate3(item.getTranDate()), Utility.convertTime(item.getTranDate()),
                    String.valueOf(item.getTranId()), item.getStatusdescription()
            ).showForRersult(this, 818);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void walletTransferReceipt(TransactionsItem item) {
        try {
            DeviceDetails.isDashboard = false;
            // Shows the beneficiary and customer name with the transaction id and status.
            WalletTransferSuccess.newInstance("Wallet Transfer", String.valueOf(item.getAmount()),
                    Utility.convertDate3(item.getTranDate()), Utility.convertTime(item.getTranDate()),
                    String.valueOf(item.getBeneficiary()), item.getCustomerName(),
                    String.valueOf(item.getTranId()), item.getStatusdescription()
            ).showForRersult(this, 908);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so every receipt dialog shares this handling; result
        // codes other than 2 and 5 do nothing.
        if (resultCode == 2) {
            ToasterUtils.showMessage(getContext(), "SAVED");

        } else if (resultCode == 5) {
            try {
                // Starts empty; only the withdrawal case fills in its fields.
                DisputeRequestDto disputeRequest = new DisputeRequestDto();
                 switch (DeviceDetails.transactionItem.getTransactionType().toUpperCase()) {
                case "RECHARGE":
                    // Each case builds the same template with its own type label and leaves the
                    // complaint heading at the end of the text.
                    DeviceDetails.comment = ">>>Transaction Details<<< \n"+
                            "Transaction Type: Airtime issues"+
                            "\nAmount: "+DeviceDetails.transactionItem.getAmount()+
                            "\nTran ID: "+DeviceDetails.transactionItem.getTranId()+
                            "\nDate: "+DeviceDetails.transactionItem.getTranDate()+
                            "\nStatus: "+DeviceDetails.transactionItem.getStatusdescription()+
                            "\n\n>>>Enter Complaint<<< \n";
                    DeviceDetails.disputeType = "Airtime issues";

                    break;
                case "DEPOSIT":
                    DeviceDetails.comment = ">>>Transaction Details<<< \n"+
                            "Transaction Type: Deposit Issues"+
                            "\nAmount: "+DeviceDetails.transactionItem.getAmount()+
                            "\nTran ID: "+DeviceDetails.transactionItem.getTranId()+
                            "\nDate: "+DeviceDetails.transactionItem.getTranDate()+
                            "\nStatus: "+DeviceDetails.transactionItem.getStatusdescription()+
                            "\n\n>>>Enter Complaint<<< \n";

                    DeviceDetails.disputeType = "Deposit Issues";

                    break;
                case "BILL PAYMENT":

                    DeviceDetails.comment = ">>>Transaction Details<<< \n"+
                            "Transaction Type: Bill payment"+
                            "\nAmount: "+DeviceDetails.transactionItem.getAmount()+
                            "\nTran ID: "+DeviceDetails.transactionItem.getTranId()+
                            "\nDate: "+DeviceDetails.transactionItem.getTranDate()+
                            "\nStatus: "+DeviceDetails.transactionItem.getStatusdescription()+
                            "\n\n>>>Enter Complaint<<< \n";

                    DeviceDetails.disputeType = "Bill payment";



                    break;
                case "WITHDRAWAL":

                    // Only a withdrawal fills the request object, with the type, amount,
                    // transaction id and date.
                    disputeRequest.setTranType("Withdrawal Issues");
                    disputeRequest.setTranAmount(DeviceDetails.transactionItem.getAmount());
                    disputeRequest.setTranId(DeviceDetails.transactionItem.getTranId());
                    disputeRequest.setTranDate(DeviceDetails.transactionItem.getTranDate());
                    // The withdrawal text shows the RRN taken from the Itex transaction id, where
                    // the other types show the transaction id.
                    DeviceDetails.comment = ">>>Transaction Details<<< \n"+
                            "Transaction Type: Withdrawal Issues"+
                            "\nAmount: "+DeviceDetails.transactionItem.getAmount()+
                            "\nRRN: "+DeviceDetails.transactionItem.getItexTranId()+
                            "\nDate: "+DeviceDetails.transactionItem.getTranDate()+
                            "\nStatus: "+DeviceDetails.transactionItem.getStatusdescription()+
                            "\n\n>>>Enter Complaint<<< \n";
                    DeviceDetails.disputeType = "Withdrawal Issues";


                    break;
                case "WALLET FUNDING":

                    DeviceDetails.comment = ">>>Transaction Details<<< \n"+
                            "Transaction Type: Wallet Funding issues"+
                            "\nAmount: "+DeviceDetails.transactionItem.getAmount()+
                            "\nTran ID: "+DeviceDetails.transactionItem.getTranId()+
                            "\nDate: "+DeviceDetails.transactionItem.getTranDate()+
                            "\nStatus: "+DeviceDetails.transactionItem.getStatusdescription()+
                            "\n\n>>>Enter Complaint<<< \n";

                    DeviceDetails.disputeType = "Wallet Funding issues";
                    break;
                case "WALLET TRANSFER":

                    DeviceDetails.comment = ">>>Transaction Details<<< \n"+
                            "Transaction Type: Wallet Transfer issues"+
                            "\nAmount: "+DeviceDetails.transactionItem.getAmount()+
                            "\nTran ID: "+DeviceDetails.transactionItem.getTranId()+
                            "\nDate: "+DeviceDetails.transactionItem.getTranDate()+
                            "\nStatus: "+DeviceDetails.transactionItem.getStatusdescription()+
                            "\n\n>>>Enter Complaint<<< \n";

                    DeviceDetails.disputeType = "Wallet Transfer issues";

                    break;

            }
             // Stored for every type, so non-withdrawal types leave an empty request object here.
             DeviceDetails.disputeRequest = disputeRequest;

            }catch (Exception e) {
                e.printStackTrace();
            }

            // A withdrawal goes to DisputeFragment, every other type to ComplaintFragment. If the
            // switch above threw or matched no case, disputeType keeps whatever an earlier dispute
            // left in it.
            if (DeviceDetails.disputeType.equalsIgnoreCase("Withdrawal Issues")) {
                // isDispute is set to true on both branches; only the target screen differs.
                DeviceDetails.isDispute = true;
                DisputeFragment disputeFragment = DisputeFragment.newInstance();
                mCallback.navigateFragment(disputeFragment, null);
            } else {
                DeviceDetails.isDispute = true;
                ComplaintFragment complaintFragment = ComplaintFragment.newInstance();
                // Opened through mCallback with a null second argument, the same way as the
                // dispute screen.
                mCallback.navigateFragment(complaintFragment, null);

            }

        }
    }

    @Override
    public boolean onBackPressed() {
        // The back key does the same as the toolbar back button and returns true after asking
        // mCallback to open the dashboard.
        Intent i = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(i, true);
        return true;
    }

    @Override
    public int getBackPriority() {
        // Returns a fixed priority of 0 to the back-handling library.
        return 0;
    }
}
