/*
 * Lists the bill categories, each paired with a display name. It can map a display name back to
 * its constant, or pick one at random from a cached, read-only list of the constants.
 */
package com.elvivan.freedomnetwork.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public enum BillCategory {
    ELECTRICITY("Electricity"),
    CABLE_TV("Cable TV"),
    INTERNET( "Data Bundles"),
    FLIGHTS("Flights");

    private String friendlyName;

    private static final Random RANDOM = new Random();
    private static final List<BillCategory> VALUES =
            Collections.unmodifiableList(Arrays.asList(values()));

    BillCategory(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * Matches on the display name, ignoring case, not on the constant name. For example, "cable
     * tv" gives CABLE_TV, but "INTERNET" throws because that constant's display name is "Data
     * Bundles"; null also throws.
     */
    public static BillCategory fromCode(String code) {
        BillCategory[] types = BillCategory.values();
        for (BillCategory type : types) {
            if (type.getFriendlyName().equalsIgnoreCase(code)) {
                return type;
            }
        }
        throw new IllegalArgumentException("No Transaction Type found with this code " + code);
    }
    public static BillCategory randomLetter()  {
        return VALUES.get(RANDOM.nextInt(VALUES.size() -1));
    }


    @Override
    public String toString() {
        return this.name();
    }
}
