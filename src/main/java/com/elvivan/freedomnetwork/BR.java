/*
 * Integer ids for the bindable property names; InnerBrLookup in DataBinderMapperImpl holds the
 * same numbers, so convertBrIdToString turns, say, 3 into cardNumber.
 */
package com.elvivan.freedomnetwork;

public class BR {
  public static final int _all = 0;

  public static final int card = 1;

  public static final int cardHolderName = 2;

  public static final int cardNumber = 3;

  public static final int expiryDate = 4;

  public static final int id = 5;

  public static final int imageResource = 6;

  public static final int maskedCardNumber = 7;

  public static final int month = 8;

  public static final int type = 9;

  public static final int year = 10;
}
