/*
 * Lets a view ask for the mini statement to be fetched and shown.
 */
package com.elvivan.freedomnetwork.end_of_day;

import com.elvivan.freedomnetwork.base_interfaces.BasePresenter;

public interface MiniStatementPresenter extends BasePresenter {

    void fetchStatement();
}
