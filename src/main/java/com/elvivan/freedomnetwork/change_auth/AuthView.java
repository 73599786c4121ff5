/*
 * View contract adding a success dialog with its click handler, and a call to leave the screen.
 */
package com.elvivan.freedomnetwork.change_auth;

import android.view.View;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;

public interface AuthView extends BaseView {
    void onChangeSuccessful(String title, String description, int code, View.OnClickListener onClickListener);

    void destroyFragment();
}
