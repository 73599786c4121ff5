package com.elvivan.freedomnetwork.dashboard;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.elvivan.freedomnetwork.Lockout.BaseActivity;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.airtime.AirtimeFragment;
import com.elvivan.freedomnetwork.airtime.AirtimeFragmentB;
import com.elvivan.freedomnetwork.authentication.LoginActivity;
import com.elvivan.freedomnetwork.bank_account_opening.BvnValidationFragment;
import com.elvivan.freedomnetwork.bank_account_opening.FidelityAccountOpen;
import com.elvivan.freedomnetwork.bank_account_opening.FidelityUploadFragment;
import com.elvivan.freedomnetwork.bank_account_opening.GtbankAccountOpen;
import com.elvivan.freedomnetwork.bank_account_opening.SanefAccountFragment;
import com.elvivan.freedomnetwork.bank_account_opening.SanefUploadFragment;
import com.elvivan.freedomnetwork.bank_account_opening.StanbicAccountOpen;
import com.elvivan.freedomnetwork.bank_account_opening.StanbicUploadFragment;
import com.elvivan.freedomnetwork.bank_account_opening.WemaAccountOpen;
import com.elvivan.freedomnetwork.bank_account_opening.WemaUploadFragment;
import com.elvivan.freedomnetwork.base_interfaces.ActivityResultListener;
import com.elvivan.freedomnetwork.base_interfaces.ActivityWorkFlowListener;
import com.elvivan.freedomnetwork.billpayment.BillDetailsFragment;
import com.elvivan.freedomnetwork.billpayment.BillPaymentFragment;
import com.elvivan.freedomnetwork.billpayment.BillServiceFragment;
import com.elvivan.freedomnetwork.billpayment.ElectricityDetailFragment;
import com.elvivan.freedomnetwork.billpayment.ElectricityProviderFragment;
import com.elvivan.freedomnetwork.card_funding.CardFundingFragment;
import com.elvivan.freedomnetwork.card_funding.add_card.AddCardFragment;
import com.elvivan.freedomnetwork.card_funding.all_cards.AllCardsFragment;
import com.elvivan.freedomnetwork.card_request.CardRequestFragment;
import com.elvivan.freedomnetwork.change_auth.ChangePassword;
import com.elvivan.freedomnetwork.change_auth.ChangePin;
import com.elvivan.freedomnetwork.dashboard.history.CompleteTransasctionHistoryFragment;
import com.elvivan.freedomnetwork.dashboard.history.WalletHistoryFragment;
import com.elvivan.freedomnetwork.dashboard.viewmodel.DashboardViewModel;
import com.elvivan.freedomnetwork.deposit.Deposit9psbCode;
import com.elvivan.freedomnetwork.deposit.Deposit9psbConfirm;
import com.elvivan.freedomnetwork.deposit.Deposit9spWithoutCode;
import com.elvivan.freedomnetwork.deposit.DepositFragment;
import com.elvivan.freedomnetwork.deposit.DepositFragmentB;
import com.elvivan.freedomnetwork.deposit.DepositFragmentC;
import com.elvivan.freedomnetwork.dialogs.AccountOpenFailed;
import com.elvivan.freedomnetwork.dialogs.AccountpenSuccess;
import com.elvivan.freedomnetwork.dialogs.AirtimeTopupSuccess;
import com.elvivan.freedomnetwork.dialogs.BillpaymentSuccess;
import com.elvivan.freedomnetwork.dialogs.DepositSuccess;
import com.elvivan.freedomnetwork.dialogs.FundCardSuccess;
import com.elvivan.freedomnetwork.dialogs.TransactionFailed;
import com.elvivan.freedomnetwork.dialogs.TransactionSuccess;
import com.elvivan.freedomnetwork.dialogs.WalletTransferSuccess;
import com.elvivan.freedomnetwork.dialogs.WithdrawalSuccess;
import com.elvivan.freedomnetwork.end_of_day.MiniStatementFragment;
import com.elvivan.freedomnetwork.fund_wallet.FundWalletFragment;
import com.elvivan.freedomnetwork.interfaces.ComponenetSwitchListener;
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.log_complaint.ComplaintFragment;
import com.elvivan.freedomnetwork.log_dispute.DisputeFragment;
import com.elvivan.freedomnetwork.message_center.ComplaintItemFragment;
import com.elvivan.freedomnetwork.message_center.DisputeItemFragment;
import com.elvivan.freedomnetwork.message_center.MessageCenterFragment;
import com.elvivan.freedomnetwork.message_center.NotificationItemFragment;
import com.elvivan.freedomnetwork.model.MessageCenter.Message;
import com.elvivan.freedomnetwork.model.MessageCenter.MessageCenterResponse;
import com.elvivan.freedomnetwork.model.responses.LoginResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.profile.ProfileFragment;
import com.elvivan.freedomnetwork.thrift.BalanceEnquiry.ThriftBalanceEnquiryFragment;
import com.elvivan.freedomnetwork.thrift.Contribution.ContributionFragment;
import com.elvivan.freedomnetwork.thrift.Enrollment.ThriftEnrollmentFragment;
import com.elvivan.freedomnetwork.thrift.Liquidation.LiquidationFragment;
import com.elvivan.freedomnetwork.thrift.ThriftDashboard;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.SharedPreferencesUtils;
import com.elvivan.freedomnetwork.util.ToasterUtils;
import com.elvivan.freedomnetwork.util.Utility;
import com.elvivan.freedomnetwork.wallet_transfer.WalletTransferFragment;
import com.elvivan.freedomnetwork.withdrawal.Cardless9psbWithdrawal;
import com.elvivan.freedomnetwork.withdrawal.Cardless9psbWithdrawalValidate;
import com.elvivan.freedomnetwork.withdrawal.CardlessWithdrawFragment;
import com.elvivan.freedomnetwork.withdrawal.FidelityWithdrawFragment;
import com.elvivan.freedomnetwork.util.Constants;

