/*
 * Screen-side operations the presenter drives: showing the encoded image, showing a success alert
 * with a button action, and closing the screen.
 */
package com.elvivan.freedomnetwork.log_dispute;

import android.content.DialogInterface;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;

public interface DisputeView extends BaseView {

    void updatePhoto(String imagePath, int type);

    void showAlert4(String title, String message, DialogInterface.OnClickListener onClickListener);

    void destroyFragment();

}
