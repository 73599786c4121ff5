/*
 * Keeps app-wide state in public static fields and supplies a device identifier. The field names
 * cover agent details, balances, transaction references, pending request and response objects and
 * TLS settings. Any class can write a value that another class reads later. Nothing here
 * synchronizes or resets them, and most start as null, zero or false. getDeviceID picks the
 * identifier source by API level; from API 18 it calls getUniqueID, which turns the DRM unique
 * device ID into a 16-character digit string.
 */
package com.elvivan.freedomnetwork.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.elvivan.freedomnetwork.application.FreedomApplication;
import com.elvivan.freedomnetwork.database.Card;
import com.elvivan.freedomnetwork.model.MessageCenter.DisputeRequestDto;
import com.elvivan.freedomnetwork.model.MessageCenter.Message;
import com.elvivan.freedomnetwork.model.Psb.Depositwithcode.DepositWithCodeResponse;
import com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode.DepositWithoutCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.Depositwithoutcode.DepositWithoutCodeResponse;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneRequest;
import com.elvivan.freedomnetwork.model.Psb.NameInquiryPhoneResponse;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeRequest;
import com.elvivan.freedomnetwork.model.Psb.ValidateCodeResponse;
import com.elvivan.freedomnetwork.model.Psb.WithdrawWithCode.InitiateWithdrawal9psbResponse;
import com.elvivan.freedomnetwork.model.Tier;
import com.elvivan.freedomnetwork.model.requests.FidelityAcctOpenRequest;
import com.elvivan.freedomnetwork.model.requests.SanefAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.StanbicAccountOpenRequest;
import com.elvivan.freedomnetwork.model.requests.WemaAccountRequest;
import com.elvivan.freedomnetwork.model.responses.History.TransactionsItem;
import com.elvivan.freedomnetwork.model.responses.SplashDetails.CardRequestFee;
import com.elvivan.freedomnetwork.model.responses.thriftBalance.ThriftBalResponse;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class DeviceDetails {

    public static List<Card> agentCards;
    public static String agentId;
    public static String agentName;
    public static String id;
    public static String phoneNumber;

    public static String bankCode;
    public static String categoryId;
    public static String agentBalance;
    public static String incomeBalance;
    public static String accountNumber;
    public static String tradingWalletAccountNo;
    public static String incomeWalletAccountNo;
    public static String timeoutID;
    public static X509TrustManager trustManager;
    public static SSLSocketFactory sslSocketFactory;
    public static int resCode;
    public static String respBody;
    public static String depositTranRef;
    public static String billsTranRef;
    public static String fundTranid;
    public static String otpRef;
    public static String respDesc;
    /**
     * Boxed Boolean starting at false, so auto-unboxing reads work until some code assigns null,
     * after which they throw NullPointerException.
     */
    public static Boolean isSecurityQuestionSet = false;
    public static String oldPassword;
    public static ValidateCodeResponse validateCodeResponse;
    public static ValidateCodeRequest validateCodeRequest;
    public static boolean isTokenExpired;
    public static boolean isDashboard;
    public static double latitude;
    public static double longitude;
    public static ThriftBalResponse thriftBAL;
    public static String totalDepositVal;
    public static String totalDepositVol;
    public static String totalWithdrawVal;
    public static String totalWithdrawVol;
    public static String totalAirtimeVal;
    public static String totalAirtime;
    public static String totalBillVal;
    public static String totalBillVol;
    // withdraw with code
    public static InitiateWithdrawal9psbResponse initiateWithdrawal9psbResponse;
    public static NameInquiryPhoneRequest nameInquiry9PSB;
    public static NameInquiryPhoneResponse nameInquiry9PSBResponse;
    public static DepositWithCodeResponse depositWithCodeResponse;

    public static DepositWithoutCodeRequest depositWithoutCodeRequest;
    public static DepositWithoutCodeResponse depositWithoutCodeResponse;
    public static String bankName;
    public static SanefAccountOpenRequest sanefAccountOpenRequest;
    public static FidelityAcctOpenRequest fidelityAcctOpenrequest;
    public static StanbicAccountOpenRequest stanbicAccountOpenRequest;
    public static WemaAccountRequest wemaAcctOpenrequest;
    public static CardRequestFee cardFees;
    public static String stanbicCardFee;
    public static String username;
    public static String oauthToken;

    public static String backCode;
    public static boolean isDispute;
    /**
     * Unlike most String fields here, these two start as a single space rather than null, so
     * string methods can be called on them before any assignment.
     */
    public static String disputeType = " ";
    public static String comment = " ";
    public static TransactionsItem transactionItem;
    public static Tier tier;

    public static String TotalAmount = "";
    public static DisputeRequestDto disputeRequest;

    public static Message message;
    public static String serverMessage;
    public static int walletType;
    /**
     * Display labels held as mutable statics; reassigning one changes the text for every reader.
     */
    public static String tradingWallet = "Trading Wallet";
    public static String incomeWallet = "Income Wallet";

    /**
     * Returns a device identifier, or an empty string when none can be read. From API 18 the
     * context is unused. Below that it serves only the permission check, and the TelephonyManager
     * comes from FreedomApplication's app context.
     */
    public static String getDeviceID(Context context) {
        String deviceId = "";

        try {

            if (Build.VERSION.SDK_INT >= 18) {
                deviceId = getUniqueID();
            }
            else {
                // If READ_PHONE_STATE is not granted, getDeviceId is never called and the initial
                // empty string is returned.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) FreedomApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
                    deviceId = telephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
            // Any failure, for example a null TelephonyManager, gives an empty string instead of
            // propagating.
            deviceId = "";
        }
        return deviceId;
    }

    /**
     * Builds a 16-character string from the DRM unique device ID. All exceptions are swallowed, so
     * a device that lacks the scheme or the property returns an empty string.
     */
    public static String getUniqueID() {
        String myAndroidDeviceId = "";

        try {

            // Widevine DRM scheme UUID
            UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
            // MediaDrm exists only from API 18, so older devices go straight to the empty result.
            if (Build.VERSION.SDK_INT >= 18) {
                MediaDrm mediaDrm = new MediaDrm(uuid);
                byte[] widevineId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
                // Arrays.toString gives bracketed, comma-separated signed decimals: bytes {-12,
                // 34, 5} become "[-12, 34, 5]".
                myAndroidDeviceId = Arrays.toString(widevineId);
                String replacement = "";
                // Removing minus signs and commas, then spaces, turns "[-12, 34, 5]" into
                // "[12345]". Because signs are dropped, bytes -12 and 12 produce the same digits.
                myAndroidDeviceId = myAndroidDeviceId.replaceAll ("[-+.^:,]", replacement);
                myAndroidDeviceId = (myAndroidDeviceId.replaceAll (" ", replacement));
                // Keeps the 16 characters after the opening bracket. If the stripped string is
                // shorter than 17 characters, as "[12345]" is, substring throws. The catch then
                // returns the stripped string with its brackets.
                myAndroidDeviceId = myAndroidDeviceId.substring (1, 17);
            }
        } catch (Exception e) {
        }
        return myAndroidDeviceId;
    }
}
