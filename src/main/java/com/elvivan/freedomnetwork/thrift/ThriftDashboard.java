/*
 * Shows the thrift menu. Four image buttons each open a new fragment (enrollment, contribution,
 * balance enquiry, liquidation) through mCallback.navigateFragment. The toolbar back arrow and the
 * system back button both leave for DashboardActivity through navigateActivity with true.
 * mCallback must be set through a setter overload before onCreateView, which calls hideToolbar
 * straight away. The context and activity references are static, so they point at the host of the
 * most recently created dashboard.
 */
package com.elvivan.freedomnetwork.thrift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.thrift.BalanceEnquiry.ThriftBalanceEnquiryFragment;
import com.elvivan.freedomnetwork.thrift.Contribution.ContributionFragment;
import com.elvivan.freedomnetwork.thrift.Enrollment.ThriftEnrollmentFragment;
import com.elvivan.freedomnetwork.thrift.Liquidation.LiquidationFragment;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class ThriftDashboard extends Fragment implements BackFragment, BaseView {
    /**
     * Public, static and not final, so other code can read or reassign it.
     */
    public static String TAG = ThriftDashboard.class.getSimpleName();
    Unbinder unbinder;
    /**
     * These four views are found with findViewById in initializeViews rather than through
     * ButterKnife, and onCreateView gives each one its click listener.
     */
    private ImageView btnEnrol;
    private ImageView btnContribution;
    private ImageView btnBalance;
    private ImageView btnLiquidation;
    /**
     * Set only through the two setter overloads; navigation and hideToolbar go through it.
     */
    private OnFragmentNavigationRequestListener mCallback;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Static weak references shared by every instance and overwritten in each onCreateView;
     * showToast, showAlert and onViewClicked read them.
     */
    private static WeakReference<Context> contextWeakReference;
    private static WeakReference<Activity> activityWeakReference;
    WeakReference<Fragment> fragmentWeakReference;

    public static ThriftDashboard newInstance() {
        ThriftDashboard fragment = new ThriftDashboard();
        return fragment;
    }

    public ThriftDashboard() {
        // Required empty public constructor
    }


    /**
     * The order matters: ButterKnife.bind must come before the title is set, and initializeViews
     * must come before listeners are added to the four buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_thrift_dashboard, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        fragmentWeakReference = new WeakReference<>(this);
        mCallback.hideToolbar();
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText(getString(R.string.thrift_dashboard));
        initializeViews(view);
        // Each click builds a new fragment instance instead of reusing one.
        btnEnrol.setOnClickListener(view1 -> {
            ThriftEnrollmentFragment enrollmentFragment = ThriftEnrollmentFragment.newInstance();
            mCallback.navigateFragment(enrollmentFragment, null);
        });

        btnContribution.setOnClickListener(view2 -> {
            ContributionFragment contributionFragment = ContributionFragment.newInstance();
            mCallback.navigateFragment(contributionFragment, null);
        });

        btnBalance.setOnClickListener(view3 -> {
            ThriftBalanceEnquiryFragment enquiryFragment = ThriftBalanceEnquiryFragment.newInstance();
            mCallback.navigateFragment(enquiryFragment, null);
        });

        btnLiquidation.setOnClickListener(view4 -> {
            LiquidationFragment liquidationFragment = LiquidationFragment.newInstance();
            mCallback.navigateFragment(liquidationFragment, null);
        });

        return view;
    }

    /**
     * Must run before the listeners are set in onCreateView, or the four fields would still be
     * null.
     */
    private void initializeViews(View view) {
        btnEnrol = view.findViewById(R.id.thrift_enrol);
        btnBalance = view.findViewById(R.id.thrift_balance);
        btnContribution = view.findViewById(R.id.thrift_contribute);
        btnLiquidation = view.findViewById(R.id.thrift_liquidate);
    }

    /**
     * Only the back id is handled, since the binding attaches this method to that view alone.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(intent, true);
                break;
        }
    }

    /**
     * Both overloads store the same field, so either host activity can drive navigation.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity listener) {
        mCallback = listener;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity listener) {
        mCallback = listener;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    /**
     * Always consumes back and opens DashboardActivity, building the Intent from getContext rather
     * than from the static activity reference.
     */
    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(getContext(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    /**
     * Releases the ButterKnife bindings; each onCreateView creates a new unbinder, so each one is
     * unbound only once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int type) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, type, true);
    }

    // This screen shows no progress indicator
    @Override
    public void showProgress() {
        getActivity().runOnUiThread(() -> {
        });
    }

    @Override
    public void hideProgress() {
        // Returns when the fragment is detached; the posted runnable does nothing.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {

        });
    }
}
