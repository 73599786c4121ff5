/*
 * Screen that receives the fetched statement, or null after a failure, and can close itself.
 */
package com.elvivan.freedomnetwork.end_of_day;

import com.elvivan.freedomnetwork.base_interfaces.BaseView;
import com.elvivan.freedomnetwork.model.EOD.MiniStatementResponse;

public interface MiniStatementView extends BaseView {

    void updateList(MiniStatementResponse list);
    void destroyFragment();

}
