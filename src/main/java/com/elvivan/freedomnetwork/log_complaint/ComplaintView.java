/*
 * Screen-side callbacks the presenter uses beyond the base view: close the screen, show an encoded
 * picture, and show an alert with a button listener.
 */
package com.elvivan.freedomnetwork.log_complaint;

import android.content.DialogInterface;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;

public interface ComplaintView extends BaseView {
    void destroyFragment();
    void updatePhoto(String path, int type);
    void showAlert4(String title, String message, DialogInterface.OnClickListener listener);
}
