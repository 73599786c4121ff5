/*
 * Supplies the lists of bill-payment service providers and electricity categories. Each getter
 * follows the same path. It reads a JSON string from SharedPreferencesUtils under its own key,
 * parses it as the matching item type, and converts those items to the returned model through a
 * second JSON pass. When the key is absent, it parses a bundled JSON asset directly into the model
 * instead. All getters share one static Gson and start from an empty list, which callers get back
 * if the cached conversion throws or the asset cannot be opened.
 */
package com.elvivan.freedomnetwork.data;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvivan.freedomnetwork.application.FreedomApplication;
import com.elvivan.freedomnetwork.model.ElectricityCategory;
import com.elvivan.freedomnetwork.model.Service;
import com.elvivan.freedomnetwork.model.responses.BillData.AirtimeItem;
import com.elvivan.freedomnetwork.model.responses.BillData.CableItem;
import com.elvivan.freedomnetwork.model.responses.BillData.ElectricityCategoryItem;
import com.elvivan.freedomnetwork.model.responses.BillData.ElectricityItem;
import com.elvivan.freedomnetwork.model.responses.BillData.InternetItem;
import com.elvivan.freedomnetwork.util.SharedPreferencesUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataManager {

    private static final String TAG = "DataManager";
    /**
     * A Gson instance is thread-safe and reusable, so all getters share this one.
     */
    static Gson gson =new Gson();

    public static List<Service> getAirtimeServices() {
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance();
        // The null default signals that nothing is cached and selects the asset branch below.
        String jsonString = sharedPreferencesUtils.getStringValue("airtime_data", null);

        Type itemType = new TypeToken<List<AirtimeItem>>() {}.getType();
        // Parsed before the null check; Gson returns null for a null string, but this value is
        // used only in the cached branch.
        List<AirtimeItem> itemsList = gson.fromJson(jsonString, itemType);

        // Stays empty if the conversion below throws, so callers get an empty list in that case.
        List<Service> serviceList = new ArrayList<>();
        if (jsonString != null) {
            try {

                Type type = new TypeToken<ArrayList<Service>>() {
                }.getType();
                // Serializing the AirtimeItem list and parsing it as Service objects carries over
                // only fields whose JSON names match in both classes; Service fields the item
                // lacks keep their defaults.
                serviceList = gson.fromJson(gson.toJson(itemsList), type);
                Log.e(TAG, "Airtime Service List: " + serviceList.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // No cached data, fall back to the bundled asset
            BufferedReader reader = null;
            try {
                // The asset is expected to be in Service's JSON shape already, so it is parsed
                // directly without the item-type step.
                reader = new BufferedReader(new InputStreamReader(FreedomApplication.getAppContext().getAssets().open("airtime.json")));
                Type type = new TypeToken<ArrayList<Service>>() {
                }.getType();
                serviceList = gson.fromJson(reader, type);

            } catch (IOException e) {
                // A missing or unreadable asset is logged, and the empty list is returned.
                e.printStackTrace();
            } finally {
                // reader is still null if open() failed; otherwise closing here releases the asset
                // stream whether or not parsing succeeded.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        return serviceList;
    }

    public static List<Service> getInternetServiceProviders(){
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance();
        // Same flow as getAirtimeServices, using the internet_data key and the internet.json
        // asset.
        String jsonString = sharedPreferencesUtils.getStringValue("internet_data", null);

        Type itemType = new TypeToken<List<InternetItem>>() {}.getType();
        List<InternetItem> itemsList = gson.fromJson(jsonString, itemType);

        List<Service> serviceList = new ArrayList<>();;
        if(jsonString !=null){
            try{
                Type type = new TypeToken<ArrayList<Service>>(){}.getType();
                // InternetItem entries become Service objects by matching JSON field names, as in
                // the airtime case.
                serviceList = gson.fromJson(gson.toJson(itemsList), type);
                Log.e(TAG, "Internet Service List: "+serviceList.toString());
            }catch (Exception e){e.printStackTrace();}
        }
        else {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(FreedomApplication.getAppContext().getAssets().open("internet.json")));

                Type type = new TypeToken<ArrayList<Service>>(){}.getType();
                serviceList = gson.fromJson(reader, type);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return serviceList;
    }

    public static List<Service> getCableTVServiceProviders() {
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance();
        // Cable TV providers use the cabletv_data key and fall back to the cable_tv.json asset.
        String jsonString = sharedPreferencesUtils.getStringValue("cabletv_data", null);

        Type itemType = new TypeToken<List<CableItem>>() {}.getType();
        List<CableItem> itemsList = gson.fromJson(jsonString, itemType);

        List<Service> serviceList = new ArrayList<>();
        if (jsonString != null) {
            try {
                Type type = new TypeToken<ArrayList<Service>>() {
                }.getType();
                // CableItem fields reach Service only where the JSON names match; unmatched fields
                // are dropped.
                serviceList = gson.fromJson(gson.toJson(itemsList), type);
                Log.e(TAG, "CableTv Service List: " + serviceList.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(FreedomApplication.getAppContext().getAssets().open("cable_tv.json")));

                Type type = new TypeToken<ArrayList<Service>>() {
                }.getType();
                serviceList = gson.fromJson(reader, type);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return serviceList;
    }

    public static List<Service> getElectricityServiceProviders() {
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance();
        // Electricity providers use the electricity_data key and fall back to the electricity.json
        // asset.
        String jsonString = sharedPreferencesUtils.getStringValue("electricity_data", null);

        Type itemType = new TypeToken<List<ElectricityItem>>() {}.getType();
        List<ElectricityItem> itemsList = gson.fromJson(jsonString, itemType);

        List<Service> serviceList = new ArrayList<>();
        if (jsonString != null) {
            try {
                Type type = new TypeToken<ArrayList<Service>>() {
                }.getType();
                // For example, a cached array of four ElectricityItem entries yields four Service
                // objects in the same order.
                serviceList = gson.fromJson(gson.toJson(itemsList), type);
                Log.e(TAG, "Electricity Service List: " + serviceList.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(FreedomApplication.getAppContext().getAssets().open("electricity.json")));

                Type type = new TypeToken<ArrayList<Service>>() {
                }.getType();
                serviceList = gson.fromJson(reader, type);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return serviceList;
    }

    /**
     * Unlike the other getters, this returns ElectricityCategory objects, converted from
     * ElectricityCategoryItem entries cached under electricitycat_data.
     */
    public static List<ElectricityCategory> getElectricityCategory() {

        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance();
        String jsonString = sharedPreferencesUtils.getStringValue("electricitycat_data", null);

        Type itemType = new TypeToken<List<ElectricityCategoryItem>>() {}.getType();
        List<ElectricityCategoryItem> itemsList = gson.fromJson(jsonString, itemType);

        // Named serviceList like the others, but it holds categories; it stays empty on a failed
        // conversion or a missing asset.
        List<ElectricityCategory> serviceList = new ArrayList<>();
        if (jsonString != null) {
            try {
                Type type = new TypeToken<ArrayList<ElectricityCategory>>() {
                }.getType();
                // Only fields whose JSON names exist in both ElectricityCategoryItem and
                // ElectricityCategory survive this pass.
                serviceList = gson.fromJson(gson.toJson(itemsList), type);
                Log.e(TAG, "Electricity Category List: " + serviceList.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(FreedomApplication.getAppContext().getAssets().open("electricity_category.json")));

                Type type = new TypeToken<ArrayList<ElectricityCategory>>() {
                }.getType();
                // Parsed directly as ElectricityCategory, so electricity_category.json must use
                // that class's field names.
                serviceList = gson.fromJson(reader, type);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return serviceList;
    }
}
