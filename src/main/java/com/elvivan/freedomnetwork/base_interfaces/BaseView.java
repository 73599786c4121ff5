package com.elvivan.freedomnetwork.base_interfaces;

/**
 * What every screen of the MVP pattern offers its presenter.
 */
public interface BaseView {

    void showToast(String message);

    /**
     * code picks the dialog's icon: 200 no connection, 201 error, 202 success.
     */
    void showAlert(String title, String message, int code);

    /**
     * Implementations post view changes to the main thread, as BillDetailsFragment does, so
     * callers need not be on it.
     */
    void showProgress();

    void hideProgress();
}
