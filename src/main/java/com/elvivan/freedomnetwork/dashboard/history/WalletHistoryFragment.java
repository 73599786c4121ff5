/*
 * Hosts a screen with two wallet tabs, whose order depends on the wallet type held in
 * DeviceDetails. onCreateView hides the host's toolbar through the navigation callback, binds this
 * fragment's views with ButterKnife and then builds the tabs. The back icon and the system back
 * press both go to DashboardActivity through that same callback. One of the two setters must
 * therefore run before the view is created.
 */
package com.elvivan.freedomnetwork.dashboard.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.dashboard.TabAdapter;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.DeviceDetails;
import com.elvivan.freedomnetwork.util.Constants;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

public class WalletHistoryFragment extends Fragment implements BackFragment  {
    Unbinder unbinder;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.img_loader)
    ImageView imgLoader;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    @BindView(R.id.walletLinearLayout2)
    LinearLayout linearLayout2;

    private OnFragmentNavigationRequestListener mCallback;
    /**
     * get() returns null once the activity has been collected, and the back-click intent is then
     * built with a null context.
     */
    private WeakReference<Activity> activityWeakReference;

    public WalletHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Both setters store the host as the same callback, so either HomeActivity or
     * DashboardActivity can host this screen.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity mCallback) {
        this.mCallback = mCallback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity mCallback) {
        this.mCallback = mCallback;
    }

    public static WalletHistoryFragment newInstance() {
        WalletHistoryFragment fragment = new WalletHistoryFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_wallet_history, container, false);

        activityWeakReference = new WeakReference<>(getActivity());
        // This runs before binding and dereferences mCallback, so if no setter was called it
        // throws NullPointerException.
        mCallback.hideToolbar();

        // Fields marked with BindView stay null until this call, so setupTabAdapter must come
        // after it.
        unbinder = ButterKnife.bind(this, view);

        toolbarTitle.setText(getString(R.string.wallet_transaction));

        setupTabAdapter();

        return view;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.back){
            Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
            mCallback.navigateActivity(intent, true);
        }
    }

    private void setupTabAdapter() {

        TabAdapter adapter = new TabAdapter(getContext(), getChildFragmentManager());
        // With the trading wallet type the trade tab comes first; with any other value the income
        // tab comes first, so the opening page follows the chosen wallet.
        if (DeviceDetails.walletType == Constants.TRDAING_WALLET) {

            adapter.addFragment(TradeWalletFragment.newInstance(), getString(R.string.trade_wallet));

            adapter.addFragment(IncomeWalletFragment.newInstance(), getString(R.string.income_wallet));

        } else {

            adapter.addFragment(IncomeWalletFragment.newInstance(), getString(R.string.income_wallet));

            adapter.addFragment(TradeWalletFragment.newInstance(), getString(R.string.trade_wallet));

        }

        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views can only be
        // set after it.
        tabLayout.setupWithViewPager(viewPager);


        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(null);
            // Tab i gets the view the adapter builds for index i, so each tab matches its page.
            tab.setCustomView(adapter.getTabView(i));
        }
    }

    @Override
    public boolean onBackPressed() {

        Intent intent = new Intent(getContext(),DashboardActivity.class);
        mCallback.navigateActivity(intent,true);


        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
