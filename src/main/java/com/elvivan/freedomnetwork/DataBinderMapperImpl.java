/*
 * Maps fourteen data-binding layouts and their view tags to generated binding classes, and maps
 * bindable property ids to their names. getDataBinder turns a layout resource id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching *BindingImpl. getLayoutId goes the
 * other way, from such a tag back to the resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup, which repeats the numbers in BR. collectDependencies
 * returns the androidx base adapters mapper alongside this one.
 */
package com.elvivan.freedomnetwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivan.freedomnetwork.databinding.ActivitySQBindingImpl;
import com.elvivan.freedomnetwork.databinding.ActivityUpdatePasswordBindingImpl;
import com.elvivan.freedomnetwork.databinding.AgentCreationSuccessDialogBindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentAddCardBindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentBusinessInfoBindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentBvnBindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentDocumentsUploadBindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentFaceSignatureCaptureBindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentOtpBindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentPersonalInfo2BindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentSelectBankBindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentUpdateKYCBindingImpl;
import com.elvivan.freedomnetwork.databinding.FragmentUploadUtilityBillBindingImpl;
import com.elvivan.freedomnetwork.databinding.ReferralDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, so 0 can mean an unknown layout in getDataBinder, because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYSQ = 1;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 2;

  private static final int LAYOUT_AGENTCREATIONSUCCESSDIALOG = 3;

  private static final int LAYOUT_FRAGMENTADDCARD = 4;

  private static final int LAYOUT_FRAGMENTBUSINESSINFO = 5;

  private static final int LAYOUT_FRAGMENTBVN = 6;

  private static final int LAYOUT_FRAGMENTDOCUMENTSUPLOAD = 7;

  private static final int LAYOUT_FRAGMENTFACESIGNATURECAPTURE = 8;

  private static final int LAYOUT_FRAGMENTOTP = 9;

  private static final int LAYOUT_FRAGMENTPERSONALINFO2 = 10;

  private static final int LAYOUT_FRAGMENTSELECTBANK = 11;

  private static final int LAYOUT_FRAGMENTUPDATEKYC = 12;

  private static final int LAYOUT_FRAGMENTUPLOADUTILITYBILL = 13;

  private static final int LAYOUT_REFERRALDIALOG = 14;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the capacity of 14 matches
   * the fourteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout added here also needs a case in the switch of getDataBinder, or binding it
    // returns null. It also needs a tag entry in InnerLayoutIdLookup, or getLayoutId returns 0 for
    // its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.activity_s_q, LAYOUT_ACTIVITYSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.agent_creation_success_dialog, LAYOUT_AGENTCREATIONSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_business_info, LAYOUT_FRAGMENTBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_bvn, LAYOUT_FRAGMENTBVN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_documents_upload, LAYOUT_FRAGMENTDOCUMENTSUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_face_signature_capture, LAYOUT_FRAGMENTFACESIGNATURECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_personal_info2, LAYOUT_FRAGMENTPERSONALINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_select_bank, LAYOUT_FRAGMENTSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_update_k_y_c, LAYOUT_FRAGMENTUPDATEKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.fragment_upload_utility_bill, LAYOUT_FRAGMENTUPLOADUTILITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elvivan.freedomnetwork.R.layout.referral_dialog, LAYOUT_REFERRALDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, so the method skips the tag check entirely and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any known layout whose root view has no tag fails
      // with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: layoutId R.layout.fragment_otp gives local id 9, so the LAYOUT_FRAGMENTOTP
      // case runs. A tag of "layout/fragment_otp_0" yields a FragmentOtpBindingImpl, while any
      // other tag, such as "layout/fragment_bvn_0", throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSQ: {
          // equals is called on the string literal, so a tag that is not a String simply compares
          // false and reaches the throw below instead of failing on a cast.
          if("layout/activity_s_q_0".equals(tag)) {
            return new ActivitySQBindingImpl(component, view);
          }
          // Unlike an unknown layout id, a known id with a mismatched tag is reported as an
          // exception that carries the received tag.
          throw new IllegalArgumentException("The tag for activity_s_q is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENTCREATIONSUCCESSDIALOG: {
          if("layout/agent_creation_success_dialog_0".equals(tag)) {
            return new AgentCreationSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agent_creation_success_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARD: {
          if("layout/fragment_add_card_0".equals(tag)) {
            return new FragmentAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSINFO: {
          if("layout/fragment_business_info_0".equals(tag)) {
            return new FragmentBusinessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBVN: {
          if("layout/fragment_bvn_0".equals(tag)) {
            return new FragmentBvnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bvn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTSUPLOAD: {
          if("layout/fragment_documents_upload_0".equals(tag)) {
            return new FragmentDocumentsUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACESIGNATURECAPTURE: {
          if("layout/fragment_face_signature_capture_0".equals(tag)) {
            return new FragmentFaceSignatureCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_signature_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO2: {
          if("layout/fragment_personal_info2_0".equals(tag)) {
            return new FragmentPersonalInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTBANK: {
          if("layout/fragment_select_bank_0".equals(tag)) {
            return new FragmentSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEKYC: {
          if("layout/fragment_update_k_y_c_0".equals(tag)) {
            return new FragmentUpdateKYCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_k_y_c is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADUTILITYBILL: {
          if("layout/fragment_upload_utility_bill_0".equals(tag)) {
            return new FragmentUploadUtilityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_utility_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALDIALOG: {
          if("layout/referral_dialog_0".equals(tag)) {
            return new ReferralDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // fourteen local ids has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown layout id skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; if it is missing, any known layout throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view this method still
      // ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; 0 is also the result for any tag that is not
    // listed.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_otp_0" gives R.layout.fragment_otp, while a tag without the _0
    // suffix is not a key and gives 0. The Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0..10, because SparseArray.get returns null for a missing key;
    // for example, 3 gives "cardNumber", matching BR.cardNumber.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is the single dependency returned; capacity 1 fits it, and
    // a new list is built on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so the map is filled only when its static field is first
   * read, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys and names must stay in step with the constants in BR, since convertBrIdToString reads
      // only this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "cardHolderName");
      sKeys.put(3, "cardNumber");
      sKeys.put(4, "expiryDate");
      sKeys.put(5, "id");
      sKeys.put(6, "imageResource");
      sKeys.put(7, "maskedCardNumber");
      sKeys.put(8, "month");
      sKeys.put(9, "type");
      sKeys.put(10, "year");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: the same tag strings map to resource ids. The map
   * is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is the layout name with a "layout/" prefix and an "_0" suffix, the same literal
      // that getDataBinder compares the view tag against.
      sKeys.put("layout/activity_s_q_0", com.elvivan.freedomnetwork.R.layout.activity_s_q);
      sKeys.put("layout/activity_update_password_0", com.elvivan.freedomnetwork.R.layout.activity_update_password);
      sKeys.put("layout/agent_creation_success_dialog_0", com.elvivan.freedomnetwork.R.layout.agent_creation_success_dialog);
      sKeys.put("layout/fragment_add_card_0", com.elvivan.freedomnetwork.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_business_info_0", com.elvivan.freedomnetwork.R.layout.fragment_business_info);
      sKeys.put("layout/fragment_bvn_0", com.elvivan.freedomnetwork.R.layout.fragment_bvn);
      sKeys.put("layout/fragment_documents_upload_0", com.elvivan.freedomnetwork.R.layout.fragment_documents_upload);
      sKeys.put("layout/fragment_face_signature_capture_0", com.elvivan.freedomnetwork.R.layout.fragment_face_signature_capture);
      sKeys.put("layout/fragment_otp_0", com.elvivan.freedomnetwork.R.layout.fragment_otp);
      sKeys.put("layout/fragment_personal_info2_0", com.elvivan.freedomnetwork.R.layout.fragment_personal_info2);
      sKeys.put("layout/fragment_select_bank_0", com.elvivan.freedomnetwork.R.layout.fragment_select_bank);
      sKeys.put("layout/fragment_update_k_y_c_0", com.elvivan.freedomnetwork.R.layout.fragment_update_k_y_c);
      sKeys.put("layout/fragment_upload_utility_bill_0", com.elvivan.freedomnetwork.R.layout.fragment_upload_utility_bill);
      sKeys.put("layout/referral_dialog_0", com.elvivan.freedomnetwork.R.layout.referral_dialog);
    }
  }
}
