// Stand-in for the unpublished-on-Maven library DotsLoader (com.agrawalsuneet.dotsloader):
// only what this app uses of it. It is inflated from layouts and shown or hidden, so a plain
// indeterminate ProgressBar serves.
package com.agrawalsuneet.dotsloader.loaders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A loading indicator: an indeterminate ProgressBar. */
public class AllianceLoader extends ProgressBar {

    public AllianceLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
