/*
 * Shows the card funding menu and hands each choice to the host's
 * OnFragmentNavigationRequestListener, opening AllCardsFragment, AddCardFragment or
 * FundWalletFragment. The listener comes from one of the two setter overloads. It must be in place
 * before onCreateView, which hides the host toolbar through it and sets this fragment's own title.
 * Views are bound in onCreateView and released in onDestroyView. Back, from the toolbar icon or
 * the system, starts DashboardActivity through the listener and reports the press as handled.
 */
package com.elvivan.freedomnetwork.card_funding;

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
import com.elvivan.freedomnetwork.card_funding.add_card.AddCardFragment;
import com.elvivan.freedomnetwork.card_funding.all_cards.AllCardsFragment;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.fund_wallet.FundWalletFragment;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;

import java.lang.ref.WeakReference;

import net.skoumal.fragmentback.BackFragment;

/**
 * Entry to the agent's cards and wallet funding: the saved cards, adding a card, and the request
 * to have a bank payment credited to the wallet.
 */
public class CardFundingFragment extends Fragment implements BackFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.card_funding_all_cards)
    Button buttonAllCards;
    @BindView(R.id.card_funding_add_card)
    Button buttonAddCard;
    @BindView(R.id.card_funding_fund_wallet)
    Button buttonFundWallet;

    private Unbinder unbinder;
    /**
     * Holds the activity from view creation without keeping it alive. onBackPressed builds its
     * Intent from it, and get() returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Set by the host through setOnFragmentNavigationRequestListener before the view is created.
     */
    private OnFragmentNavigationRequestListener mCallback;

    public static CardFundingFragment newInstance() {
        return new CardFundingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_funding, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        unbinder = ButterKnife.bind(this, view);
        mCallback.hideToolbar();
        // The title comes from a string resource, so it follows the device's configured language.
        toolbarTitle.setText(getString(R.string.withdrawal_card_funding_title));
        return view;
    }

    /**
     * Both overloads store the same field; either host activity can be passed because it
     * implements OnFragmentNavigationRequestListener, as the assignment requires.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity mCallback) {
        this.mCallback = mCallback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity mCallback) {
        this.mCallback = mCallback;
    }

    @OnClick({R.id.back, R.id.card_funding_all_cards, R.id.card_funding_add_card, R.id.card_funding_fund_wallet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.card_funding_all_cards:
                mCallback.navigateFragment(AllCardsFragment.newInstance(), null);
                break;
            case R.id.card_funding_add_card:
                mCallback.navigateFragment(AddCardFragment.newInstance(), null);
                break;
            case R.id.card_funding_fund_wallet:
                mCallback.navigateFragment(FundWalletFragment.newInstance(), null);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so this relies on the view having been created;
        // unbinding nulls the bound fields.
        unbinder.unbind();
    }

    @Override
    public boolean onBackPressed() {
        Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
        mCallback.navigateActivity(intent, true);
        // Returning true marks the back press as consumed, so the default back handling does not
        // also run.
        return true;
    }

    @Override
    public int getBackPriority() {
        // Zero is this fragment's priority among the registered back handlers.
        return 0;
    }
}
