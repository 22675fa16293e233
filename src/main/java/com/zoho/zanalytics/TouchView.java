/*
 * Draws a screenshot scaled to the view with the user's finger strokes on top, and keeps an undo
 * list and a redo list of strokes. Touches add paths to strokes, undo and redo move the last path
 * between the two lists, and getBitmap renders the whole view into a new bitmap for sending.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The screenshot of the feedback screen, scribbled on with a finger; strokes can be undone and
 * redone. getBitmap gives the screenshot with the strokes.
 */
public class TouchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Strokes in view coordinates, oldest first; undone holds removed strokes with the last
     * removed at the end, so redo restores in reverse order of undo.
     */
    private final ArrayList<Path> strokes = new ArrayList<>();
    private final ArrayList<Path> undone = new ArrayList<>();
    private Path current;
    private Bitmap screenshot;

    public TouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    void setScreenshot(Bitmap screenshot) {
        this.screenshot = screenshot;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (screenshot != null) {
            canvas.save();
            // Stretches the screenshot to fill the view on each axis separately, e.g. a 1080x1920
            // image in a 540x960 view is drawn at 0.5 by 0.5; strokes are drawn after restore,
            // unscaled.
            canvas.scale((float) getWidth() / screenshot.getWidth(), (float) getHeight() / screenshot.getHeight());
            canvas.drawBitmap(screenshot, 0, 0, null);
            canvas.restore();
        }
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                // Added at once so the stroke shows while it grows; a new stroke empties the redo
                // list, so earlier undone strokes cannot return over it.
                strokes.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(event.getX(), event.getY());
                }
                break;
            // Up and other actions redraw nothing; current stays set until the next down, reset or
            // clear.
            default:
                return true;
        }
        invalidate();
        // Returning true keeps the move events of this gesture coming to the view.
        return true;
    }

    void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    /** Ends the stroke being drawn (each card flip); the strokes drawn stay on the screenshot. */
    void reset() {
        current = null;
    }

    /** Drops every stroke: the marking starts over (retry). */
    void clear() {
        strokes.clear();
        undone.clear();
        current = null;
        invalidate();
    }

    int strokeCount() {
        return strokes.size();
    }

    /** The screenshot with the strokes, at the view's size. */
    Bitmap getBitmap() {
        // Sizes are at least 1 because a bitmap cannot be created with zero width or height, as
        // before layout; draw renders background, screenshot and strokes at the view's size, not
        // the screenshot's.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
