/*
 * Screen operations the presenter drives: closing the fragment, or showing a titled alert with a
 * button handler.
 */
package com.elvivan.freedomnetwork.card_request;

import android.content.DialogInterface;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;

public interface CardRequestView extends BaseView {
    void destroyFragment();
    void showAlert4(String title, String body, DialogInterface.OnClickListener cl);
}
