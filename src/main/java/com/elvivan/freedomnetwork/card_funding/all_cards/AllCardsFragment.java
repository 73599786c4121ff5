/*
 * Shows the agent's saved cards in a list and lets the user delete one, open the add-card screen
 * or go back. The fragment builds a presenter over a new interactor in onCreateView and asks it to
 * fetch cards on every resume. Progress, alerts and the fetched list come back through the
 * AllCardsView methods. The list itself lives in the static DeviceDetails.agentCards, which this
 * fragment and the interactor both replace, so the adapter shows whichever list that field held
 * when the adapter was built. Navigation goes through a listener that the hosting activity must
 * register before either button is tapped.
 */
package com.elvivan.freedomnetwork.card_funding.all_cards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;
import com.elvivan.freedomnetwork.R;
import com.elvivan.freedomnetwork.card_funding.add_card.AddCardFragment;
import com.elvivan.freedomnetwork.dashboard.DashboardActivity;
import com.elvivan.freedomnetwork.dashboard.HomeActivity;
import com.elvivan.freedomnetwork.database.Card;
import com.elvivan.freedomnetwork.navigate.OnFragmentNavigationRequestListener;
import com.elvivan.freedomnetwork.util.AlertDialogUtilites;
import com.elvivan.freedomnetwork.util.DeviceDetails;

import java.lang.ref.WeakReference;
import java.util.List;

public class AllCardsFragment extends Fragment implements AllCardsView, OnCardDeleted{
    private Unbinder unbinder;
    private AllCardsPresenter presenter;
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar) LinearLayout toolbar;
    @BindView(R.id.txt_pin_validation_info) ImageView txtPinValidationInfo;
    @BindView(R.id.linearLayout2) LinearLayout linearLayout2;
    @BindView(R.id.addcard_layout) TextView addcardLayout;
    @BindView(R.id.cards_recycler_view) RecyclerView cardsRecyclerView;
    @BindView(R.id.card_fund_form) ConstraintLayout cardFundForm;
    @BindView(R.id.img_loader) AllianceLoader imgLoader;
    @BindView(R.id.card_fund_container) ConstraintLayout cardFundContainer;
    /**
     * Both weak references are captured in onCreateView; toasts and alerts use whatever get()
     * returns at the moment they are shown.
     */
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    private AllCardsRecyclerAdapter mAdapter;
    /**
     * Set only through the two setOnFragmentNavigationRequestListener overloads, and onClick uses
     * it without a null check, so one of them must be called before a button is tapped.
     */
    private OnFragmentNavigationRequestListener mCallback;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add-card screen refetches the list from
        // the server; presenter is already assigned because onCreateView runs before onResume.
        presenter.fetchCards();
    }

    public AllCardsFragment() {
        // Required empty public constructor
    }

    public static AllCardsFragment newInstance() {
        AllCardsFragment fragment = new AllCardsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_all_cards, container, false);
        activityWeakReference = new WeakReference<>(getActivity());
        contextWeakReference = new WeakReference<>(getContext());
        // The presenter hands itself to the interactor as listener, so callbacks travel
        // interactor, then presenter, then this fragment.
        presenter = new AllCardsPresenterImpl(this, new AllCardsInteractorImpl());
        // Binding must come before the lines below, because toolbarTitle and cardsRecyclerView
        // stay null until it runs.
        unbinder = ButterKnife.bind(this, view);
        toolbarTitle.setText("All Cards");
        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView() {
        // On a first visit the static list may still be null; the RecyclerView then stays empty
        // until onCardFetchSuccessful stores a list and calls this again. Each call builds a new
        // adapter and layout manager.
        if(DeviceDetails.agentCards !=null) {
            mAdapter = new AllCardsRecyclerAdapter(DeviceDetails.agentCards, contextWeakReference.get(), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(contextWeakReference.get());
            cardsRecyclerView.setLayoutManager(layoutManager);
            cardsRecyclerView.setAdapter(mAdapter);
        }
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
        // Hides the form and shows the loader; runOnUiThread lets a caller on any thread use this.
        getActivity().runOnUiThread(() -> {
            cardFundForm.setVisibility(View.GONE);
            imgLoader.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgress() {
        // Returns early once the fragment is detached, because getActivity() is then null and a
        // server reply can arrive after the user has left.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
                imgLoader.setVisibility(View.GONE);
                cardFundForm.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void deleteCard(Card card) {
        // The card is removed from the shared list and the rows refreshed at once, without waiting
        // for the server; the delete result only reaches the user as an alert through showAlert.
        presenter.deleteCard(card);
        DeviceDetails.agentCards.remove(card);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCardFetchSuccessful(List<Card> cardList) {
        // Replaces the shared list with the fetched one, then rebuilds the adapter so the rows
        // reflect it.
        DeviceDetails.agentCards = cardList;
        setupRecyclerView();
    }

    /**
     * One overload per host activity; each activity is stored as the
     * OnFragmentNavigationRequestListener.
     */
    public void setOnFragmentNavigationRequestListener(HomeActivity context) {
        mCallback = context;
    }

    public void setOnFragmentNavigationRequestListener(DashboardActivity context) {
        mCallback = context;
    }

    @OnClick({R.id.addcard_layout, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addcard_layout:
                AddCardFragment addCardFragment = AddCardFragment.newInstance();
                // The add-card screen is pushed through the host with no extra argument.
                mCallback.navigateFragment(addCardFragment, null);
                break;
            case R.id.back:
                // Back starts DashboardActivity through the listener instead of popping a back
                // stack; the true flag goes unchanged to navigateActivity.
                Intent intent = new Intent(activityWeakReference.get(), DashboardActivity.class);
                mCallback.navigateActivity(intent, true);
                break;
        }
    }
}
