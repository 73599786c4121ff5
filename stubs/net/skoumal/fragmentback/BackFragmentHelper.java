// Stand-in for the unpublished-on-Maven library fragment-back (net.skoumal.fragmentback):
// only the members this app calls.
package net.skoumal.fragmentback;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Dispatches a Back press to the activity's visible {@link BackFragment}s. */
public final class BackFragmentHelper {

    private BackFragmentHelper() {
    }

    /**
     * Offers the Back press to the visible fragments of the activity's support FragmentManager
     * (and their visible child fragments) that implement {@link BackFragment}, highest
     * {@link BackFragment#getBackPriority()} first; equal priorities keep the order in which the
     * FragmentManager lists them. Stops at the first one that consumes it.
     *
     * @return true if a fragment consumed the press; false if none did or the activity is not a
     *     FragmentActivity (the caller should then run its default Back behaviour).
     */
    public static boolean fireOnBackPressedEvent(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        List<BackFragment> candidates = new ArrayList<>();
        collect(fm, candidates);
        // Collections.sort is stable, so equal priorities keep their FragmentManager order.
        Collections.sort(candidates, new Comparator<BackFragment>() {
            @Override
            public int compare(BackFragment a, BackFragment b) {
                return Integer.compare(b.getBackPriority(), a.getBackPriority());
            }
        });
        for (BackFragment fragment : candidates) {
            if (fragment.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Visible = added, not hidden, not being removed, and its view exists and is VISIBLE. Unlike
     * Fragment.isVisible() this does not require the view to be attached to a window, so it
     * gives the same answer before the activity's window is shown (e.g. in tests).
     */
    private static boolean isShown(Fragment fragment) {
        if (fragment == null || !fragment.isAdded() || fragment.isHidden() || fragment.isRemoving()) {
            return false;
        }
        View view = fragment.getView();
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static void collect(FragmentManager fm, List<BackFragment> out) {
        for (Fragment fragment : fm.getFragments()) {
            if (!isShown(fragment)) {
                continue;
            }
            if (fragment instanceof BackFragment) {
                out.add((BackFragment) fragment);
            }
            collect(fragment.getChildFragmentManager(), out);
        }
    }
}