import java.util.Locale;

import net.skoumal.fragmentback.BackFragmentHelper;

/**
 * Dashboard activity for logged in agents
 */
public class DashboardActivity extends BaseActivity implements OnFragmentNavigationRequestListener,
        ComponenetSwitchListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        ActivityWorkFlowListener {

    private static final String AGENT_DETAILS = "agent_details";
    public static final String TAG = "Dashboard Activity";
    final DashboardActivity dashboardActivity = this;
    @BindView(R.id.text_agent_id)
    TextView textAgentId;
    @BindView(R.id.text_trade_wallet_balance)
    TextView textTradeWalletBalance;
    @BindView(R.id.label_trade_wallet)
    TextView labelTradeWallet;
    @BindView(R.id.text_income_wallet_balance)
    TextView textIncomeWalletBalance;
    @BindView(R.id.label_income_wallet)
    TextView labelIncomeWallet;
    @BindView(R.id.recent_transactions_layout)
    RelativeLayout recentTransactionsLayout;
    String response;
    @BindView(R.id.label_see_more)
    TextView seeMore_tran;
    @BindView(R.id.label_recent_transactions)
    TextView labelRecentTransactions;
    @BindView(R.id.dashboard_icon)
    ImageView dashboard;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.bot_nav)
    BottomNavigationView botNav;
    @BindView(R.id.dashboard_view)
    ConstraintLayout dashboardView;
    @BindView(R.id.notification_red_dot)
    TextView notificationRedDot;
    @BindView(R.id.notification)
    RelativeLayout notification;
    @BindView(R.id.hideincomebal)
    ImageView hideincomebal;
    @BindView(R.id.hidetradingbal)
    ImageView hidetradingbal;

    @BindView(R.id.incomecard)
    CardView viewIncome;
    @BindView(R.id.tradingcard)
    CardView viewTrading;
    boolean incomeHidden;
    boolean tradingHidden;

    String currency = "₦ %s";
    String hiddenBal = "₦ XX.XX";
    private DashboardViewModel dashboardViewModel;
    private LoginResponse loginResponse;
    private ComponentSwitchCallback componentSwitchCallback;
    public ActivityResultListener listener;
    Thread thread;

    /**
     * Shows the agent's trade and income wallet balances and routes every dashboard action to
     * HomeActivity by a numeric "fragment_tag" extra. Login details come either from the
     * AGENT_DETAILS intent extra or from the static fields in DeviceDetails; with neither, the
     * activity sends the user back to login.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // supportRequestWindowFeature must run before super.onCreate and setContentView, because
        // window features can't be requested once the content view exists.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);

        // Any extras at all send this down the intent path, and that path reads AGENT_DETAILS with
        // no null check. An intent with other extras but no agent details ends in a
        // NullPointerException on loginResponse.
        if (getIntent().getExtras() != null) {
            loginResponse = getIntent().getParcelableExtra(AGENT_DETAILS);
            textAgentId.setText("Account No:" + loginResponse.getWalletNumber());

            // The "HIDE TRADING BAL" flag is true when the balance is hidden. Both branches write
            // the flag back through hideTradingBal or showTradingBal, so the stored preference and
            // the eye icon stay in step.
            tradingHidden = SharedPreferencesUtils.getInstance().getBooleanValue("HIDE TRADING BAL", false);
            if (tradingHidden) {
                hideTradingBal();
            } else {
                showTradingBal();
            }
            incomeHidden = SharedPreferencesUtils.getInstance().getBooleanValue("HIDE INCOME BAL", false);
            if (incomeHidden) {
                hideIncomeBal();
            } else {
                showIncomeBal();
            }
        } else {
            // All three DeviceDetails values must be set before the cached path is used. If any
            // one is null, the user is sent to login and no balance is shown.
            if (DeviceDetails.agentBalance != null && DeviceDetails.agentId != null && DeviceDetails.incomeBalance != null) {

                tradingHidden = SharedPreferencesUtils.getInstance().getBooleanValue("HIDE TRADING BAL", false);
                if (tradingHidden) {
                    hideTradingBal();
                } else {
                    showTradingBal();
                }
                incomeHidden = SharedPreferencesUtils.getInstance().getBooleanValue("HIDE INCOME BAL", false);
                if (incomeHidden) {
                    hideIncomeBal();
                } else {
                    showIncomeBal();
                }
                textAgentId.setText("Account No:" + DeviceDetails.tradingWalletAccountNo);
            } else {
                // navigateToLogin calls finish(), but onCreate still goes on to set up bottom
                // navigation and the observers below. Those run on an activity that is already
                // finishing.
                navigateToLogin();
            }
        }

        // This runs after ButterKnife.bind, because setupBottomNavigation looks views up under
        // dashboardView.
        setupBottomNavigation(dashboardView);
        observeViewModel();
    }

    private void observeViewModel() {
        // The observer shows balances only from the static DeviceDetails values, not from the
        // emitted response, so it relies on the view model having refreshed DeviceDetails before
        // it posts. A null emission is ignored and the current text is kept.
        dashboardViewModel.getAgentDetailsObservable().observe(this, response -> {
            if (response == null) {
                return;
            }


            tradingHidden = SharedPreferencesUtils.getInstance().getBooleanValue("HIDE TRADING BAL", false);
            if (tradingHidden) {
                // Writing back the value just read keeps the flag as it was. Only the text
                // changes, to the masked placeholder.
                SharedPreferencesUtils.getInstance().setValue("HIDE TRADING BAL", true);
                textTradeWalletBalance.setText(hiddenBal);
            } else {
                if (DeviceDetails.agentBalance != null && DeviceDetails.agentId != null) {
                    // A balance is shown only when agentId is also set. Otherwise the previous
                    // text is left in place rather than cleared.
                    String balance = Utility.parseAmount(DeviceDetails.agentBalance, 20);
                    textTradeWalletBalance.setText(String.format(currency, balance));
                }
            }

            incomeHidden = SharedPreferencesUtils.getInstance().getBooleanValue("HIDE INCOME BAL", false);

            if (incomeHidden) {
                SharedPreferencesUtils.getInstance().setValue("HIDE INCOME BAL", true);
                textIncomeWalletBalance.setText(hiddenBal);
            } else {
                if (DeviceDetails.agentId != null && DeviceDetails.incomeBalance != null) {
                    String inCome = Utility.parseAmount(DeviceDetails.incomeBalance, 20);
                    textIncomeWalletBalance.setText(String.format(currency, inCome));
                }
            }
        });

        // The fetch is started after the observer is registered, so the first result has a
        // subscriber to receive it.
        dashboardViewModel.fetchAgentDetails();

        dashboardViewModel.getUnreadNotificationsLiveData().observe(this, unreadNotification -> {
            if (unreadNotification == null) {
                return;
            }
            handleUnreadNotification(unreadNotification);
        });
    }

    private void navigateToLogin() {
        startActivity(new Intent(dashboardActivity, LoginActivity.class));
        dashboardActivity.overridePendingTransition(R.anim.left_in, R.anim.right_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to listener, which is set only when an upload, complaint or
        // dispute fragment attaches. A result arriving before any of those fragments has attached
        // is dropped.
        Log.e("DashboardActivity", "Result Received: " + requestCode + " " + resultCode );
        if (listener != null) listener.onActivityResultReturned(requestCode, resultCode, data);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Each fragment type the activity can host is wired back to this activity as its
        // navigation listener. A new fragment class must be added to this chain, or its navigation
        // calls have no listener to reach.
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof DashboardFragment) {
            ((DashboardFragment) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof DepositFragment) {
            ((DepositFragment) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof FundWalletFragment) {
            ((FundWalletFragment) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof BillPaymentFragment) {
            ((BillPaymentFragment) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof BillServiceFragment) {
            ((BillServiceFragment) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof BillDetailsFragment) {
            ((BillDetailsFragment) fragment).setOnFragmentNavigationRequestListener(this);
            // componentSwitchCallback keeps only the most recently attached fragment of this kind;
            // each later attach replaces the earlier one. The cast assumes BillDetailsFragment
            // implements ComponentSwitchCallback, and fails at run time if it does not.
            componentSwitchCallback = (ComponentSwitchCallback) fragment;
        } else if (fragment instanceof ElectricityDetailFragment) {
            ((ElectricityDetailFragment) fragment).setOnFragmentNavigationRequestListener(this);
            componentSwitchCallback = (ComponentSwitchCallback) fragment;
        } else if (fragment instanceof ElectricityProviderFragment) {
            ((ElectricityProviderFragment) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof DepositFragmentB) {
            ((DepositFragmentB) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof DepositFragmentC) {
            ((DepositFragmentC) fragment).setOnFragmentNavigationRequestListener(this);
            componentSwitchCallback = (ComponentSwitchCallback) fragment;
        } else if (fragment instanceof TransactionSuccess) {
            ((TransactionSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof DepositSuccess) {
            ((DepositSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof BillpaymentSuccess) {
            ((BillpaymentSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof WithdrawalSuccess) {
            ((WithdrawalSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof WalletTransferSuccess) {
            ((WalletTransferSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof TransactionFailed) {
            ((TransactionFailed) fragment).setOnFragmentNavigationRequestListener(this);
        } else if (fragment instanceof FundCardSuccess) {
            ((FundCardSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof AirtimeTopupSuccess) {
            ((AirtimeTopupSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof AccountpenSuccess) {
            ((AccountpenSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof AccountOpenFailed) {
            ((AccountOpenFailed) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof  CardlessWithdrawFragment){
            ((CardlessWithdrawFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof ProfileFragment){
            ((ProfileFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof ChangePassword){
            ((ChangePassword) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof ChangePin){
            ((ChangePin) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof WalletHistoryFragment){
            ((WalletHistoryFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof WalletTransferFragment){
            ((WalletTransferFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof ThriftDashboard){
            ((ThriftDashboard) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof ThriftEnrollmentFragment){
            ((ThriftEnrollmentFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof LiquidationFragment){
            ((LiquidationFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof ContributionFragment){
            ((ContributionFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof ThriftBalanceEnquiryFragment){
            ((ThriftBalanceEnquiryFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof CompleteTransasctionHistoryFragment){
            ((CompleteTransasctionHistoryFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof MessageCenterFragment){
            ((MessageCenterFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof ComplaintItemFragment){
            ((ComplaintItemFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof NotificationItemFragment){
            ((NotificationItemFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof DisputeItemFragment){
            ((DisputeItemFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof BvnValidationFragment){
            ((BvnValidationFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof GtbankAccountOpen){
            ((GtbankAccountOpen) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof FidelityAccountOpen){
            ((FidelityAccountOpen) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof FidelityUploadFragment){
            ((FidelityUploadFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((FidelityUploadFragment) fragment).setOnActivityWorkFlowListener(this);
            ((FidelityUploadFragment) fragment).setOnEmvTransactionFlowListener(this);
            // listener is overwritten by whichever upload, complaint or dispute fragment attached
            // last, so onActivityResult results always go to that one. The cast assumes these
            // fragment classes implement ActivityResultListener.
            listener = (ActivityResultListener) fragment;
        }else if (fragment instanceof StanbicAccountOpen){
            ((StanbicAccountOpen) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof StanbicUploadFragment){
            ((StanbicUploadFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((StanbicUploadFragment) fragment).setOnActivityWorkFlowListener(this);
            ((StanbicUploadFragment) fragment).setOnEmvTransactionFlowListener(this);
            listener = (ActivityResultListener) fragment;
        }else if (fragment instanceof FidelityWithdrawFragment){
            ((FidelityWithdrawFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof AirtimeFragment){
            ((AirtimeFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof AirtimeFragmentB){
            ((AirtimeFragmentB) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof ComplaintFragment){
            ((ComplaintFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((ComplaintFragment) fragment).setOnActivityWorkFlowListener(this);
            ((ComplaintFragment) fragment).setOnEmvTransactionFlowListener(this);
            listener = (ActivityResultListener) fragment;
        }else if (fragment instanceof DisputeFragment){
            ((DisputeFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((DisputeFragment) fragment).setOnActivityWorkFlowListener(this);
            ((DisputeFragment) fragment).setOnEmvTransactionFlowListener(this);
            listener = (ActivityResultListener) fragment;
        }else if (fragment instanceof AddCardFragment){
            ((AddCardFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof CardFundingFragment){
            ((CardFundingFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof AllCardsFragment){
            ((AllCardsFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof CardRequestFragment){
            ((CardRequestFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof WemaAccountOpen){
            ((WemaAccountOpen) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof WemaUploadFragment){
            ((WemaUploadFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((WemaUploadFragment) fragment).setOnActivityWorkFlowListener(this);
            ((WemaUploadFragment) fragment).setOnEmvTransactionFlowListener(this);
            listener = (ActivityResultListener) fragment;
        }else if (fragment instanceof MiniStatementFragment){
            ((MiniStatementFragment) fragment).setOnFragmentNavigationRequestListener(this);
            componentSwitchCallback = (ComponentSwitchCallback) fragment;
        }else if (fragment instanceof SanefAccountFragment){
            ((SanefAccountFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof SanefUploadFragment){
            ((SanefUploadFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((SanefUploadFragment) fragment).setOnActivityWorkFlowListener(this);
            ((SanefUploadFragment) fragment).setOnEmvTransactionFlowListener(this);
            listener = (ActivityResultListener) fragment;
        }else if (fragment instanceof Deposit9psbCode ){
            ((Deposit9psbCode) fragment).setOnFragmentNavigationRequestListener(this);
            componentSwitchCallback = (ComponentSwitchCallback) fragment;
        }else if (fragment instanceof Cardless9psbWithdrawal ){
            ((Cardless9psbWithdrawal) fragment).setOnFragmentNavigationRequestListener(this);
            componentSwitchCallback = (ComponentSwitchCallback) fragment;
        }else if (fragment instanceof Deposit9spWithoutCode){
            ((Deposit9spWithoutCode) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof Cardless9psbWithdrawalValidate){
            ((Cardless9psbWithdrawalValidate) fragment).setOnFragmentNavigationRequestListener(this);
        }else if (fragment instanceof Deposit9psbConfirm){
            ((Deposit9psbConfirm) fragment).setOnFragmentNavigationRequestListener(this);
            componentSwitchCallback = (ComponentSwitchCallback) fragment;
        }
    }

    /**
     * Stores the hidden state first, so that a toggle or a fresh start reads "hidden" even before
     * the text and icon are updated.
     */
    private void hideIncomeBal() {
        SharedPreferencesUtils.getInstance().setValue("HIDE INCOME BAL", true);
        textIncomeWalletBalance.setText(hiddenBal);
        hideincomebal.setImageResource(R.drawable.ic_eye_closed);


    }

    private void showIncomeBal() {
        // This uses the login extra whenever one is present, so the intent path shows the balance
        // from login time, not a refreshed value from DeviceDetails. A null income balance is
        // shown as "₦ 0.00".
        if (getIntent().getExtras() != null) {
            loginResponse = getIntent().getParcelableExtra(AGENT_DETAILS);

            if (loginResponse.getIncomeBalance() != null) {
                // parseAmount is given the value through String.valueOf and a width argument of
                // 20. Its exact formatting is defined by Utility.
                String inCome = Utility.parseAmount(String.valueOf(loginResponse.getIncomeBalance()), 20);
                textIncomeWalletBalance.setText(String.format(currency, inCome));
            } else {
                textIncomeWalletBalance.setText(String.format(currency, "0.00"));
            }

        } else {
            // With no extras and no cached income balance, the text is left unchanged, but the
            // flag below is still cleared to "shown".
            if (DeviceDetails.agentId != null && DeviceDetails.incomeBalance != null) {
                String inCome = Utility.parseAmount(DeviceDetails.incomeBalance, 20);
                textIncomeWalletBalance.setText(String.format(currency, inCome));
            }
        }

        SharedPreferencesUtils.getInstance().setValue("HIDE INCOME BAL", false);
        hideincomebal.setImageResource(R.drawable.ic_view);
    }

    private void hideTradingBal() {
        SharedPreferencesUtils.getInstance().setValue("HIDE TRADING BAL", true);
        textTradeWalletBalance.setText(hiddenBal);
        hidetradingbal.setImageResource(R.drawable.ic_eye_closed);

    }

    /**
     * Mirrors showIncomeBal for the trade wallet, with the same rules: the intent extra wins over
     * DeviceDetails, and a null balance is shown as "₦ 0.00".
     */
    private void showTradingBal() {
        if (getIntent().getExtras() != null) {
            loginResponse = getIntent().getParcelableExtra(AGENT_DETAILS);

            if (loginResponse.getWalletBalance() != null) {
                String balance = Utility.parseAmount(String.valueOf(loginResponse.getWalletBalance()), 20);
                textTradeWalletBalance.setText(String.format(currency, balance));
            } else {
                textTradeWalletBalance.setText(String.format(currency, "0.00"));
            }
        } else {
            if (DeviceDetails.agentBalance != null && DeviceDetails.agentId != null) {
                String balance = Utility.parseAmount(DeviceDetails.agentBalance, 20);
                textTradeWalletBalance.setText(String.format(currency, balance));
            }
        }

        SharedPreferencesUtils.getInstance().setValue("HIDE TRADING BAL", false);
        hidetradingbal.setImageResource(R.drawable.ic_view);
    }

    /**
     * The values 600, 827 and 801 are fragment_tag codes that HomeActivity reads to choose its
     * screen, so they must match the values it expects.
     */
    @OnClick({R.id.dashboard_icon, R.id.incomecard, R.id.tradingcard, R.id.label_see_more, R.id.notification, R.id.hideincomebal, R.id.hidetradingbal})
    public void onViewClicked(View view) {
        Intent dashboard = new Intent(this, HomeActivity.class);
        switch (view.getId()) {
            case R.id.dashboard_icon:
                dashboard.putExtra("fragment_tag", Constants.HOME_FRAGMENT);
                navigateActivity(dashboard, false);
                break;
            case R.id.notification:
                dashboard.putExtra("fragment_tag", Constants.MESSAGE_CENTER);
                navigateActivity(dashboard, false);
                break;
            case R.id.hideincomebal:
                // The stored flag, not the text on screen, decides the toggle: true means hidden,
                // so a click reveals the balance, and false means it hides it.
                incomeHidden = SharedPreferencesUtils.getInstance().getBooleanValue("HIDE INCOME BAL", false);
                if (incomeHidden) {
                    showIncomeBal();
                } else {
                    hideIncomeBal();
                }

                break;
            case R.id.hidetradingbal:

                tradingHidden = SharedPreferencesUtils.getInstance().getBooleanValue("HIDE TRADING BAL", false);
                if (tradingHidden) {
                    showTradingBal();
                } else {
                    hideTradingBal();
                }

                break;
            case R.id.label_see_more:
                dashboard.putExtra("fragment_tag", Constants.SEE_MORE_TRANSACTIONS);
                navigateActivity(dashboard, false);
                break;
            // Tapping either card only triggers a refetch. The new values reach the screen through
            // the observer in observeViewModel.
            case R.id.incomecard:
            case R.id.tradingcard:
                dashboardViewModel.fetchAgentDetails();
                break;
        }
    }

    @Override
    public void navigateFragment(Fragment fragment, Object data) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (data != null) {
            fragment.setArguments((Bundle) data);
        }
        transaction.replace(R.id.fragment_container, fragment);
        // setCustomAnimations is called after replace, and it applies only to operations added
        // after it. The replace above therefore runs without these animations.
        transaction.setCustomAnimations(R.anim.left_in, R.anim.right_out);
        transaction.commit();
    }

    @Override
    public void navigateActivity(Intent intent, boolean finishActivity) {
        // With finishActivity set, CLEAR_TASK clears the task stack, so the back button cannot
        // return to the dashboard. finish() runs before the start, but the new activity still
        // launches.
        if (finishActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(intent);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void showToolbar() {
        // getSupportActionBar is non-null only because onCreate called setSupportActionBar.
        // Calling this before that point throws a NullPointerException.
        getSupportActionBar().show();
    }

    @Override
    public void hideToolbar() {
        getSupportActionBar().hide();
    }

    /**
     * The local botNav hides the ButterKnife field of the same name; both should refer to the same
     * view.
     */
    private void setupBottomNavigation(View parentLayout) {
        BottomNavigationView botNav = parentLayout.findViewById(R.id.bot_nav);
        botNav.setOnNavigationItemSelectedListener(this);
        botNav.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // This relies on the material library's internal view tree: child 0 is the menu view and
        // its child 1 is the second item. The badge layout is attached to that second item, so the
        // order of menu items decides where the badge appears.
        BottomNavigationMenuView mbottomNavigationMenuView = (BottomNavigationMenuView) botNav.getChildAt(0);
        BottomNavigationItemView viewCart = (BottomNavigationItemView) mbottomNavigationMenuView.getChildAt(1);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_cart_item_layout,
                mbottomNavigationMenuView, false);

        viewCart.addView(view);

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The values 815, 401 and 816 are fragment_tag codes for HomeActivity. Withdrawal only
        // shows a toast and starts nothing.
        Intent dashboard = new Intent(this, HomeActivity.class);

        switch (item.getItemId()) {
            case R.id.menu_airtime:
                dashboard.putExtra("fragment_tag", Constants.AIRTIME_TOPUP);
                navigateActivity(dashboard, false);
                break;
            case R.id.menu_deposit:
                dashboard.putExtra("fragment_tag", Constants.DEPOSIT);
                navigateActivity(dashboard, false);
                break;
            case R.id.menu_withdrawal:
                ToasterUtils.showMessage(this, "Coming soon");
                break;
            case R.id.menu_bill:
                dashboard.putExtra("fragment_tag", Constants.BILL_PAYMENT_FRAGMENT);
                navigateActivity(dashboard, false);
                break;
        }

        // Returning true for every item, withdrawal included, marks the tapped item as selected.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Fragments get the first chance to handle back. The exit dialog appears only when none of
        // them does.
        boolean handled = BackFragmentHelper.fireOnBackPressedEvent(this);

        if (!handled) {

                DialogInterface.OnClickListener positiveClick = (dialog, which) -> {
                    // Confirming exit marks the session token as expired before finishing, so that
                    // the next launch is not treated as still logged in.
                    DeviceDetails.isTokenExpired = true;
                    finish();
                };
                DialogInterface.OnClickListener negativeClick = (dialog, which) -> dialog.dismiss();
                showExitDialog(getString(R.string.alert),
                        getString(R.string.exit_message),
                        getString(R.string.exit),
                        positiveClick,
                        getString(R.string.cancel),
                        negativeClick);


        }
    }

    private void showExitDialog(String title,
                                String message,
                                String positiveLabel,
                                DialogInterface.OnClickListener positiveOnClickListener,
                                String negativeLabel,
                                DialogInterface.OnClickListener negativeOnClickListener) {

        AlertDialogUtilites.showPrintDialog(this, title, message, positiveLabel, positiveOnClickListener,
                negativeLabel, negativeOnClickListener);

    }

    /**
     * On API 26 and above, notifications must be posted to a channel that exists. Creating a
     * channel with an existing ID updates it rather than adding a duplicate, so calling this again
     * is harmless.
     */
    private void showNotification(String title, String messageBody) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(messageBody);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "FREEDOM NETWORK POS";
            String channelDescription = "Notification";

            NotificationChannel notificationChannel = new NotificationChannel(channelID,
                    channelDescription, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext(), "FREEDOM NETWORK POS")
                        .setVibrate(new long[]{0, 100})
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setLights(Color.BLUE, 3000, 3000)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.freedom_icon)
                        .setStyle(inboxStyle)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                                R.drawable.freedom_icon))
                        .setContentText(messageBody);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            mBuilder.setChannelId("FREEDOM NETWORK POS");

        // The tag is the same for every notification, and the ID comes from generateRandom, so
        // separate notifications do not replace one another unless the random ID repeats.
        mNotificationManager.notify("FREEDOM NETWORK POS", Utility.generateRandom(), mBuilder.build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the cached old password whenever the dashboard comes to the foreground.
        DeviceDetails.oldPassword = "";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Handle Unread notifications such as message center
     *
     * @param response
     */
    private void handleUnreadNotification(MessageCenterResponse response) {

        // A null message list throws a NullPointerException here. The badge count is the full list
        // size.
        boolean hasUnread = response.getMessage().size() > 0;
        int unreadMessageCount = response.getMessage().size();

        SharedPreferencesUtils sharedPrefs = SharedPreferencesUtils.getInstance();

        if (hasUnread) {

            // Takes the ID of the last message in the list as the newest one. The sound plays only
            // when that ID differs from the stored one, so repeated polls with the same newest
            // message stay silent.
            int latestTransId = ((Message) response.getMessage().get(response.getMessage().size() - 1)).getId();

            notificationRedDot.setVisibility(View.VISIBLE);
            notificationRedDot.setText(String.format(Locale.ENGLISH, "%d",
                    unreadMessageCount));
            if (latestTransId != sharedPrefs.getIntValue("unread_notifications", -1)) {
                playNotificationSound();
                sharedPrefs.setValue("unread_notifications", latestTransId);
            }
        } else {
            notificationRedDot.setVisibility(View.INVISIBLE);
            // Resetting to -1, the same default used in the read above, means the next unread
            // message always triggers the sound.
            sharedPrefs.setValue("unread_notifications", -1);
        }
    }

    private void playNotificationSound() {
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(this, notification);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mediaPlayer.prepare();
            // The player releases itself once it finishes. If prepare or start throws, the player
            // is never released.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
