/*
 * Shows a grid of bill-service providers for one bill category and hands navigation to a host
 * activity. The category's friendly name travels in the argument bundle. onCreateView builds the
 * presenter, binds the views, then reads the arguments and asks the presenter to load that
 * category's services, whose results come back through the view callbacks. Tapping a provider
 * opens a details screen through the navigation listener, which the host must set before a tile is
 * tapped or back is pressed.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.app.Activity;
import android.content.Context;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.enums.BillCategory;
import com.elvivan.freedomnetwork.model.ElectricityCategory;
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.responses.BillValidationResponse;
import com.elvivan.freedomnetwork.model.responses.MagtipoResponseBody;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;

import java.lang.ref.WeakReference;
import java.util.List;

import net.skoumal.fragmentback.BackFragment;

/**
 * Implementing the provider-click interface lets both adapters call navigateFragment on this
 * fragment.
 */
public class BillServiceFragment extends Fragment implements BillPaymentView, BackFragment, onBillPaymentProviderClicked {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.button_validate_account)
    Button buttonValidateAccount;
    @BindView(R.id.airtime_form_a)
    ConstraintLayout airtimeFormA;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    private OnFragmentNavigationRequestListener mCallback;

    /**
     * Weak references let the toast and alert helpers reach the context or activity without
     * keeping it alive; get() returns null once the referent is collected.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    private Unbinder unbinder;
    private BillPaymentPresenter presenter;
    private static final String BILL_CATEGORY = "BILL_CATEGORY";
    /**
     * Friendly category name read from the arguments and passed to every details fragment this
     * screen opens.
     */
    private String mBillString;

    public BillServiceFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the friendly name rather than the enum, so updateViews must turn it back with
     * BillCategory.fromCode; a null billCategory throws NullPointerException here.
     */
    public static BillServiceFragment newInstance(BillCategory billCategory) {
        BillServiceFragment fragment = new BillServiceFragment();
        Bundle args = new Bundle();
        args.putString(BILL_CATEGORY, billCategory.getFriendlyName());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        // The presenter must exist and the views must be bound before updateViews runs, since that
        // method sets the toolbar title and calls presenter.loadData.
        presenter = new BillPaymentPresenterImpl(this, new BillPaymentInteractorImpl());
        unbinder = ButterKnife.bind(this, view);
        updateViews(getArguments());
        return view;
    }

    /**
     * With no arguments, or a name fromCode cannot resolve, the title stays unset and nothing is
     * loaded.
     */
    private void updateViews(Bundle bundle) {
        if (bundle != null) {
            mBillString = bundle.getString(BILL_CATEGORY);
            BillCategory category = BillCategory.fromCode(mBillString);
            if (category != null) {
                toolbarTitle.setText(category.getFriendlyName());
                presenter.loadData(category);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why hideProgress checks imgLoader and recyclerView
        // for null before touching them.
        unbinder.unbind();
    }


    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);

    }

    @Override
    public void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code, true);
    }

    /**
     * Swaps the list for the loader on the UI thread, so callers on a background thread can use
     * it.
     */
    @Override
    public void showProgress() {
        activityWeakReference.get().runOnUiThread(() -> {
            recyclerView.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });


    }

    /**
     * Unlike showProgress, this tolerates a detached fragment and unbound views, returning early
     * in either case.
     */
    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (imgLoader == null || recyclerView == null) {
                return;
            }
            imgLoader.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void updateService(List<Service> items) {
        // Three-column grid of provider tiles; a new adapter replaces any earlier one, so a
        // repeated load shows only the latest list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        BillServiceRecyclerAdapter mAdapter = new BillServiceRecyclerAdapter(items, getContext(), this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This method and the next four have empty bodies, so customer-name, validation, bill-detail
     * and payment results have no effect on this screen.
     */
    @Override
    public void updateCustomerName(String customerName) {

    }

    @Override
    public void onBillDetailsSuccessful() {

    }

    @Override
    public void updateCustomerNameView(BillValidationResponse response) {

    }

    @Override
    public void onBillDetailsFailed() {

    }

    @Override
    public void onVerifyFailed() {

    }

    @Override
    public void updateResponse(MagtipoResponseBody magtipoResponseBody) {

    }

    /**
     * A null or empty list leaves the current adapter in place; otherwise a single-column list of
     * electricity providers replaces the grid.
     */
    @Override
    public void updateElectricityView(List<ElectricityCategory> items) {
        if (items != null && !items.isEmpty()) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.setAdapter(new ElectricityProviderRecyclerAdapter(items, getContext(), this));
        }
    }

    /**
     * Only the back icon is bound to this handler, so any other id falls through the switch.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }


    /**
     * Passes the tapped service and the stored category name to the details screen.
     */
    @Override
    public void navigateFragment(Service service) {
        BillDetailsFragment billDetailsFragment = BillDetailsFragment.newInstance(service, mBillString);
        mCallback.navigateFragment(billDetailsFragment, null);
    }

    @Override
    public void navigateFragment(ElectricityCategory electricityCategory) {
        mCallback.navigateFragment(ElectricityDetailFragment.newInstance(electricityCategory), null);
    }


    /**
     * Two overloads accept either host activity type; each type must implement the navigation
     * listener interface for the assignment to compile.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }


    /**
     * Back always navigates to a fresh bill-payment fragment instead of popping the stack, and
     * returning true reports the press as handled.
     */
    @Override
    public boolean onBackPressed() {
        BillPaymentFragment billPaymentFragment = BillPaymentFragment.newInstance();
        mCallback.navigateFragment(billPaymentFragment, null);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

}
