/*
 * Hosts the app's dashboard screens as fragments that are swapped one at a time into a single
 * container, choosing the first screen from an integer tag in the starting intent. Fragments ask
 * for changes through the activity: navigateFragment replaces the shown screen, navigateActivity
 * starts another activity, and showToolbar or hideToolbar toggle the toolbar. A fragment only gets
 * the activity as its navigation listener if its type is listed in onAttachFragment. Attaching
 * some types also stores that fragment in listener or componentSwitchCallback, and listener is
 * where onActivityResult sends results. Back presses reach fragments before the default behaviour
 * runs.
 */
package com.elvivan.freedomnetwork.dashboard;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvivan.freedomnetwork.Lockout.BaseActivity;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.airtime.AirtimeFragment;
import com.elvivan.freedomnetwork.airtime.AirtimeFragmentB;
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
import com.elvivan.freedomnetwork.enums.BillCategory;
import com.elvivan.freedomnetwork.fund_wallet.FundWalletFragment;
import com.elvivan.freedomnetwork.interfaces.ComponenetSwitchListener;
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.log_complaint.ComplaintFragment;
import com.elvivan.freedomnetwork.log_dispute.DisputeFragment;
import com.elvivan.freedomnetwork.message_center.ComplaintItemFragment;
import com.elvivan.freedomnetwork.message_center.DisputeItemFragment;
import com.elvivan.freedomnetwork.message_center.MessageCenterFragment;
import com.elvivan.freedomnetwork.message_center.NotificationItemFragment;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.profile.ProfileFragment;
import com.elvivan.freedomnetwork.thrift.BalanceEnquiry.ThriftBalanceEnquiryFragment;
import com.elvivan.freedomnetwork.thrift.Contribution.ContributionFragment;
import com.elvivan.freedomnetwork.thrift.Enrollment.ThriftEnrollmentFragment;
import com.elvivan.freedomnetwork.thrift.Liquidation.LiquidationFragment;
import com.elvivan.freedomnetwork.thrift.ThriftDashboard;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.wallet_transfer.WalletTransferFragment;
import com.elvivan.freedomnetwork.withdrawal.Cardless9psbWithdrawal;
import com.elvivan.freedomnetwork.withdrawal.Cardless9psbWithdrawalValidate;
import com.elvivan.freedomnetwork.withdrawal.CardlessWithdrawFragment;
import com.elvivan.freedomnetwork.withdrawal.FidelityWithdrawFragment;
import com.elvivan.freedomnetwork.withdrawal.GtbWithdrawal;
import com.elvivan.freedomnetwork.util.Constants;

import net.skoumal.fragmentback.BackFragmentHelper;

/**
 * The three interfaces make this activity the single object that attached fragments call back
 * into. Any new screen must be handled in onAttachFragment, or it can show but cannot ask to
 * navigate.
 */
public class HomeActivity extends BaseActivity implements OnFragmentNavigationRequestListener, ComponenetSwitchListener, ActivityWorkFlowListener{

    /**
     * Set in onCreate and used as the support action bar, so showToolbar and hideToolbar assume
     * onCreate has already run.
     */
    private Toolbar mToolbar;
    /**
     * Holds the screen selector read from the intent. If getIntent() returns null it keeps the int
     * default of 0, and loadFragment is called with that value.
     */
    private int mFragmentTag;
    /**
     * Holds the most recently attached fragment among the types that onAttachFragment stores here.
     * It is replaced, not cleared, when another such fragment attaches, and attaching any other
     * type leaves the old value in place.
     */
    private ComponentSwitchCallback componentSwitchCallback;
    /**
     * Holds the most recently attached fragment among the upload, complaint and dispute types.
     * Because it is public, code outside this class can also read or overwrite it.
     */
    public ActivityResultListener listener;

