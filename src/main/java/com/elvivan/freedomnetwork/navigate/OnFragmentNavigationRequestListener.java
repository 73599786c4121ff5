package com.elvivan.freedomnetwork.navigate;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The host activity of a screen: shows another fragment in its container, or starts an activity.
 */
public interface OnFragmentNavigationRequestListener {

    /**
     * args, when not null, is a Bundle set as the fragment's arguments.
     */
    void navigateFragment(Fragment fragment, Object args);

    void navigateActivity(Intent intent, boolean finish);

    /**
     * ProfileFragment hides the toolbar in onCreateView and draws its own back arrow and title
     * instead.
     */
    void showToolbar();

    void hideToolbar();
}
