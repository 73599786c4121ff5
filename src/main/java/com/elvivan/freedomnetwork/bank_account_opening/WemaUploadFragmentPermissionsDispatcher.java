/*
 * Guards WemaUploadFragment's openGallery and openCamera behind runtime permission checks. When
 * every permission in the matching array is already held, the action runs immediately. Otherwise a
 * pending request remembering the int argument is stored and the fragment asks for the
 * permissions. The fragment's permission result must then reach onRequestPermissionsResult, which
 * runs the stored action only if every permission was granted and discards it in all cases. The
 * pending requests are static fields shared by every fragment instance, so only the most recent
 * unanswered request of each kind survives.
 */
package com.elvivan.freedomnetwork.bank_account_opening;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class WemaUploadFragmentPermissionsDispatcher {
  /**
   * These two codes route each permission answer to the gallery or the camera pending request;
   * they only have to differ from one another.
   */
  private static final int REQUEST_OPENGALLERY = 9;

  private static GrantableRequest PENDING_OPENGALLERY;

  private static final int REQUEST_OPENCAMERA = 8;

  private static GrantableRequest PENDING_OPENCAMERA;

  private static final String[] PERMISSION_OPENGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Camera lists the two storage permissions as well, so all three must be granted before
   * openCamera runs.
   */
  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private WemaUploadFragmentPermissionsDispatcher() {
  }

  static void openGalleryWithPermissionCheck(@NonNull WemaUploadFragment target,
      int param) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENGALLERY)) {
      target.openGallery(param);
    } else {
      PENDING_OPENGALLERY = new WemaUploadFragmentOpenGalleryPermissionRequest(target, param);
      // From here the gallery opens only later, if the answer passed to onRequestPermissionsResult
      // grants every permission.
      target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }
  }

  static void openCameraWithPermissionCheck(@NonNull WemaUploadFragment target, int param) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
      target.openCamera(param);
    } else {
      PENDING_OPENCAMERA = new WemaUploadFragmentOpenCameraPermissionRequest(target, param);
      target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(@NonNull WemaUploadFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENGALLERY:
      // A single denied permission makes verifyPermissions false, so the gallery stays closed.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_OPENGALLERY != null) {
          PENDING_OPENGALLERY.grant();
        }
      }
      // Set to null after every answer, granted or not, so an old request cannot be replayed by a
      // later result.
      PENDING_OPENGALLERY = null;
      break;
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_OPENCAMERA != null) {
          PENDING_OPENCAMERA.grant();
        }
      }
      PENDING_OPENCAMERA = null;
      break;
      default:
      break;
    }
  }

  private static final class WemaUploadFragmentOpenGalleryPermissionRequest implements GrantableRequest {
    /**
     * Held weakly so a waiting request does not pin a destroyed fragment in memory; once it is
     * collected, grant and proceed return without acting.
     */
    private final WeakReference<WemaUploadFragment> weakTarget;

    /**
     * The argument given to openGalleryWithPermissionCheck, passed unchanged to openGallery when
     * the permissions come through.
     */
    private final int type;

    private WemaUploadFragmentOpenGalleryPermissionRequest(@NonNull WemaUploadFragment target,
        int type) {
      this.weakTarget = new WeakReference<>(target);
      this.type = type;
    }

    @Override
    public void proceed() {
      WemaUploadFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }

    @Override
    public void grant() {
      WemaUploadFragment target = weakTarget.get();
      if (target == null) return;
      target.openGallery(type);
    }

    @Override
    public void cancel() {
    }
  }

  private static final class WemaUploadFragmentOpenCameraPermissionRequest implements GrantableRequest {
    private final WeakReference<WemaUploadFragment> weakTarget;

    private final int type;

    private WemaUploadFragmentOpenCameraPermissionRequest(@NonNull WemaUploadFragment target,
        int type) {
      this.weakTarget = new WeakReference<>(target);
      this.type = type;
    }

    @Override
    public void proceed() {
      WemaUploadFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }

    @Override
    public void grant() {
      WemaUploadFragment target = weakTarget.get();
      if (target == null) return;
      target.openCamera(type);
    }

    @Override
    public void cancel() {
    }
  }
}