    /**
     * The steps run in this order: window feature, super call, content view, toolbar, then the
     * first fragment. The container and toolbar must exist before loadFragment commits into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title-bar removal is asked for here because a window feature has to be requested before
        // any content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mToolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, which is why getSupportActionBar() in showToolbar and
        // hideToolbar returns a usable object rather than null.
        setSupportActionBar(mToolbar);

        // A missing "fragment_tag" extra falls back to Constants.HOME_FRAGMENT. For example, an
        // intent carrying Constants.DEPOSIT opens on DepositFragment.
        if (getIntent() != null) mFragmentTag = getIntent().getIntExtra("fragment_tag", Constants.HOME_FRAGMENT);
        // The saved state is passed along so loadFragment can tell a first launch from a
        // recreation.
        loadFragment(savedInstanceState, mFragmentTag);

    }

    // The fragment tag passed in the intent selects the screen shown first.
    private void loadFragment(Bundle savedInstanceState, int fragmentTag) {
        // This runs only when the activity is recreated. It flushes the platform (non-support)
        // FragmentManager and removes whatever that manager holds in fragment_container. The
        // switch below then commits a new fragment in every case that matches.
        if (savedInstanceState != null) {
            getFragmentManager().executePendingTransactions();
            Fragment oldFragment = getFragmentManager().findFragmentById(R.id.fragment_container);
            if (oldFragment != null) {
                getFragmentManager().beginTransaction().remove(oldFragment).commit();
            }
        }

        // There is no default branch. A tag that matches no case commits nothing, so the container
        // stays empty and no screen is shown.
        switch (fragmentTag) {

            // Every case passes null args, so navigateFragment keeps the arguments each
            // newInstance factory set, and no case adds a back-stack entry.
            case Constants.HOME_FRAGMENT: navigateFragment(HomeFragment.newInstance(), null); break;
            case Constants.DEPOSIT: navigateFragment(DepositFragment.newInstance(), null); break;
            // The agent name and id are read from DeviceDetails static fields at this moment. If
            // they are not yet filled in, the profile is built with whatever values they hold
            // then.
            case Constants.PROFILE: navigateFragment(ProfileFragment.newInstance(DeviceDetails.agentName, DeviceDetails.agentId), null); break;
            case Constants.WALLET_HISTORY: navigateFragment(WalletHistoryFragment.newInstance(), null); break;
            case Constants.SEE_MORE_TRANSACTIONS: navigateFragment(CompleteTransasctionHistoryFragment.newInstance(), null); break;

            case Constants.WALLET_TRANSFER: navigateFragment(WalletTransferFragment.newInstance(), null); break;
            case Constants.THRIFT_FRAGMENT: navigateFragment(ThriftDashboard.newInstance(), null); break;
            case Constants.THRIFT_ENROLLMENT: navigateFragment(ThriftEnrollmentFragment.newInstance(), null); break;
            case Constants.THRIFT_LIQUIDATION: navigateFragment(LiquidationFragment.newInstance(), null); break;
            case Constants.THRIFT_CONTRIBUTION: navigateFragment(ContributionFragment.newInstance(), null); break;
            case Constants.THRIFT_BALANCE: navigateFragment(ThriftBalanceEnquiryFragment.newInstance(), null); break;

            case Constants.BILL_PAYMENT_FRAGMENT: navigateFragment(BillPaymentFragment.newInstance(), null); break;
            // This tag always opens the bill service screen on the category that
            // BillCategory.fromCode returns for "Electricity", whatever bill category was in use
            // before.
            case Constants.BILL_SERVICE_FRAGMENT: navigateFragment(BillServiceFragment.newInstance(BillCategory.fromCode("Electricity")), null); break;
            case Constants.AIRTIME_TOPUP: navigateFragment(AirtimeFragment.newInstance(), null); break;

            case Constants.CARDLESSWITHDRAW: navigateFragment(CardlessWithdrawFragment.newInstance(), null); break;
            case Constants.FIDELITYWITHDRAW: navigateFragment(FidelityWithdrawFragment.newInstance(), null); break;
            case Constants.GTBCARDLESSWITHDRAW: navigateFragment(GtbWithdrawal.newInstance(), null); break;

            case Constants.GTBACCOUNTOPEN: navigateFragment(GtbankAccountOpen.newInstance(),null); break;
            case Constants.FIDELITYACCOUNTOPEN: navigateFragment(FidelityAccountOpen.newInstance(),null); break;
            case Constants.STANBICACCOUNTOPEN: navigateFragment(StanbicAccountOpen.newInstance(),null); break;
            case Constants.WEMA_OPEN_FRAGMENT: navigateFragment(WemaAccountOpen.newInstance(),null); break;
            case Constants.BVNVALIDATION: navigateFragment(BvnValidationFragment.newInstance(),null); break;

            case Constants.CARD_REQUEST: navigateFragment(CardRequestFragment.newInstance(),null); break;

            case Constants.MINI_STATEMENT_FRAGMENT: navigateFragment(MiniStatementFragment.newInstance(),null); break;

            case Constants.MESSAGE_CENTER: navigateFragment(MessageCenterFragment.newInstance(),null); break;
            case Constants.COMPLAINT_ITEM: navigateFragment(ComplaintItemFragment.newInstance(),null); break;
            case Constants.NOTIFICATION: navigateFragment(NotificationItemFragment.newInstance(),null); break;
            case Constants.DISPUTE: navigateFragment(DisputeItemFragment.newInstance(),null); break;

            case Constants.DISPUTE_FRAGMENT: navigateFragment(DisputeFragment.newInstance(),null); break;

            case Constants.WEMA_UPLOAD_FRAGMENT: navigateFragment(WemaUploadFragment.newInstance(),null); break;
            case Constants.SANEF_UPLOAD_FRAGMENT: navigateFragment(SanefUploadFragment.newInstance(),null); break;
            case Constants.SANEF_OPEN_FRAGMENT: navigateFragment(SanefAccountFragment.newInstance(),null); break;



        }
    }

    /**
     * Called for each support fragment attached to this activity, before it is shown, so its
     * listeners are set before it can use them. The chain is an else-if sequence, so only the
     * first matching type runs. If one listed type subclassed another, the branch placed earlier
     * would win and the later one would never run.
     */
    @Override
    public void onAttachFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        super.onAttachFragment(fragment);
        // Every branch hands this activity to the fragment as its navigation listener. A fragment
        // type missing from the chain gets no listener from here.
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof DashboardFragment) {
            ((DashboardFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof DepositFragment) {
            ((DepositFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof FundWalletFragment) {
            ((FundWalletFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof BillPaymentFragment) {
            ((BillPaymentFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof BillServiceFragment) {
            ((BillServiceFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof BillDetailsFragment) {
            ((BillDetailsFragment) fragment).setOnFragmentNavigationRequestListener(this);
            // Bill details is one of the fragments that becomes componentSwitchCallback. Attaching
            // ElectricityDetailFragment, DepositFragmentC, the 9psb code, withdrawal and confirm
            // screens, or MiniStatementFragment replaces it. For example, after
            // BillDetailsFragment and then DepositFragmentC attach, the field points to
            // DepositFragmentC.
            this.componentSwitchCallback = ((BillDetailsFragment) fragment);
        }
        else if (fragment instanceof ElectricityDetailFragment) {
            ((ElectricityDetailFragment) fragment).setOnFragmentNavigationRequestListener(this);
            this.componentSwitchCallback = ((ElectricityDetailFragment) fragment);
        }
        else if (fragment instanceof ElectricityProviderFragment) {
            ((ElectricityProviderFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof DepositFragmentB) {
            ((DepositFragmentB) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof DepositFragmentC) {
            ((DepositFragmentC) fragment).setOnFragmentNavigationRequestListener(this);
            this.componentSwitchCallback = ((DepositFragmentC) fragment);
        }
        else if (fragment instanceof Deposit9psbCode) {
            ((Deposit9psbCode) fragment).setOnFragmentNavigationRequestListener(this);
            this.componentSwitchCallback = ((Deposit9psbCode) fragment);
        }
        else if (fragment instanceof Cardless9psbWithdrawal) {
            ((Cardless9psbWithdrawal) fragment).setOnFragmentNavigationRequestListener(this);
            this.componentSwitchCallback = ((Cardless9psbWithdrawal) fragment);
        }
        else if (fragment instanceof Deposit9spWithoutCode) {
            ((Deposit9spWithoutCode) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof Cardless9psbWithdrawalValidate) {
            ((Cardless9psbWithdrawalValidate) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof Deposit9psbConfirm) {
            ((Deposit9psbConfirm) fragment).setOnFragmentNavigationRequestListener(this);
            this.componentSwitchCallback = ((Deposit9psbConfirm) fragment);
        }
        else if (fragment instanceof TransactionSuccess) {
            ((TransactionSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof DepositSuccess) {
            ((DepositSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof BillpaymentSuccess) {
            ((BillpaymentSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof WithdrawalSuccess) {
            ((WithdrawalSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof WalletTransferSuccess) {
            ((WalletTransferSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof TransactionFailed) {
            ((TransactionFailed) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof FundCardSuccess) {
            ((FundCardSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof AirtimeTopupSuccess) {
            ((AirtimeTopupSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof AccountpenSuccess) {
            ((AccountpenSuccess) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof AccountOpenFailed) {
            ((AccountOpenFailed) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof CardlessWithdrawFragment) {
            ((CardlessWithdrawFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof ProfileFragment) {
            ((ProfileFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof ChangePassword) {
            ((ChangePassword) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof ChangePin) {
            ((ChangePin) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof WalletHistoryFragment) {
            ((WalletHistoryFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof WalletTransferFragment) {
            ((WalletTransferFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof ThriftDashboard) {
            ((ThriftDashboard) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof ThriftEnrollmentFragment) {
            ((ThriftEnrollmentFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof LiquidationFragment) {
            ((LiquidationFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof ContributionFragment) {
            ((ContributionFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof ThriftBalanceEnquiryFragment) {
            ((ThriftBalanceEnquiryFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof CompleteTransasctionHistoryFragment) {
            ((CompleteTransasctionHistoryFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof MessageCenterFragment) {
            ((MessageCenterFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof ComplaintItemFragment) {
            ((ComplaintItemFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof NotificationItemFragment) {
            ((NotificationItemFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof DisputeItemFragment) {
            ((DisputeItemFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof BvnValidationFragment) {
            ((BvnValidationFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof GtbankAccountOpen) {
            ((GtbankAccountOpen) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof FidelityAccountOpen) {
            ((FidelityAccountOpen) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof FidelityUploadFragment) {
            ((FidelityUploadFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((FidelityUploadFragment) fragment).setOnActivityWorkFlowListener(this);
            ((FidelityUploadFragment) fragment).setOnEmvTransactionFlowListener(this);
            // Upload fragments get the activity three times: for navigation, for workflow, and for
            // the third listener setter. They also become listener, so onActivityResult sends
            // results to this fragment until another upload, complaint or dispute fragment
            // attaches.
            this.listener = ((FidelityUploadFragment) fragment);
        }
        else if (fragment instanceof StanbicAccountOpen) {
            ((StanbicAccountOpen) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof StanbicUploadFragment) {
            ((StanbicUploadFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((StanbicUploadFragment) fragment).setOnActivityWorkFlowListener(this);
            ((StanbicUploadFragment) fragment).setOnEmvTransactionFlowListener(this);
            this.listener = ((StanbicUploadFragment) fragment);
        }
        else if (fragment instanceof FidelityWithdrawFragment) {
            ((FidelityWithdrawFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof GtbWithdrawal) {
            ((GtbWithdrawal) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof AirtimeFragment) {
            ((AirtimeFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof AirtimeFragmentB) {
            ((AirtimeFragmentB) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof ComplaintFragment) {
            ((ComplaintFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((ComplaintFragment) fragment).setOnActivityWorkFlowListener(this);
            ((ComplaintFragment) fragment).setOnEmvTransactionFlowListener(this);
            this.listener = ((ComplaintFragment) fragment);
        }
        else if (fragment instanceof DisputeFragment) {
            ((DisputeFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((DisputeFragment) fragment).setOnActivityWorkFlowListener(this);
            ((DisputeFragment) fragment).setOnEmvTransactionFlowListener(this);
            this.listener = ((DisputeFragment) fragment);
        }
        else if (fragment instanceof AddCardFragment) {
            ((AddCardFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof CardFundingFragment) {
            ((CardFundingFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof AllCardsFragment) {
            ((AllCardsFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof CardRequestFragment) {
            ((CardRequestFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof WemaAccountOpen) {
            ((WemaAccountOpen) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof WemaUploadFragment) {
            ((WemaUploadFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((WemaUploadFragment) fragment).setOnActivityWorkFlowListener(this);
            ((WemaUploadFragment) fragment).setOnEmvTransactionFlowListener(this);
            this.listener = ((WemaUploadFragment) fragment);
        }
        else if (fragment instanceof MiniStatementFragment) {
            ((MiniStatementFragment) fragment).setOnFragmentNavigationRequestListener(this);
            // MiniStatementFragment is the last type in the chain that becomes
            // componentSwitchCallback, and it replaces any bill, deposit or withdrawal fragment
            // stored there before.
            this.componentSwitchCallback = ((MiniStatementFragment) fragment);
        }
        else if (fragment instanceof SanefAccountFragment) {
            ((SanefAccountFragment) fragment).setOnFragmentNavigationRequestListener(this);
        }
        else if (fragment instanceof SanefUploadFragment) {
            ((SanefUploadFragment) fragment).setOnFragmentNavigationRequestListener(this);
            ((SanefUploadFragment) fragment).setOnActivityWorkFlowListener(this);
            ((SanefUploadFragment) fragment).setOnEmvTransactionFlowListener(this);
            this.listener = ((SanefUploadFragment) fragment);
        }
    }

    /**
     * The super call comes first, so the base classes handle the result before it is forwarded to
     * listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs the request and result codes of each incoming result at error level, including
        // results that succeeded.
        Log.e("HomeActivity","Result Received: " + requestCode + " " + resultCode);
        // Every result, whatever its request code, goes to whichever fragment last set listener. A
        // fragment that registered earlier still receives it if no other has replaced it since. If
        // none of those fragments has been attached, listener is null and the result is dropped.
        if (listener != null) listener.onActivityResultReturned(requestCode, resultCode, data);
    }

    /**
     * This is the single way screens change here. The new fragment replaces whatever is in
     * fragment_container, and args must be a Bundle or null.
     */
    @Override
    public void navigateFragment(androidx.fragment.app.Fragment mFragment, Object args) {
        FragmentManager fg = getSupportFragmentManager();
        FragmentTransaction fTransaction = fg.beginTransaction();
        // A null args keeps the fragment's existing arguments. A non-null value that is not a
        // Bundle makes this cast throw ClassCastException.
        if (args != null) mFragment.setArguments((Bundle) args);
        // Only enter and exit animations are given, and with no pop animations, going back shows
        // no animation from this transaction.
        fTransaction.setCustomAnimations(R.anim.left_in, R.anim.right_out);
        // Replace removes the fragment currently in the container. Because the transaction is not
        // added to the back stack, the previous screen cannot be popped back.
        fTransaction.replace(R.id.fragment_container, mFragment);
        // commit() is asynchronous, so the new fragment attaches and reaches onAttachFragment a
        // little later. If it is called after the activity has saved its state, commit() throws
        // IllegalStateException.
        fTransaction.commit();
    }

    /**
     * When finish is false, the new activity opens on top and this one stays underneath. When it
     * is true, the task is cleared so the new activity becomes its only entry.
     */
    @Override
    public void navigateActivity(Intent intent, boolean finish) {
        if (finish) {
            // NEW_TASK together with CLEAR_TASK clears every activity in the task before the new
            // one starts. This is how a finishing navigation leaves no screen to go back to.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // finish() only marks the activity to close, so the startActivity call below still
            // runs from this instance.
            finish();
        }
        // The intent is started in both branches, and on the finishing path it carries the added
        // flags.
        startActivity(intent);
    }

    /**
     * Hides or shows both the view and the action bar so the layout and the action-bar state
     * match. This must be called after onCreate has set mToolbar.
     */
    @Override
    public void showToolbar() {
        mToolbar.setVisibility(View.VISIBLE);
        // getSupportActionBar() is not null here because onCreate installed mToolbar with
        // setSupportActionBar.
        getSupportActionBar().show();
    }

    /**
     * Uses GONE rather than INVISIBLE, so the toolbar gives up its layout space and the fragment
     * container can fill it.
     */
    @Override
    public void hideToolbar() {
        mToolbar.setVisibility(View.GONE);
        getSupportActionBar().hide();
    }

    /**
     * Attached fragments get the first chance to handle a back press.
     */
    @Override
    public void onBackPressed() {
        // The helper returns true when a fragment has handled the press, and the default back
        // action runs only when it returns false. navigateFragment adds nothing to the back stack,
        // so in that case the default usually leaves this activity.
        if (!BackFragmentHelper.fireOnBackPressedEvent(this)) super.onBackPressed();
    }

}
