/*
 * Gates the complaint fragment's camera and gallery actions behind runtime permissions. Each check
 * runs the action at once when every permission in its set is held; otherwise it parks a pending
 * request in a static slot and has the fragment request the permissions with that action's code.
 * The fragment forwards its permission result to onRequestPermissionsResult, which runs the
 * pending action only if all results were granted and clears the slot either way. Pending requests
 * hold the fragment weakly, so one that outlives its fragment does nothing.
 */
package com.elvivan.freedomnetwork.log_complaint;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class ComplaintFragmentPermissionsDispatcher {
    /**
     * Permission request codes, 0 for camera and 1 for gallery, distinct from the fragment's
     * activity request codes.
     */
    private static final int REQUEST_OPENCAMERA = 0;

    /**
     * The camera also needs both storage permissions; the gallery set is storage only.
     */
    private static final String[] PERMISSION_OPENCAMERA = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * One static slot per action: a second request before the result arrives replaces the first.
     */
    private static GrantableRequest PENDING_OPENCAMERA;

    private static final int REQUEST_OPENGALLERY = 1;

    private static final String[] PERMISSION_OPENGALLERY = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static GrantableRequest PENDING_OPENGALLERY;

    private ComplaintFragmentPermissionsDispatcher() {
    }

    /**
     * REQUEST_CODE reaches openGallery unchanged, whether it runs now or after the grant.
     */
    static void openGalleryWithPermissionCheck(@NonNull ComplaintFragment target, int REQUEST_CODE) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENGALLERY)) {
            target.openGallery(REQUEST_CODE);
        } else {
            PENDING_OPENGALLERY = new ComplaintFragmentOpenGalleryPermissionRequest(target, REQUEST_CODE);
            // Requested through the fragment so the result reaches its onRequestPermissionsResult,
            // which forwards here.
            target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
        }
    }

    static void openCameraWithPermissionCheck(@NonNull ComplaintFragment target, int REQUEST_CODE) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENCAMERA)) {
            target.openCamera(REQUEST_CODE);
        } else {
            PENDING_OPENCAMERA = new ComplaintFragmentOpenCameraPermissionRequest(target, REQUEST_CODE);
            target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    /**
     * Unknown codes are ignored; a denial drops the pending action because the slot is nulled
     * after the grant check regardless of outcome.
     */
    static void onRequestPermissionsResult(@NonNull ComplaintFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_OPENCAMERA != null) {
                        PENDING_OPENCAMERA.grant();
                    }
                }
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

    /**
     * proceed re-issues the camera permission request, grant opens the camera with the stored
     * code, and cancel does nothing; both return early once the fragment has been collected.
     */
    private static final class ComplaintFragmentOpenCameraPermissionRequest implements GrantableRequest {
        private final WeakReference<ComplaintFragment> weakTarget;

        private final int REQUEST_CODE;

        private ComplaintFragmentOpenCameraPermissionRequest(@NonNull ComplaintFragment target, int REQUEST_CODE) {
            this.weakTarget = new WeakReference<>(target);
            this.REQUEST_CODE = REQUEST_CODE;
        }

        @Override
        public void proceed() {
            ComplaintFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

        @Override
        public void grant() {
            ComplaintFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.openCamera(REQUEST_CODE);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Gallery counterpart of the camera request, with the same weak-target early returns.
     */
    private static final class ComplaintFragmentOpenGalleryPermissionRequest implements GrantableRequest {
        private final WeakReference<ComplaintFragment> weakTarget;

        private final int REQUEST_CODE;

        private ComplaintFragmentOpenGalleryPermissionRequest(@NonNull ComplaintFragment target, int REQUEST_CODE) {
            this.weakTarget = new WeakReference<>(target);
            this.REQUEST_CODE = REQUEST_CODE;
        }

        @Override
        public void proceed() {
            ComplaintFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
        }

        @Override
        public void grant() {
            ComplaintFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.openGallery(REQUEST_CODE);
        }

        @Override
        public void cancel() {
        }
    }
}
