/*
 * Turns taps on the home services grid into navigation requests. Each tile id is mapped to a
 * Constants screen tag, which is put in an Intent for HomeActivity under "fragment_tag" and passed
 * to the navigation listener. Card funding alone opens as a fragment directly. The listener must
 * be set through one of the two setters before any tap, and the ButterKnife binding made in
 * onCreateView is released in onDestroyView.
 */
package com.elvivan.freedomnetwork.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.card_funding.CardFundingFragment;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.Constants;

/**
 * The services grid (HomeActivity tag 600). Each entry opens its screen in HomeActivity by the
 * "fragment_tag" that HomeActivity.loadFragment switches on.
 */
public class HomeFragment extends Fragment {

    /**
     * Set by either setter; onViewClicked calls it without a null check.
     */
    private OnFragmentNavigationRequestListener mCallback;
    /**
     * Holds the view bindings from onCreateView until onDestroyView unbinds them.
     */
    Unbinder unbinder;

    public HomeFragment() {
        // Required empty public constructor
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Two overloads let HomeActivity and DashboardActivity each register as the listener; both
     * store into the same field.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity callback) {
        mCallback = callback;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler serves all twenty tiles. Each tile either yields a tag and falls through to the
     * shared Intent code below, or returns early. Example: tapping home_airtime sets
     * Constants.AIRTIME_TOPUP and starts HomeActivity with that tag.
     */
    @OnClick({R.id.home_deposit, R.id.home_cardless_withdrawal, R.id.home_gtb_withdrawal,
            R.id.home_fidelity_withdrawal, R.id.home_airtime, R.id.home_bill_payment,
            R.id.home_electricity, R.id.home_wallet_transfer, R.id.home_wallet_history,
            R.id.home_transactions, R.id.home_thrift, R.id.home_account_opening,
            R.id.home_gtb_account, R.id.home_fidelity_account, R.id.home_card_request, R.id.home_card_funding,
            R.id.home_mini_statement, R.id.home_messages, R.id.home_dispute, R.id.home_profile})
    public void onViewClicked(View view) {
        int fragmentTag;
        switch (view.getId()) {
            case R.id.home_deposit:
                fragmentTag = Constants.DEPOSIT;
                break;
            case R.id.home_cardless_withdrawal:
                fragmentTag = Constants.CARDLESSWITHDRAW;
                break;
            case R.id.home_gtb_withdrawal:
                fragmentTag = Constants.GTBCARDLESSWITHDRAW;
                break;
            case R.id.home_fidelity_withdrawal:
                fragmentTag = Constants.FIDELITYWITHDRAW;
                break;
            case R.id.home_airtime:
                fragmentTag = Constants.AIRTIME_TOPUP;
                break;
            case R.id.home_bill_payment:
                fragmentTag = Constants.BILL_PAYMENT_FRAGMENT;
                break;
            case R.id.home_electricity:
                fragmentTag = Constants.BILL_SERVICE_FRAGMENT;
                break;
            case R.id.home_wallet_transfer:
                fragmentTag = Constants.WALLET_TRANSFER;
                break;
            case R.id.home_wallet_history:
                fragmentTag = Constants.WALLET_HISTORY;
                break;
            case R.id.home_transactions:
                fragmentTag = Constants.SEE_MORE_TRANSACTIONS;
                break;
            case R.id.home_thrift:
                fragmentTag = Constants.THRIFT_FRAGMENT;
                break;
            case R.id.home_account_opening:
                fragmentTag = Constants.BVNVALIDATION;
                break;
            case R.id.home_gtb_account:
                fragmentTag = Constants.GTBACCOUNTOPEN;
                break;
            case R.id.home_fidelity_account:
                fragmentTag = Constants.FIDELITYACCOUNTOPEN;
                break;
            case R.id.home_card_request:
                fragmentTag = Constants.CARD_REQUEST;
                break;
            case R.id.home_card_funding:
                // No tag opens the cards and wallet-funding menu; it opens in this HomeActivity.
                mCallback.navigateFragment(CardFundingFragment.newInstance(), null);
                // Skips the Intent code below, so only the fragment navigation happens.
                return;
            case R.id.home_mini_statement:
                fragmentTag = Constants.MINI_STATEMENT_FRAGMENT;
                break;
            case R.id.home_messages:
                fragmentTag = Constants.MESSAGE_CENTER;
                break;
            case R.id.home_dispute:
                fragmentTag = Constants.DISPUTE_FRAGMENT;
                break;
            case R.id.home_profile:
                fragmentTag = Constants.PROFILE;
                break;
            // An id outside the switch returns without navigating, which also keeps an unset
            // fragmentTag from being read.
            default:
                return;
        }
        // getActivity() is the Intent's context. The new HomeActivity reads the tag back from the
        // "fragment_tag" extra.
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.putExtra("fragment_tag", fragmentTag);
        mCallback.navigateActivity(intent, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment does not hold them after its view is destroyed.
        unbinder.unbind();
    }
}
