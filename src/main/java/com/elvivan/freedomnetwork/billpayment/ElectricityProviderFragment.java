/*
 * Shows a single-column list of electricity providers for a bill category and moves the user on
 * when one is picked. The host activity must hand in a navigation listener first; onCreateView
 * binds the views, builds a presenter, hides the host toolbar and reads the category from the
 * arguments to ask the presenter for data. The presenter answers through the view callbacks, which
 * toggle the loader and the list, and calls updateElectricityView to install the adapter. A row
 * tap comes back through navigateFragment(ElectricityCategory) to open the detail screen, while
 * the back arrow and back presses routed to onBackPressed both return to the bill payment menu.
 */
package com.elvivan.freedomnetwork.billpayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ElectricityProviderFragment extends Fragment implements BillPaymentView, BackFragment, onBillPaymentProviderClicked {
    /**
     * Host-supplied navigator. It must be set through one of the
     * setOnFragmentNavigationRequestListener overloads before the view is created, because
     * onCreateView calls hideToolbar on it straight away.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Both references are taken in onCreateView, so later callbacks reach the activity and context
     * without holding them strongly; get() returns null once either has been collected.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    private Unbinder unbinder;
    private BillPaymentPresenter presenter;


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
    @BindView(R.id.electricity_category_recycler)
    RecyclerView electricityCategoryRecycler;
    @BindView(R.id.bill_form_a)
    LinearLayout billFormA;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;


    /**
     * Stores the category's friendly name under BILL_CATEGORY. updateViews turns it back into a
     * BillCategory with fromCode, so the name stored here must be one fromCode recognises or no
     * data is loaded.
     */
    public static ElectricityProviderFragment newInstance(BillCategory category) {
        ElectricityProviderFragment fragment = new ElectricityProviderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BILL_CATEGORY", category.getFriendlyName());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_electricity, container, false);
        contextWeakReference = new WeakReference<>(getContext());
        activityWeakReference = new WeakReference<>(getActivity());
        unbinder = ButterKnife.bind(this, view);

        presenter = new BillPaymentPresenterImpl(this, new BillPaymentInteractorImpl());
        mCallback.hideToolbar();
        toolbarTitle.setText("Bill Payment");
        // Must come after ButterKnife.bind and after the presenter is built, since loading may
        // call back into the bound loader and list at once.
        updateViews(getArguments());

        return view;
    }


    private void updateViews(Bundle bundle) {

        // With no arguments, or a name that fromCode does not recognise, no load is started and
        // the list stays empty; the title is set either way.
        if(bundle != null){
            BillCategory billCategory = BillCategory.fromCode(bundle.getString("BILL_CATEGORY"));

            if( null != billCategory){
                presenter.loadData(billCategory);
            }
        }

        toolbarTitle.setText("Bill Payment");
    }


    @Override
    public void updateElectricityView(List<ElectricityCategory> electricityCategories) {
        //Set Adapter to electricity category recycler
        ElectricityProviderRecyclerAdapter electricityProviderRecyclerAdapter =  new ElectricityProviderRecyclerAdapter(electricityCategories, contextWeakReference.get(), this);
        // Each call replaces the adapter with a new one over the given list, and passes this
        // fragment as the row click callback.
        electricityCategoryRecycler.setAdapter(electricityProviderRecyclerAdapter);
        electricityCategoryRecycler.setHasFixedSize(true);
        // A span count of 1 puts one provider on each row, so the grid behaves as a vertical list.
        GridLayoutManager gridLayoutManager =  new GridLayoutManager(contextWeakReference.get(),1);
        gridLayoutManager.setAutoMeasureEnabled(false);
        electricityCategoryRecycler.setLayoutManager(gridLayoutManager);

    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onBillDetailsSuccessful() {

    }

    @Override
    public void onBillDetailsFailed() {

    }

    @Override
    public void onVerifyFailed() {

    }

    @Override
    public void updateCustomerNameView(BillValidationResponse billValidationResponse) {

    }


    @Override
    public void updateResponse(MagtipoResponseBody magtipoResponseBody) {

    }

    @Override
    public void updateService(List<Service> services) {

    }

    @Override
    public void updateCustomerName(String customerName) {

    }

    @Override
    public void showToast(String message) {
        AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);
    }

    @Override
    public void showAlert(String title, String message, int alertType) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, alertType, true);
    }

    @Override
    public void showProgress() {
        // runOnUiThread lets the presenter call this from a worker thread. The loader takes the
        // list's place until hideProgress swaps them back.
        activityWeakReference.get().runOnUiThread(() -> {
            electricityCategoryRecycler.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Uses getActivity() rather than the weak reference; after detach there is nothing to update.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            electricityCategoryRecycler.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Either host activity can serve as the listener; whichever overload runs last is the one
     * used.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity homeActivity) {
        this.mCallback = homeActivity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity dashboardActivity) {
        this.mCallback = dashboardActivity;
    }


    /**
     * Returning true marks the back press as handled. The move back is done by asking the host to
     * show a new BillPaymentFragment.
     */
    @Override
    public boolean onBackPressed() {
        mCallback.navigateFragment(BillPaymentFragment.newInstance(), null);
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public void navigateFragment(Service service) {

    }

    /**
     * Reached from the adapter's row click; the chosen category is passed to the detail fragment's
     * factory.
     */
    @Override
    public void navigateFragment(ElectricityCategory electricityCategory) {
        ElectricityDetailFragment electricityDetailFragment = ElectricityDetailFragment.newInstance(electricityCategory);
        mCallback.navigateFragment(electricityDetailFragment, null);
    }
}
