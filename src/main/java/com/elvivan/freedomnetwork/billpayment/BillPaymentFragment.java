/*
 * Shows the bill payment menu and turns each button into a navigation request on the host's
 * OnFragmentNavigationRequestListener. Cable TV and internet both open BillServiceFragment with
 * their BillCategory. The host must set the listener through one of the
 * setOnFragmentNavigationRequestListener overloads before onCreateView runs, since that method and
 * every click use it. Views are bound in onCreateView and released in onDestroyView through the
 * stored Unbinder. Back, from the toolbar icon or the system, starts DashboardActivity rather than
 * popping the fragment.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.enums.BillCategory;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;

import net.skoumal.fragmentback.BackFragment;

/**
 * Bill payment menu: electricity, cable TV and internet, each opening its provider screen.
 */
public class BillPaymentFragment extends Fragment implements BackFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.button_electricity)
    Button buttonElectricity;
    @BindView(R.id.button_cable_tv)
    Button buttonCableTv;
    @BindView(R.id.button_internet)
    Button buttonInternet;

    /**
     * Null until the host calls a setter; if it is still null, onCreateView fails with a
     * NullPointerException at hideToolbar.
     */
    private OnFragmentNavigationRequestListener mCallback;
    private Unbinder unbinder;

    public BillPaymentFragment() {
        // Required empty public constructor
    }

    public static BillPaymentFragment newInstance() {
        return new BillPaymentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_payment, container, false);
        // Binding fills the @BindView fields, and toolbarTitle is null before this call, so it
        // must come before setText.
        unbinder = ButterKnife.bind(this, view);
        mCallback.hideToolbar();
        toolbarTitle.setText("Bill Payment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners. A second unbind throws, so this relies on
        // one onCreateView for each onDestroyView.
        unbinder.unbind();
    }

    @OnClick({R.id.back, R.id.button_electricity, R.id.button_cable_tv, R.id.button_internet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.button_electricity:
                // Only electricity goes to a provider screen first; the other two categories share
                // BillServiceFragment.
                mCallback.navigateFragment(ElectricityProviderFragment.newInstance(BillCategory.ELECTRICITY), null);
                break;
            case R.id.button_cable_tv:
                mCallback.navigateFragment(BillServiceFragment.newInstance(BillCategory.CABLE_TV), null);
                break;
            case R.id.button_internet:
                mCallback.navigateFragment(BillServiceFragment.newInstance(BillCategory.INTERNET), null);
                break;
        }
    }

    /**
     * Both overloads store into the same field; each activity type can be assigned because it
     * implements OnFragmentNavigationRequestListener, as the assignment requires.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        mCallback = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity) {
        mCallback = activity;
    }

    /** Back returns to the dashboard. */
    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        // Returning true reports the back press as consumed, so the default back action does not
        // also run.
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
