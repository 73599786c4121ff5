// Stand-in for the unpublished-on-Maven library fragment-back (net.skoumal.fragmentback):
// only the members this app calls.
package net.skoumal.fragmentback;

/** Implemented by fragments that want a say when the host activity's Back is pressed. */
public interface BackFragment {

    /** Handles Back; returns true if the press was consumed. */
    boolean onBackPressed();

    /** Fragments with a higher priority are asked first. */
    int getBackPriority();
}
