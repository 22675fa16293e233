/*
 * Rotates a view about its vertical centre line over 500 ms to flip between a front and a back
 * view. The halfway point swaps their visibility. reverse swaps their roles so that the same
 * animation flips back the other way.
 */
package com.zoho.zanalytics;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    private Camera camera;

    private View frontView;
    private View backView;

    private float centerX;
    private float centerY;

    /**
     * Sets the sign of the rotation; reverse clears it so that the card turns the opposite way.
     */
    private boolean showingFront = true;

    public FlipAnimation(View frontView, View backView) {
        this.frontView = frontView;
        this.backView = backView;
        this.setDuration(500);
        this.setFillAfter(false);
        this.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Must be called before the animation starts, because applyTransformation reads the swapped
     * views and the flag from the first frame.
     */
    public void reverse() {
        showingFront = false;
        View switchView = backView;
        backView = frontView;
        frontView = switchView;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Integer division, so a 301-pixel width gives a centre of 150.
        centerX = (width / 2);
        centerY = (height / 2);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Degrees equal 180 times the time. From the halfway point, 180 is subtracted: at t=0.75,
        // 135 becomes -45, which is negated to 45 while showing the front, so the turn goes 0 to
        // -90, then 90 to 0.
        final double radians = Math.PI * interpolatedTime;
        float degrees = (float) (180.0 * radians / Math.PI);

        if (interpolatedTime >= 0.5f) {
            degrees -= 180.f;
            // From the halfway point on, every frame sets these visibilities, while the card is
            // edge-on.
            frontView.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);
        }

        if (showingFront) {
            degrees = -degrees;
        }

        final Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the centre to the origin before the camera rotation and back afterwards makes the
        // flip turn about the view's centre instead of its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
