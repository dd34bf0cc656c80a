package com.valmevel.networkinfo.wifisetup.router.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a 1080 x 1920 design. getheightandwidth must run before setSize, which then
 * scales the design pixels to the screen.
 */
public class NewHelperResizer {
    static int width;
    static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /**
     * The width follows the screen width and the height the screen height.
     */
    public static void setSize(View view, int w, int h) {
        apply(view, w * width / 1080, h * height / 1920);
    }

    /**
     * With sameRatio both sides follow the screen width, so the view keeps its design shape.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        if (sameRatio) {
            apply(view, w * width / 1080, h * width / 1080);
        } else {
            setSize(view, w, h);
        }
    }

    private static void apply(View view, int pixelWidth, int pixelHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(pixelWidth, pixelHeight);
        }
        params.width = pixelWidth;
        params.height = pixelHeight;
        view.setLayoutParams(params);
    }
}
