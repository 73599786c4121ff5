/*
 * Shared constants: integer codes that identify screens, dialogs and request steps, string keys,
 * and a few fixed values such as response codes and date patterns. INTERNET_ERROR, GENERAL_ERROR
 * and GENERAL_SUCCESS feed the status switch in AlertDialogUtilites.showAlert and showAlertAction.
 * Every field is a static final primitive or String set from a literal, so Java inlines the values
 * into the classes that use them; after changing one, every user must be recompiled. Being
 * compile-time constants is also what lets the int codes serve as switch case labels.
 */
package com.elvivan.freedomnetwork.util;

public class Constants {

    /**
     * Most string keys hold their own name as their value. The string value is what gets compared,
     * so renaming the field is harmless but changing the string is not.
     */
    public static final String BUSINESS_NAME = "BUSINESS_NAME";

    public static final int MINIMUM_BVN_LENGTH = 10;

    /**
     * These are the status values that showAlert and showAlertAction switch on: 200 selects the
     * no-connection icon, 201 the exclamation mark and 202 the check mark.
     */
    public static final int INTERNET_ERROR = 200;

    public static final int GENERAL_ERROR = 201;

    public static final int GENERAL_SUCCESS = 202;

    /**
     * A bare file name with no directory part, so whatever opens it supplies the location.
     */
    public static final String STATE_LGA_JSON = "stateandlga.json";

    /**
     * Screen codes in the 600 range are not consecutive (602 is followed by 604), so code must
     * compare against the constants rather than count through values.
     */
    public static final int HOME_FRAGMENT = 600;

    public static final int PROFILE = 601;

    public static final int ENROLLMENT = 602;

    public static final int TRANSFER_FRAGMENT = 604;

    public static final int TRANSFER_FRAGMENT_SOURCE = 605;

    public static final int WALLET_HISTORY = 610;

    public static final int TRADING_WALLET_HISTORY = 611;

    public static final int INCOME_WALLET_HISTORY = 612;

    public static final int WALLET_TRANSFER = 615;

    public static final int IBEDC_FORM = 617;

    /**
     * The 800s mix result-dialog codes, screen codes and request codes. Java rejects two case
     * labels with the same value in one switch, so check the value before adding a code to a
     * switch.
     */
    public static final int SEE_MORE_TRANSACTIONS = 801;

    public static final int SHOW_CHANGE_PASSWORD_RESULT_DIALOG_CODE = 800;

    public static final int SHOW_GTBACCOUNTOPEN_RESULT_DIALOG_CODE = 802;

    public static final int GTBBVNVALIDATION = 803;

    public static final int GTBACCOUNTOPEN = 804;

    public static final int TRDAING_WALLET = 805;

    public static final int BVNVALIDATION = 806;

    public static final int CARDLESSWITHDRAW = 807;

    public static final int FIDELITYWITHDRAW = 808;

    public static final int GTBCARDLESSWITHDRAW = 809;

    public static final int SHOW_AIRTIME_RESULT_DIALOG_CODE = 810;

    public static final int SHOW_FIDELITYACCTOPEN_RESULT_DIALOG_CODE = 811;

    public static final int SHOW_STANBICACCTOPEN_RESULT_DIALOG_CODE = 812;

    public static final int FIDELITYACCOUNTOPEN = 814;

    public static final int STANBICACCOUNTOPEN = 813;

    public static final int SHOW_CARD_FUNDING_REQUEST_CODE = 818;

    public static final int CARD_REQUEST = 819;

    /**
     * Unlike most keys here, these values are lowercase with underscores and differ from the field
     * names; for example, INTERNETDATA holds internet_data.
     */
    public static final String INTERNETDATA = "internet_data";

    public static final String CABLETVDATA = "cabletv_data";

    public static final String ELECTRICITYDATA = "electricity_data";

    public static final String AIRTIMEDATA = "airtime_data";

    public static final String ELECTRICITYCATDATA = "electricitycat_data";

    public static final String AIRTIME_CAT_NAME = "AIRTIME_CAT_NAME";

    public static final String AIRTIME_CAT_ID = "AIRTIME_CAT_ID";

    public static final String AIRTIME_CUSTOMER_ID = "AIRTIME_CUSTOMER_ID";

    public static final String AIRTIME_PAYMENT_CODE = "AIRTIME_PAYMENT_CODE";

    public static final String AIRTIME_SERVICE_NAME = "AIRTIME_SERVICE_NAME";

    public static final String AIRTIME_SERVICE = "AIRTIME_SERVICE";

