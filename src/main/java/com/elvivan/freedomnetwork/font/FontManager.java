package com.elvivan.freedomnetwork.font;

import android.graphics.Typeface;

import com.elvivan.freedomnetwork.application.FreedomApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads each font from the assets once and hands out the same Typeface after that.
 */
public class FontManager {

    /**
     * Created eagerly when the class loads. Every caller shares the same cache.
     */
    private static final FontManager instance = new FontManager();
    private final Map<String, Typeface> fonts = new HashMap<>();

    public static FontManager getInstance() {
        return instance;
    }

    /**
     * Returns null when the asset holds no font.
     */
    public synchronized Typeface getFont(String assetPath) {
        // containsKey is used rather than get, so a failed load stays cached as null and isn't
        // retried. The method is synchronized, so one asset is loaded only once across threads.
        if (!fonts.containsKey(assetPath)) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(FreedomApplication.getAppContext().getAssets(), assetPath);
            } catch (RuntimeException missing) {
                // No such asset: the caller keeps its default typeface.
            }
            // Null is stored on failure.
            fonts.put(assetPath, typeface);
        }
        return fonts.get(assetPath);
    }
}
