/*
 * Shows an end-of-day summary: counts and amounts of failed and successful account openings,
 * airtime purchases, bill payments, deposits and withdrawals. onCreateView inflates the layout,
 * wires a MiniStatementPresenterImpl to a MiniStatementInteractorImpl that receives the weak
 * context, and binds the views, so it must run before onResume asks the presenter to fetch.
 * Results come back through the MiniStatementView methods: showProgress and hideProgress swap the
 * loader and the form, and updateList fills the views and copies each total into static
 * DeviceDetails fields. Every exit route (back arrow, print button, system back, destroyFragment,
 * and code 823 with RESULT_OK from a dialog or activity result) sends a DashboardActivity intent
 * through mCallback.
 */
package com.elvivan.freedomnetwork.end_of_day;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.base_interfaces.ActivityWorkFlowListener;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dialogs.DialogFragmentResultable;
import com.elvivan.freedomnetwork.interfaces.ComponentSwitchCallback;
import com.elvivan.freedomnetwork.model.EOD.MiniStatementResponse;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Utility;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * Acts as the view for the presenter, as a back-press handler for the fragmentback library, and as
 * a receiver of dialog and activity results.
 */
public class MiniStatementFragment extends Fragment implements
         ComponentSwitchCallback, DialogFragmentResultable.Callback, MiniStatementView
            , BackFragment {

    private static final String TAG = "MiniStatementFragment";
    private ActivityWorkFlowListener listener;

    /**
     * Starts as null and is set only by the two setOnFragmentNavigationRequestListener overloads.
     * Every navigation path dereferences it, so the host must call one of them before the user can
     * press back, print or trigger a result.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Both references are filled in onCreateView. get() returns null once the referent has been
     * collected, and the callers pass that value on without a check.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;



    /**
     * Built in onCreateView, so onResume and onDestroy depend on the view having been created
     * first.
     */
    MiniStatementPresenter presenter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.count_acctopen_total)
    TextView count_acct_total;
    @BindView(R.id.count_airtime_total)
    TextView count_airtime_total;
    @BindView(R.id.amount_airtime_total)
    TextView amount_airtime_total;


    @BindView(R.id.count_billpayment_total)
    TextView count_billpayment_total;
    @BindView(R.id.amount_billpayment_total)
    TextView amount_billpayment_total;
    @BindView(R.id.count_deposit_total)
    TextView count_deposit_total;
    @BindView(R.id.amount_deposit_total)
    TextView amount_deposit_total;


    @BindView(R.id.count_withdraw_on_us_total)
    TextView count_withdraw_on_us_total;
    @BindView(R.id.amount_withdraw_on_us_total)
    TextView amount_withdraw_on_us_total;


    @BindView(R.id.count_airtime_failed)
    TextView count_airtime_failed;
    @BindView(R.id.count_airtime_success)
    TextView count_airtime_success;
    @BindView(R.id.amount_airtime_failed)
     TextView amount_airtime_failed;
     @BindView(R.id.amount_airtime_success)
     TextView amount_airtime_success;

    @BindView(R.id.count_billpayment_failed)
    TextView count_billpayment_failed ;
    @BindView(R.id.count_billpayment_success)
     TextView count_billpayment_success ;
    @BindView(R.id.amount_billpayment_failed)
     TextView amount_billpayment_failed ;
    @BindView(R.id.amount_billpayment_success)
     TextView amount_billpayment_success ;

    @BindView(R.id.count_deposit_failed)
     TextView count_deposit_failed ;
    @BindView(R.id.count_deposit_success)
     TextView count_deposit_success ;
    @BindView(R.id.amount_deposit_failed)
     TextView amount_deposit_failed ;
    @BindView(R.id.amount_deposit_success)
     TextView amount_deposit_success ;

    @BindView(R.id.count_withdraw_on_us_failed)
     TextView count_withdraw_on_us_failed ;
    @BindView(R.id.count_withdraw_on_us_success)
     TextView count_withdraw_on_us_success ;
    @BindView(R.id.amount_withdraw_on_us_failed)
     TextView amount_withdraw_on_us_failed ;
    @BindView(R.id.amount_withdraw_on_us_success)
     TextView amount_withdraw_on_us_success ;

    @BindView(R.id.btnPrint)
     Button btnPrint ;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.mini_statement_form_a)
    ConstraintLayout mini_statement;


    /**
     * Both buttons lead to the same place: a DashboardActivity intent handed to mCallback. Only
     * the print branch is wrapped in try/catch, so an exception there is logged and the fragment
     * stays put, while one from the back branch propagates.
     */
    @OnClick({R.id.back, R.id.btnPrint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent backIntent = new Intent(getContext(), DashboardActivity.class);
                mCallback.navigateActivity(backIntent, true);

                break;
            case R.id.btnPrint:
                try{
                    Intent intent = new Intent(getContext(), DashboardActivity.class);
                    mCallback.navigateActivity(intent, true);

                }
                catch (Exception ex){
                    ex.printStackTrace();

                }

                break;
        }
    }





    Unbinder unbinder;

    WeakReference<Fragment> fragmentWeakReference;

    /**
     * Starts as an empty response so the null branch of updateList can call setters on it without
     * a null check. It is replaced by the incoming object whenever a non-null statement arrives.
     */
    MiniStatementResponse miniStatement = new MiniStatementResponse();
    /**
     * Fetches on every resume, not only the first, so returning to the fragment refreshes the
     * figures.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.fetchStatement();
    }

    /**
     * Takes no arguments and puts no Bundle on the fragment. The navigation listener still has to
     * be set separately.
     */
    public static MiniStatementFragment newInstance() {
        MiniStatementFragment fragment = new MiniStatementFragment();
        return  fragment;
    }

    /**
     * Order matters here. The weak references must exist before the interactor is constructed,
     * because it receives contextWeakReference. ButterKnife.bind must run before setupToolbar,
     * because toolbarTitle is null until binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mini_statement, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        contextWeakReference = new WeakReference<>(getContext());
        fragmentWeakReference = new WeakReference<>(this);
        presenter = new MiniStatementPresenterImpl(this, new MiniStatementInteractorImpl(contextWeakReference));
        unbinder = ButterKnife.bind(this, view);
        setupToolbar();

        return view;
    }

    private void setupToolbar() {

        toolbarTitle.setText(getString(R.string.mini_statement));


    }
    /**
     * Both overloads store the host in the same field. An assignment to
     * OnFragmentNavigationRequestListener compiles, so each activity type implements that
     * interface.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }
    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }
    public void setOnActivityWorkFlowListener(HomeActivity callback) {
        listener = callback;
    }

    @Override
    public void showToast(String message) {
        // Uses the weakly held context, so the value passed may be null if the context has been
        // collected.
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int type) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, type, true);
    }

    /**
     * Posts to the UI thread so it can be called from a background callback. It hides the whole
     * form and shows the loader in its place.
     */
    @Override
    public void showProgress() {
        getActivity().runOnUiThread(() -> {
            mini_statement.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);

        });
    }

    @Override
    public void hideProgress() {
        // Returns silently when the fragment is detached, leaving the loader and form visibility
        // as they were.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            mini_statement.setVisibility(View.VISIBLE);

        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must come after super.onDestroyView. Any later callback that touches a bound view will
        // then see null fields.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released in onDestroy rather than onDestroyView, so it outlives a view
        // that is destroyed and recreated while the fragment is kept.
        presenter.onDestroy();

    }

    /**
     * Each category follows the same pattern. Each count is shown as received, with "0" as the
     * fallback, and its total is the integer sum of success and failed. Each amount is formatted
     * by Utility.convertAmountToDoubleWithCurrency, with "N0" as the fallback, and its total is
     * the double sum of the two amounts, reformatted. Every total is also written to
     * DeviceDetails. A non-null but non-numeric count string makes Integer.parseInt throw
     * NumberFormatException, and the views filled before that point keep their new text.
     */
    @Override
    public void updateList(MiniStatementResponse miniStatement) {

        System.out.println("Mini Statement: " + miniStatement);

        if(miniStatement != null){
            count_acct_total.setText(miniStatement.getSuccessfulAcctOpening() != null ?miniStatement.getSuccessfulAcctOpening() : "0");

            //AIRTIME
            count_airtime_failed.setText(miniStatement.getFailedRechargeVol() != null ? miniStatement.getFailedRechargeVol() : "0");
            count_airtime_success.setText(miniStatement.getSuccessfulRechargeVol() != null ? miniStatement.getSuccessfulRechargeVol() : "0");


            // A null side counts as 0. For example, success "12" and failed "3" give 12 + 3 = 15,
            // stored as "15"; success null and failed "4" give "4".
            String totalAirtime = String.valueOf(Integer.parseInt(miniStatement.getSuccessfulRechargeVol() != null ? miniStatement.getSuccessfulRechargeVol() : "0")+
                    Integer.parseInt(miniStatement.getFailedRechargeVol() != null ? miniStatement.getFailedRechargeVol() : "0"));
            // DeviceDetails fields are static, so this total stays visible to other code after the
            // fragment is gone, until the next updateList overwrites it.
            DeviceDetails.totalAirtime = totalAirtime;

            count_airtime_total.setText((totalAirtime!= null ? totalAirtime : "0"));



            amount_airtime_failed.setText(miniStatement.getFailedRechargeVal() != null ? Utility.convertAmountToDoubleWithCurrency(miniStatement.getFailedRechargeVal()) : "N0");
            amount_airtime_success.setText(miniStatement.getSuccessfulRechargeVal() != null ? Utility.convertAmountToDoubleWithCurrency(miniStatement.getSuccessfulRechargeVal()) : "N0");
            // Unlike the per-field lines above, the raw values go straight to
            // convertAmountToDouble without a null check. The sum goes through
            // String.valueOf(double), so 1000.0 + 250.5 becomes "1250.5" before the currency
            // formatter receives it.
            String totalAirtimeVal = String.valueOf(Utility.convertAmountToDouble(miniStatement.getSuccessfulRechargeVal()) +
                    Utility.convertAmountToDouble(miniStatement.getFailedRechargeVal()) );
            DeviceDetails.totalAirtimeVal = totalAirtimeVal;

            amount_airtime_total.setText((totalAirtimeVal!= null ? Utility.convertAmountToDoubleWithCurrency(totalAirtimeVal) : "N0"));


            //BILL PAYMENT

            count_billpayment_failed.setText(miniStatement.getFailedBillPaymntVol() != null ? miniStatement.getFailedBillPaymntVol() : "0");
            count_billpayment_success.setText(miniStatement.getSuccessfulBillPaymntVol() != null ? miniStatement.getSuccessfulBillPaymntVol() : "0");
            // The addition order differs from the airtime block (failed first), but the sum is the
            // same.
            String totalBillVol = String.valueOf(Integer.parseInt(miniStatement.getFailedBillPaymntVol() != null ? miniStatement.getFailedBillPaymntVol() : "0") +
                    Integer.parseInt(miniStatement.getSuccessfulBillPaymntVol() != null ? miniStatement.getSuccessfulBillPaymntVol() : "0"));
            DeviceDetails.totalBillVol = totalBillVol;
            count_billpayment_total.setText((totalBillVol!= null ? totalBillVol : "0"));

            amount_billpayment_failed.setText(miniStatement.getFailedBillPaymntVal() != null ? Utility.convertAmountToDoubleWithCurrency(miniStatement.getFailedBillPaymntVal()) : "N0");
            amount_billpayment_success.setText(miniStatement.getSuccessfulBillPaymntVal() != null ? Utility.convertAmountToDoubleWithCurrency(miniStatement.getSuccessfulBillPaymntVal()) : "N0");
            // The same double-sum-then-format path as airtime: "200" and "300" give "500.0", which
            // is then passed to the currency formatter.
            String totalBillVal = String.valueOf(Utility.convertAmountToDouble(miniStatement.getFailedBillPaymntVal()) +
                    Utility.convertAmountToDouble(miniStatement.getSuccessfulBillPaymntVal()) );
            DeviceDetails.totalBillVal = totalBillVal;

            amount_billpayment_total.setText((totalBillVal!= null ? Utility.convertAmountToDoubleWithCurrency(totalBillVal) : "N0"));

            //CASH DEPOSIT
            count_deposit_failed.setText(miniStatement.getFailedDepositVol() != null ? miniStatement.getFailedDepositVol() : "0");
            count_deposit_success.setText(miniStatement.getSuccessfulDepositVol() != null ? miniStatement.getSuccessfulDepositVol() : "0");
            String totalDepositVol = String.valueOf(Integer.parseInt(miniStatement.getFailedDepositVol() != null ? miniStatement.getFailedDepositVol() : "0") +
                    Integer.parseInt(miniStatement.getSuccessfulDepositVol() != null ? miniStatement.getSuccessfulDepositVol() : "0"));
            DeviceDetails.totalDepositVol = totalDepositVol;
            count_deposit_total.setText((totalDepositVol!= null ? totalDepositVol : "0"));

            amount_deposit_failed.setText(miniStatement.getFailedDepositVal() != null ? Utility.convertAmountToDoubleWithCurrency(miniStatement.getFailedDepositVal()) : "N0");
            amount_deposit_success.setText(miniStatement.getSuccessfulDepositVal() != null ? Utility.convertAmountToDoubleWithCurrency(miniStatement.getSuccessfulDepositVal()) : "N0");
            String totalDepositVal = String.valueOf(Utility.convertAmountToDouble(miniStatement.getSuccessfulDepositVal()) +
                    Utility.convertAmountToDouble(miniStatement.getFailedDepositVal()) );
            DeviceDetails.totalDepositVal = totalDepositVal;

            amount_deposit_total.setText((totalDepositVal!= null ? Utility.convertAmountToDoubleWithCurrency(totalDepositVal) : "N0"));


//            WITHDRAW

            count_withdraw_on_us_failed.setText(miniStatement.getFailedWithVol() != null ? miniStatement.getFailedWithVol() : "0");
            count_withdraw_on_us_success.setText(miniStatement.getSuccessfulWithVol() != null ? miniStatement.getSuccessfulWithVol() : "0");
            // The withdrawal totals use the success and failed withdrawal getters only, following
            // the same null-to-"0" rule as the other categories.
            String totalWithdrawVol = String.valueOf(Integer.parseInt(miniStatement.getSuccessfulWithVol() != null ? miniStatement.getSuccessfulWithVol() : "0") +
                    Integer.parseInt(miniStatement.getFailedWithVol() != null ? miniStatement.getFailedWithVol() : "0"));
            DeviceDetails.totalWithdrawVol = totalWithdrawVol;
            count_withdraw_on_us_total.setText((totalWithdrawVol!= null ? totalWithdrawVol : "0"));



            amount_withdraw_on_us_failed.setText(miniStatement.getFailedWithVal() != null ? Utility.convertAmountToDoubleWithCurrency(miniStatement.getFailedWithVal()) : "N0");
            amount_withdraw_on_us_success.setText(miniStatement.getSuccessfulWithVal() != null ? Utility.convertAmountToDoubleWithCurrency(miniStatement.getSuccessfulWithVal()) : "N0");
            String totalWithdrawVal = String.valueOf(Utility.convertAmountToDouble(miniStatement.getSuccessfulWithVal()) +
                    Utility.convertAmountToDouble(miniStatement.getFailedWithVal()) );
            DeviceDetails.totalWithdrawVal = totalWithdrawVal;


            amount_withdraw_on_us_total.setText((totalWithdrawVal!= null ? Utility.convertAmountToDoubleWithCurrency(totalWithdrawVal) : "N0"));

            // The statement is kept by reference, not copied, so later changes to the caller's
            // object show up here.
            this.miniStatement = miniStatement;

            System.out.println("Mini Statement TO PRINT: " + this.miniStatement);
        }
        else{
            // For a null response, only the held object and the DeviceDetails totals are zeroed.
            // No view is updated, so the screen keeps whatever text it showed before, which on a
            // first load is the layout's own text.
            this.miniStatement.setSuccessfulAcctOpening("0");

            this.miniStatement.setFailedRechargeVol("0");
            this.miniStatement.setFailedRechargeVal("0");
            this.miniStatement.setSuccessfulRechargeVal("0");
            this.miniStatement.setSuccessfulRechargeVol("0");
            // Only the DeviceDetails totals are reset here; the account-opening count has no
            // DeviceDetails counterpart.
            DeviceDetails.totalAirtime = "0";
            DeviceDetails.totalAirtimeVal = "0";

            this.miniStatement.setFailedBillPaymntVol("0");
            this.miniStatement.setFailedBillPaymntVal("0");
            this.miniStatement.setSuccessfulBillPaymntVal("0");
            this.miniStatement.setSuccessfulBillPaymntVol("0");
            DeviceDetails.totalBillVal = "0";
            DeviceDetails.totalBillVol = "0";

            this.miniStatement.setFailedDepositVol("0");
            this.miniStatement.setSuccessfulDepositVol("0");
            this.miniStatement.setFailedDepositVal("0");
            this.miniStatement.setSuccessfulDepositVal("0");
            DeviceDetails.totalDepositVal = "0";
            DeviceDetails.totalDepositVol = "0";




            this.miniStatement.setFailedWithVal("0");
            this.miniStatement.setFailedWithVol("0");
            this.miniStatement.setSuccessfulWithVal("0");
            this.miniStatement.setSuccessfulWithVol("0");
            DeviceDetails.totalWithdrawVal = "0";
            DeviceDetails.totalWithdrawVol = "0";
            System.out.println("Mini Statement TO PRINT: " + this.miniStatement);
        }

    }
    /**
     * Builds the intent from the weakly held activity rather than getContext(), then leaves
     * through the same navigation call as the other exits.
     */
    @Override
    public void destroyFragment() {


        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(intent,  true);

    }

    /**
     * Returns true so the fragmentback library treats the press as handled and does not pass it
     * on, after routing to DashboardActivity.
     */
    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;

    }


    /**
     * Acts only on RESULT_OK with request code 823. Every other combination falls through both
     * switches and is ignored.
     */
    @Override
    public void onDialogResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 823:
                        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                        mCallback.navigateActivity(intent, true);
                        break;

                }
                break;
        }
    }


    /**
     * Same condition as onDialogResult with the checks nested the other way round: request code
     * first, then RESULT_OK. Here the intent is built from getContext().
     */
    @Override
    public void onActivityResultReturned(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 823:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent(getContext(), DashboardActivity.class);
                    mCallback.navigateActivity(intent, true);
                }
                break;
        }
    }

    /**
     * A fixed priority that the fragmentback library reads when several BackFragment instances
     * compete for a back press.
     */
    @Override
    public int getBackPriority() {
        return 0;
    }
}
