/*
 * Lists airtime providers in a three-column grid and hands the tapped provider to
 * AirtimeFragmentB. onCreateView binds the views, hides the host toolbar, builds a presenter over
 * an interactor and asks it to load data. The AirtimeView methods switch between the loader and
 * the grid and fill the grid with Service items. Every navigation goes through mCallback, which
 * the host must set with setOnFragmentNavigationRequestListener before onCreateView runs, because
 * that method calls it without a null check. Back, from the toolbar arrow or the system, opens
 * DashboardActivity.
 */
package com.elvivan.freedomnetwork.airtime;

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
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;

import java.lang.ref.WeakReference;
import java.util.List;

import net.skoumal.fragmentback.BackFragment;

public class AirtimeFragment extends Fragment implements AirtimeView, BackFragment, onAirtimeProviderClicked {

    /**
     * Either host type can be stored here because both overloads below assign to the same listener
     * interface.
     */
    private OnFragmentNavigationRequestListener mCallback;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_loader)
    AllianceLoader imgLoader;
    @BindView(R.id.button_validate_account)
    Button buttonValidateAccount;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.airtime_form_a)
    ConstraintLayout airtimeFormA;

    AirtimePresenter presenter;
    Unbinder unbinder;

    /**
     * Weak references let late callbacks reach the context and activity without keeping them
     * alive. get() returns null once they are collected.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;

    public AirtimeFragment() {
        // Required empty public constructor
    }


    public static AirtimeFragment newInstance() {
        return new AirtimeFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_airtime, container, false);
        contextWeakReference = new WeakReference<Context>(getContext());
        activityWeakReference = new WeakReference<Activity>(getActivity());
        unbinder = ButterKnife.bind(this, rootView);
        // This throws if no navigation listener was set before the view is created.
        mCallback.hideToolbar();
        toolbarTitle.setText("Airtime Topup");
        // The presenter is created only after binding, because its callbacks use the bound views.
        presenter = new AirtimePresenterImpl(this, new AirtimeInteractorImpl());
        presenter.loadData();
        return rootView;
    }


    @Override
    public void showToast(String message) {
            AlertDialogUtilites.showToast(contextWeakReference.get(), message, true);

    }

    @Override
    public void showAlert(String title, String message, int code) {
        AlertDialogUtilites.showAlert(activityWeakReference.get(), title, message, code, true);
    }

    @Override
    public void showProgress() {
        // Posting to the UI thread lets this be called from a background thread. The grid hides
        // while the loader shows.
        activityWeakReference.get().runOnUiThread(() -> {
            recyclerView.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // getActivity() is null once detached, so a late callback is ignored here.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            imgLoader.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void loadRecyclerView(List<Service> serviceList) {
        // Each call builds a new three-column layout and adapter that replace any previous ones.
        // Passing this fragment as the click callback sends taps back to navigateFragment.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        AirtimeRecyclerAdapter adapter = new AirtimeRecyclerAdapter(serviceList, getContext(),
                this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAirtimeSuccessful() {

        throw new UnsupportedOperationException();
    }

    @Override
    public void onAirtimeFailed(String message) {

        throw new UnsupportedOperationException();
    }

    @Override
    public void navigateFragment(Service service) {
        // The chosen Service travels to the next fragment in its arguments bundle.
        Fragment fragment = AirtimeFragmentB.newInstance(service);
        mCallback.navigateFragment(fragment, null);
    }

    public void setOnFragmentNavigationRequestListener(HomeActivity activity) {
        mCallback = activity;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity activity) {
        mCallback = activity;
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the back event as handled, so the back library stops there instead
        // of popping the fragment.
        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        return true;
    }

    @Override
    public int getBackPriority() {
        // Priority 0 is the value this fragment reports to the back library when it orders
        // handlers.
        return 0;
    }
}
