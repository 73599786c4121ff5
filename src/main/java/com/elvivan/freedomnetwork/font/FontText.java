/*
 * Text view that applies a custom font named in its XML attributes, fetched from the shared
 * FontManager, while keeping the style already set on the view.
 */
package com.elvivan.freedomnetwork.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvivan.freedomnetwork.R;

public class FontText extends androidx.appcompat.widget.AppCompatTextView {
    public FontText(Context context) {
        this(context, null);
    }

    public FontText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor no font lookup is done, so the view shows with its default
        // typeface.
        if (isInEditMode()) {
            return;
        }
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FontText);
        if (styledAttrs != null) {
            // first attribute of the FontText styleable: the font asset name
            String typefaceAssetPath = styledAttrs.getString(0);
            if (!TextUtils.isEmpty(typefaceAssetPath)) {
                Typeface typeface = FontManager.getInstance().getFont(typefaceAssetPath);
                // The current style, such as bold, is kept so the new typeface only replaces the
                // family; with no typeface set, NORMAL is used.
                int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
                if (typeface != null) {
                    setTypeface(typeface, style);
                } else {
                    // A name FontManager cannot load leaves the default typeface in place and only
                    // logs.
                    Log.d("FontText", String.format("Could not create a font from asset: %s", typefaceAssetPath));
                }
            }
        }
    }
}
