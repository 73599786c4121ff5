/*
 * Shows a menu screen whose back arrow and three buttons hand all navigation to the host through
 * an OnFragmentNavigationRequestListener. The host must call
 * setOnFragmentNavigationRequestListener before onCreateView, because onCreateView asks the
 * listener to hide the host's toolbar and every click goes through the listener. ButterKnife binds
 * the views in onCreateView and unbinds them in onDestroyView. A tap on a withdrawal kind asks the
 * host to navigate to a new instance of that step's fragment, and back asks it to start
 * DashboardActivity.
 */
package com.elvivan.freedomnetwork.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * Menu of the cardless withdrawal kinds: a 9PSB withdrawal code, a GTB payment code or a Fidelity
 * customer's OTP. Each choice replaces this screen with the first step of that withdrawal.
 */
public class CardlessWithdrawFragment extends Fragment implements BackFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.cardless_9psb)
    Button button9psb;
    @BindView(R.id.cardless_gtb)
    Button buttonGtb;
    @BindView(R.id.cardless_fidelity)
    Button buttonFidelity;

    private Unbinder unbinder;
    /**
     * Holds the activity seen at view creation without keeping it alive; onBackPressed uses it as
     * the Intent's context, and get() returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Set by the host through setOnFragmentNavigationRequestListener before the view is created.
     */
    private OnFragmentNavigationRequestListener mCallback;

    /**
     * Takes no arguments; the navigation listener is supplied afterwards through one of the
     * setters.
     */
    public static CardlessWithdrawFragment newInstance() {
        return new CardlessWithdrawFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cardless_withdraw, container, false);
        // Captured here because getActivity returns the host only once the fragment is attached,
        // which holds by the time the view is created.
        activityWeakReference = new WeakReference<>(getActivity());
        unbinder = ButterKnife.bind(this, view);
        // The listener must already be set at this point; the host's toolbar is hidden while this
        // screen shows the toolbar from its own layout.
        mCallback.hideToolbar();
        toolbarTitle.setText(getString(R.string.withdrawal_cardless_title));
        return view;
    }

    /**
     * Two overloads take the two host activity types and store either one as the navigation
     * listener, so both hosts must implement OnFragmentNavigationRequestListener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity mCallback) {
        this.mCallback = mCallback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * One handler serves all four bound views and dispatches on the view id; each withdrawal kind
     * passes null as the second navigateFragment argument.
     */
    @OnClick({R.id.back, R.id.cardless_9psb, R.id.cardless_gtb, R.id.cardless_fidelity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.cardless_9psb:
                mCallback.navigateFragment(Cardless9psbWithdrawalValidate.newInstance(), null);
                break;
            case R.id.cardless_gtb:
                mCallback.navigateFragment(GtbWithdrawal.newInstance(), null);
                break;
            case R.id.cardless_fidelity:
                mCallback.navigateFragment(FidelityWithdrawFragment.newInstance(), null);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; calling unbind a second time throws
        // IllegalStateException in the binding class.
        unbinder.unbind();
    }

    /**
     * Back leaves the menu for the dashboard, like the other top-level screens.
     */
    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        // Returning true marks the press as consumed.
        return true;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }
}
