package com.elvivan.freedomnetwork.util;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.util.Patterns;
import android.widget.EditText;

import com.elvivan.freedomnetwork.application.FreedomApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import solvilia.print.ViewKt;

/**
 * Formatting, parsing and small checks shared by the screens.
 */
public class Utility {

    /** How the backend writes dates and times, e.g. 2021-03-05T14:07:09. */
    public static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /** How the backend takes a date filter, e.g. 2021-03-05. */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
    /** What the date pickers write, e.g. 05 Mar 2021. */
    public static final String PICKER_DATE_FORMAT = "dd MMM yyyy";
    public static final String CURRENCY = "\u20A6";
    /**
     * One generator shared by all ids; java.util.Random can be used from several threads.
     */
    private static final Random random = new Random();

    // ---- amounts

    public static double convertAmountToDouble(String amount) {
        // Null or blank reads as 0.
        if (amount == null || amount.trim().isEmpty()) return 0;
        // Everything but digits, dot and minus is dropped, so "1,234.50" gives 1234.5. Text with
        // no digit left, such as "abc", or with two dots throws NumberFormatException.
        return Double.parseDouble(amount.replaceAll("[^0-9.\\-]", ""));
    }

    /**
     * The amount with thousands separators and two decimals, cut to at most maxLength characters.
     */
    public static String parseAmount(String amount, int maxLength) {
        // Text with no number in it (TransactionSuccess gets "your thrift saving") stays as it is.
        if (amount != null && !amount.trim().isEmpty() && !amount.matches(".*\\d.*")) return amount;
        // Separators follow the device locale; with English symbols 1234.5 gives "1,234.50".
        String text = new DecimalFormat("#,##0.00").format(convertAmountToDouble(amount));
        // The cut can drop the decimals: "1,234,567.00" with maxLength 9 gives "1,234,567".
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public static String parseAmountWithCurrency(String amount, int maxLength) {
        // The sign and a space come first; the cut applies only to the amount.
        return CURRENCY + " " + parseAmount(amount, maxLength);
    }

    public static String convertAmountToDoubleWithCurrency(String amount) {
        return CURRENCY + new DecimalFormat("#,##0.00").format(convertAmountToDouble(amount));
    }

    // ---- name|value arrays

    /**
     * Reads a string array whose entries are "name|value" into a map from name to value.
     */
    public static Map<String, String> bankMap(int arrayRes) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String entry : FreedomApplication.getAppContext().getResources().getStringArray(arrayRes)) {
            // The last bar splits, so names may hold '|'. Entries with no bar or an empty name are
            // skipped; a repeated name keeps its first place but takes the last value.
            int bar = entry.lastIndexOf('|');
            if (bar > 0) map.put(entry.substring(0, bar), entry.substring(bar + 1));
        }
        return map;
    }

    /**
     * Month name to its number of days, from a "name|days" array.
     */
    public static Map<String, String> dateMap(int arrayRes) {
        return bankMap(arrayRes);
    }

    /** The days 1..days of a month. */
    public static int[] generateDateArray(int days) {
        // 0 days gives an empty array; a negative count throws NegativeArraySizeException.
        int[] dates = new int[days];
        for (int i = 0; i < days; i++) dates[i] = i + 1;
        return dates;
    }

    // ---- dates

    private static Date parseServerDate(String date) throws ParseException {
        // A new formatter per call, since SimpleDateFormat isn't thread-safe. English keeps month
        // names and AM/PM independent of the device language. Read in the device's time zone; text
        // after the seconds is ignored.
        return new SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.ENGLISH).parse(date);
    }

    /** A server date-time as, e.g., "05 Mar 2021, 02:07 PM". */
    public static String convertDate(String date) throws ParseException {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(parseServerDate(date));
    }

    /** A date picker's text ("05 Mar 2021") in the backend's filter format ("2021-03-05"). */
    public static String convertDate2(String date) throws ParseException {
        Date parsed = new SimpleDateFormat(PICKER_DATE_FORMAT, Locale.ENGLISH).parse(date);
        return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(parsed);
    }

    /** A server date-time's date, e.g. "05 Mar 2021". */
    public static String convertDate3(String date) throws ParseException {
        return new SimpleDateFormat(PICKER_DATE_FORMAT, Locale.ENGLISH).format(parseServerDate(date));
    }

    /** A server date-time's time, e.g. "02:07 PM". */
    public static String convertTime(String date) throws ParseException {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(parseServerDate(date));
    }

    public static Date convertStringDate(String date) throws ParseException {
        return parseServerDate(date);
    }

    public static String parseDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static String currentDate() {
        return new SimpleDateFormat(PICKER_DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    public static String currentTime() {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date());
    }

    private static String dateOfBirth(String day, String month, String year, String pattern) {
        try {
            // Parsing takes full or short month names. Leniency rolls bad days over: 31 February
            // 1990 becomes 3 March 1990.
            Date date = new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH).parse(day + " " + month + " " + year);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            // ParseException becomes an unchecked NumberFormatException so callers need no throws
            // clause.
            throw new NumberFormatException("Invalid date " + day + " " + month + " " + year);
        }
    }

    /** Day and month name (as the spinners give them) and year, for thrift: 1990-03-05. */
    public static String parseDate(String day, String month, String year) {
        return dateOfBirth(day, month, year, "yyyy-MM-dd");
    }

    /** For GTBank, Fidelity and Stanbic: 05/03/1990. */
    public static String parseDateGtb(String day, String month, String year) {
        return dateOfBirth(day, month, year, "dd/MM/yyyy");
    }

    /** For Wema: 05-Mar-1990. */
    public static String parseDateWema(String day, String month, String year) {
        return dateOfBirth(day, month, year, "dd-MMM-yyyy");
    }

    /** For SANEF: 1990-03-05. */
    public static String parseDateStanef(String day, String month, String year) {
        return dateOfBirth(day, month, year, "yyyy-MM-dd");
    }

    // ---- ids

    public static int generateRandom() {
        // From 0 to Integer.MAX_VALUE - 1, never negative.
        return random.nextInt(Integer.MAX_VALUE);
    }

    private static String timestamp() {
        // Local time to the second.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
    }

    public static String generate9PSBRequestId() {
        // 4 + 14 + 6 = 24 characters; ids made in the same second differ only in the six random
        // digits.
        return "9PSB" + timestamp() + String.format(Locale.ENGLISH, "%06d", random.nextInt(1000000));
    }

    public static String generateTimeoutRequestId() {
        // 23 characters, laid out like the 9PSB ids.
        return "TMO" + timestamp() + String.format(Locale.ENGLISH, "%06d", random.nextInt(1000000));
    }

    public static String getRequestId() {
        return UUID.randomUUID().toString();
    }

    // ---- checks

    /** True when every field holds text. */
    public static boolean isTextFieldValid(EditText... fields) {
        for (EditText field : fields) {
            // Each field is trimmed first; with no fields at all the result is true.
            if (field.getText().toString().trim().isEmpty()) return false;
        }
        return true;
    }

    /** True when the field holds at least minLength characters. */
    public static boolean isTextFieldLengthValid(int minLength, EditText field) {
        return field.getText().toString().trim().length() >= minLength;
    }

    /** True for a well-formed e-mail address. */
    public static boolean isValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // ---- text and images

    public static String toTitleCase(String text) {
        if (text == null) return null;
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        // Lowercased first, and only whitespace starts a word: "hELLO o'neil-SMITH" gives "Hello
        // O'neil-smith".
        for (char c : text.toLowerCase(Locale.ENGLISH).toCharArray()) {
            builder.append(startOfWord ? Character.toUpperCase(c) : c);
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    public static String stringify(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** Decodes a base64 image, with or without its "data:image/...;base64," prefix. */
    public static Bitmap convertBase64toBitmap(String base64) {
        // Keeps what follows the first comma. Bad base64 throws IllegalArgumentException; bytes
        // that aren't an image give null.
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Saves an image of the receipt view as a PNG in the app's pictures folder.
     */
    public static void takeScreenShot(Dialog dialog, android.view.View view) throws FileNotFoundException {
        Bitmap bitmap = ViewKt.print(view);
        File folder = FreedomApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Named to the second, so two receipts in one second share a file and the later one
        // replaces it.
        File file = new File(folder, "receipt_" + timestamp() + ".png");
        // A file that can't be opened surfaces as the FileNotFoundException this method declares.
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
                // The image is written; a failed close loses nothing.
            }
        }
    }
}