    /**
     * An int code placed among the airtime string keys; it is compared as a number, not a key.
     */
    public static final int AIRTIME_TOPUP = 815;

    public static final String AIRTIME_AMOUNT = "AIRTIME_AMOUNT";

    public static final int BILL_FRAGMENT = 700;

    public static final String BILL_PAYMENT_SERVICE = "BILL_PAYMENT_SERVICE";

    public static final String BILLPAYMENT_CAT_NAME = "BILLPAYMENT_CAT_NAME";

    public static final String BILLPAYMENT_CAT_ID = "BILLPAYMENT_CAT_ID";

    public static final String BILLPAYMENT_CUSTOMER_ID = "BILLPAYMENT_CUSTOMER_ID";
    public static final String BILLPAYMENT_CUSTOMER_NAME = "BILLPAYMENT_CUSTOMER_NAME";

    public static final String BILLPAYMENT_PAYMENT_CODE = "BILLPAYMENT_PAYMENT_CODE";

    public static final String BILLPAYMENT_SERVICE_NAME = "BILLPAYMENT_SERVICE_NAME";

    public static final String BILLPAYMENT_OPTION_NAME = "BILLPAYMENT_OPTION_NAME";

    public static final String BILLPAYMENT_AMOUNT = "BILLPAYMENT_AMOUNT";

    public static final String BILL_CATEGORY = "BILL_CATEGORY";

    public static final int THRIFT_FRAGMENT = 701;

    public static final int THRIFT_LIQUIDATION = 702;

    public static final int THRIFT_CONTRIBUTION = 703;

    public static final int THRIFT_ENROLLMENT = 704;

    public static final int THRIFT_BALANCE = 705;

    public static final String REMEMBER_ME = "remember_me";

    public static final int BILL_PAYMENT_FRAGMENT = 816;

    public static final int BILL_SERVICE_FRAGMENT = 817;

    /**
     * Both use the SimpleDateFormat letter syntax: MMM gives a short month name, d an unpadded
     * day, dd a two-digit day and yyyy a four-digit year. MMM output depends on the formatter's
     * locale.
     */
    public static final String HISTORY_DATE_FORMAT = "MMM d, yyyy";

    public static final String BVN_VERFITY_DATE_FORMAT = "dd-MMM-yyyy";

    public static final int SHOW_WEMAACCTOPEN_RESULT_DIALOG_CODE = 819;

    public static final String FRAGMENT_TAG = "fragment_tag";

    public static final String COMPONENT_TAG = "component_tag";

    public static final int WEMA_UPLOAD_FRAGMENT = 821;

    public static final int WEMA_OPEN_FRAGMENT = 822;

    public static final int SHOW_MINISTATEMENT_RESULT_DIALOG_CODE = 823;

    public static final int MINI_STATEMENT_FRAGMENT = 824;

    public static final int SANEF_OPEN_FRAGMENT = 826;

    public static final int SANEF_UPLOAD_FRAGMENT = 825;

    public static final int NOTIFICATION = 828;

    public static final int MESSAGE_CENTER = 827;

    public static final int COMPLAINT_ITEM = 829;

    public static final int DISPUTE = 830;

    public static final int DISPUTE_FRAGMENT = 831;

    public static final String LOGIN_RESPONSE = "login_response";

    public static final String LOGIN_REQUEST = "login_request";

    public static final String AGENT_NAME = "agent_name";

    public static final String AGENT_ID = "agent_id";

    /**
     * Tiers are plain strings such as ONE and TWO, so compare them with equals.
     */
    public static final String TIER_TWO_AGENT = "TWO";

    public static final String TIER_ONE_AGENT = "ONE";

    public static final String AUTH_TOKEN = "AUTH_TOKEN";

    public static final String CHANNEL_ID = "FREEDOM NETWORK POS";

    /**
     * WITHDRAWAL is 400 and DEPOSIT 401, declared in reverse numeric order.
     */
    public static final int DEPOSIT = 401;

    public static final int WITHDRAWAL = 400;

    /**
     * Result-dialog codes 40 to 49 sit beside SHOW_WALLET_TRANSFER_REQUEST_CODE, which holds 908
     * instead.
     */
    public static final int SHOW_DEPOSIT_RESULT_DIALOG_CODE = 40;

    public static final int SHOW_WITHDRAWAL_RESULT_DIALOG_CODE = 41;

    public static final int SHOW_TRANSFER_REQUEST_DIALOG_CODE = 42;

    public static final int SHOW_WALLET_TRANSFER_REQUEST_CODE = 908;

    public static final int SHOW_FUND_WALLET_RESULT_DIALOG_CODE = 43;

