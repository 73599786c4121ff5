/*
 * Runs the fragment's camera and gallery openers only after their runtime permissions are held.
 * Each check method calls the opener at once when every permission in its array is granted;
 * otherwise it stores a pending request in a static field and asks the fragment to request the
 * permissions. onRequestPermissionsResult, forwarded from the fragment, matches the request code,
 * grants the pending request only when the results verify as granted, and then clears the pending
 * field. Pending requests hold the fragment weakly and do nothing once it has been collected.
 */
package com.elvivan.freedomnetwork.log_dispute;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class DisputeFragmentPermissionsDispatcher {
  /**
   * Permission request codes, matched in onRequestPermissionsResult; they are a separate channel
   * from the fragment's activity request codes.
   */
  private static final int REQUEST_OPENCAMERA = 2;

  /**
   * Static, so it holds at most one pending camera request across all fragments; a second check
   * made before the result arrives replaces the first.
   */
  private static GrantableRequest PENDING_OPENCAMERA;

  private static final int REQUEST_OPENGALLERY = 3;

  private static GrantableRequest PENDING_OPENGALLERY;

  /**
   * The camera needs all three permissions; if any one is missing, the fragment asks for the whole
   * set.
   */
  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.CAMERA",
      "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_OPENGALLERY = new String[] {"android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE"};

  private DisputeFragmentPermissionsDispatcher() {
  }

  static void openGalleryWithPermissionCheck(@NonNull DisputeFragment target, int type) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENGALLERY)) {
      target.openGallery(type);
    } else {
      PENDING_OPENGALLERY = new DisputeFragmentOpenGalleryPermissionRequest(target, type);
      target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }
  }

  static void openCameraWithPermissionCheck(@NonNull DisputeFragment target, int type) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
      target.openCamera(type);
    } else {
      PENDING_OPENCAMERA = new DisputeFragmentOpenCameraPermissionRequest(target, type);
      target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void onRequestPermissionsResult(@NonNull DisputeFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_OPENCAMERA != null) {
            PENDING_OPENCAMERA.grant();
          }
      }
      // Cleared whether or not the permissions were granted, so a denial drops the waiting
      // request.
      PENDING_OPENCAMERA = null;
      break;
      case REQUEST_OPENGALLERY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_OPENGALLERY != null) {
            PENDING_OPENGALLERY.grant();
          }
      }
      PENDING_OPENGALLERY = null;
      break;
      default:
      break;
    }
  }

  private static final class DisputeFragmentOpenCameraPermissionRequest implements GrantableRequest {
    private final WeakReference<DisputeFragment> weakTarget;

    private final int type;

    private DisputeFragmentOpenCameraPermissionRequest(@NonNull DisputeFragment target,
        int type) {
      this.weakTarget = new WeakReference<>(target);
      this.type = type;
    }

    @Override
    public void proceed() {
      DisputeFragment target = weakTarget.get();
      if (target == null) return;
      // Repeats the permission request for the same fragment and the same request code.
      target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }

    @Override
    public void grant() {
      DisputeFragment target = weakTarget.get();
      if (target == null) return;
      // Runs the opener with the type saved when the request was deferred.
      target.openCamera(type);
    }

    @Override
    public void cancel() {
    }
  }

  private static final class DisputeFragmentOpenGalleryPermissionRequest implements GrantableRequest {
    private final WeakReference<DisputeFragment> weakTarget;

    private final int type;

    private DisputeFragmentOpenGalleryPermissionRequest(@NonNull DisputeFragment target,
        int type) {
      this.weakTarget = new WeakReference<>(target);
      this.type = type;
    }

    @Override
    public void proceed() {
      DisputeFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }

    @Override
    public void grant() {
      DisputeFragment target = weakTarget.get();
      if (target == null) return;
      target.openGallery(type);
    }

    @Override
    public void cancel() {
    }
  }
}
