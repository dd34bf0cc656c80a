// Stand-in for the speedviewlib gauge library (com.github.anastr.speedviewlib, not served by any
// registry): a needle drawn from an image that points up from the gauge's centre.
package com.github.anastr.speedviewlib.components.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class ImageIndicator {
    private final Drawable image;

    public ImageIndicator(Context context, Drawable image) {
        this.image = image;
    }

    /**
     * Draws the image rotated to degree (0 = pointing right, clockwise), its foot on the centre,
     * radius long and as wide as its own proportions give (a tenth of radius when it has none).
     */
    public void draw(Canvas canvas, float centerX, float centerY, float radius, float degree) {
        if (image == null) {
            return;
        }
        int width = image.getIntrinsicWidth();
        int height = image.getIntrinsicHeight();
        float halfWidth = width > 0 && height > 0 ? radius * width / height / 2f : radius / 20f;
        image.setBounds(Math.round(centerX - halfWidth), Math.round(centerY - radius),
                Math.round(centerX + halfWidth), Math.round(centerY));
        canvas.save();
        canvas.rotate(degree + 90, centerX, centerY);
        image.draw(canvas);
        canvas.restore();
    }
}