    public static final int SHOW_BILL_PAY_RESULT_DIALOG_CODE = 44;

    public static final int SHOW_WALLET_TRANSFER_RESULT_DIALOG_CODE = 45;

    public static final int SHOW_THRIFT_ENROLLMENT_RESULT_DIALOG_CODE = 46;

    public static final int SHOW_THRIFT_CONTRIBUTION_RESULT_DIALOG_CODE = 47;

    public static final int SHOW_THRIFT_BAL_RESULT_DIALOG_CODE = 48;

    public static final int SHOW_THRIFT_LIQUIDATION_RESULT_DIALOG_CODE = 49;

    public static final String UNREAD_NOTIFICATIONS = "unread_notifications";

    /**
     * Each of these pin codes has a request-code counterpart equal to its value divided by ten:
     * 300 pairs with 30, 301 with 31 and 302 with 32.
     */
    public static final int DEPOSIT_AUTHENTICATE_AGENT_PIN = 300;

    public static final int WITHDRAWAL_AUTHENTICATE_AGENT_PIN = 301;

    public static final int TRANSFER_AUTHENTICATE_AGENT_PIN = 302;

    public static final int DEPOSIT_AUTHENTICATE_AGENT_PIN_REQUEST_CODE = 30;

    public static final int WITHDRAWAL_AUTHENTICATE_AGENT_PIN_REQUEST_CODE = 31;

    public static final int SHOW_WITHDRAWAL9PSB_RESULT_DIALOG_CODE = 912;

    public static final int TRANSFER_AUTHENTICATE_AGENT_PIN_REQUEST_CODE = 32;

    /**
     * Account validation request codes step by ten: 60, 70 and 80.
     */
    public static final int VALIDATE_ACCOUNT_NUMBER_REQUEST_CODE = 60;

    public static final int VALIDATE_SOURCE_ACCOUNT_NUMBER_REQUEST_CODE = 70;

    public static final int VALIDATE_DESTINATION_ACCOUNT_NUMBER_REQUEST_CODE = 80;

    /**
     * Password and pin flow codes use two bands, 10 to 17 and 120 to 125, interleaved in
     * declaration order.
     */
    public static final int SETUP_CHANGE_PASSWORD = 120;

    public static final int CREATE_TRANSACTION_PIN = 121;

    public static final int CREATE_CONFIRM_TRANSACTION_PIN = 122;

    public static final int CONFIRM_TRANSACTION_PIN = 12;

    public static final int VALIDATE_ACCOUNT_NUMBER = 123;

    public static final int VALIDATE_PIN = 122;

    public static final int LOGIN_CHANGE_PASSWORD = 10;

    public static final int LOGIN_VALIDATE_PIN = 13;

    public static final int VALIDATE_PIN_LOGIN = 125;

    public static final int LOGIN_TRANSACTION_PIN = 11;

    public static final int RESET_PASSWORD = 15;

    public static final int RESET_PASSWORD_VALIDATE_PIN = 14;

    public static final int FORGOT_PASSWORD_VALIDATE_PIN = 16;

    public static final int FORGOT_PASSWORD_CHANGE_PASSWORD_REQUEST_CODE = 17;

    public static final int FORGOT_PASSWORD_CHANGE_PASSWORD = 124;

    /**
     * Intent component keys hold short lowercase values; for example, INTENT_COMPONENT_DATA is
     * just data.
     */
    public static final String INTENT_COMPONENT_DATA_AGENT_PIN = "agent_pin";

    public static final String INTENT_COMPONENT_DATA_CUSTOMER_PIN = "customer_pin";

    public static final String INTENT_COMPONENT_PIN = "data_pin";

    public static final String INTENT_COMPONENT_DATA = "data";

    /**
     * Response codes are kept as two-character strings so the leading zero in 00 survives. Compare
     * them with equals, since == on strings checks identity.
     */
    public static final String WRONG_BVN_NUMBER = "98";

    public static final String SUCCESS_CODE = "00";

    /**
     * These values contain spaces and differ from the field names; for example, HIDE_TRADING_BAL
     * holds HIDE TRADING BAL.
     */
    public static final String HIDE_TRADING_BAL = "HIDE TRADING BAL";

    public static final String HIDE_INCOME_BAL = "HIDE INCOME BAL";

    /**
     * Transfer kinds take 900, 901 and 902 but are declared out of numeric order.
     */
    public static final int AGENT_TO_AGENT = 902;
    public static final int WALLET_TO_WALLET = 900;
    public static final int WALLET_TO_ACCOUNT = 901;
}
