/*
 * Builds Android toasts from two custom layouts by filling in the message text and setting
 * gravity, offsets and duration, then returns them for the caller to show. Only defaultLogToast
 * shows its own toast, on the main thread after a staggered delay. Every method that assigns the
 * static vmToast, except makeCenterDependentText, cancels the tracked toast first, so
 * cancelVmToast and later calls can dismiss the latest one. The independent, normal and global
 * variants build toasts that vmToast never tracks. The positioned variants take their offsets from
 * an anchor view's parent through getOffset or getStartOffset.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;

public class VmToast {
	
	/**
	 * Latest tracked toast. Each method that assigns it replaces it, and the shown code never
	 * resets it to null, so once it is set every later null check before cancel passes.
	 */
	private static Toast vmToast = null;
	public static final int LENGTH_VERY_SHORT = 1000;
	private static View vmToastView = null;
	/**
	 * Uptime in ms up to which defaultLogToast posts are already booked. It starts at class-load
	 * time and only moves forward through getDelay.
	 */
	private static long lastDelayedTime = SystemClock.uptimeMillis();
	/**
	 * Created lazily on the main looper of the first context passed in, then reused for every
	 * later post.
	 */
	private static Handler handler;
	private static final long LONG_DURATION_TIMEOUT = 7000;
	private static final long SHORT_DURATION_TIMEOUT = 4000;
	public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
	public static final int LENGTH_LONG = Toast.LENGTH_LONG;
	
	/**
	 * The first call needs a non-null context; later calls ignore the context because the handler
	 * already exists.
	 */
	private static void initHandler(Context context) {
		if (null == handler) {
			handler = new Handler(context.getMainLooper());
		}
	}
	
	private static void runOnUiThread(Context context, Runnable runnable) {
		initHandler(context);
		handler.post(runnable);
	}
	
	private static void runOnUiThread(Context context, Runnable runnable, int delay) {
		initHandler(context);
		// postAtTime takes an absolute uptime, so getDelay returns a point in time, not a
		// duration.
		handler.postAtTime(runnable, getDelay(delay));
	}
	
	
	

	/**
	 * Books the next slot millis after the later of now and the last booked slot. With millis
	 * 1000, a call at 20000 with last slot 10500 finds 20000 > 11500 and gets 21000. A second call
	 * at 20100 finds 20100 <= 22000 and gets 22000, so the runnables run at least millis apart.
	 */
	private static long getDelay(int millis) {
		long currentTime = SystemClock.uptimeMillis();
		if (currentTime > (lastDelayedTime + millis)) {
			lastDelayedTime = currentTime + millis;
		} else {
			lastDelayedTime = lastDelayedTime + millis;
		}
		return lastDelayedTime;
	}
	
	/**
	 * Builds an untracked toast with the error layout and leaves gravity at the Toast default;
	 * vmToast is not touched.
	 */
	@NonNull
	public static Toast makeCenterIndependentText(@Nullable Context context,@NonNull String text,int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(text);
		
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		toast.setView(layout);
		return toast;
	}
	
	/**
	 * Uses the same layout as the independent variant but stores the toast in vmToast without
	 * cancelling the old one. A toast shown earlier stays up while the tracked reference moves to
	 * this one.
	 */
	@NonNull
	public static Toast makeCenterDependentText(@Nullable Context context,@NonNull String text,int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(text);
		
		vmToast = new Toast(context);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	/**
	 * Needs a non-null context, since getString is called on it before handing off to the String
	 * overload.
	 */
	@NonNull
	public static Toast defaultIndependentToast(@Nullable final Context context, @StringRes int res, int duration) {
		return defaultIndependentToast(context, context.getString(res), duration);
	}

	/**
	 * Needs a non-null context, since the resource is resolved with getString before handing off
	 * to the String overload.
	 */
	public static void defaultLogToast(@Nullable final Context context, @StringRes int res) {
		defaultLogToast(context, context.getString(res));
	}

	/**
	 * Inflates and builds the toast on the calling thread but shows it on the main thread at the
	 * slot getDelay books, at least 1000 ms after the previous log toast.
	 */
	public static void defaultLogToast(@Nullable final Context context, @NonNull String str) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);

		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(str);

		final Toast toast = new Toast(context);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		runOnUiThread(context, new Runnable() {
			@Override
			public void run() {
				// Cancelling the tracked toast and taking its place at show time means a burst of
				// log calls shows one message at a time, each replacing the last.
				if (vmToast != null) vmToast.cancel();
				toast.show();
				vmToast = toast;
			}
		}, 1000);
	}

	/**
	 * Same result as makeCenterIndependentText: untracked, default gravity and no cancel.
	 */
	@NonNull
	public static Toast defaultIndependentToast(@Nullable Context context, @NonNull String txt,int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(txt);
		
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		toast.setView(layout);
		return toast;
	}
	
	
	/**
	 * Cancels the tracked toast before replacing it. NO_GRAVITY with zero offsets overrides the
	 * Toast's default placement.
	 */
	@NonNull
	public static Toast makeText(@Nullable Context context, @NonNull String txt, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);

		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(txt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		vmToast.setGravity(Gravity.NO_GRAVITY, 0, 0);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	@NonNull
	public static Toast normalToast(@Nullable Context context, @StringRes int res, int duration) {
		return normalToast(context, context.getString(res), duration);
	}

	/**
	 * Untracked toast with the error layout; the resource overload above calls this one.
	 */
	@NonNull
	public static Toast normalToast(@Nullable Context context, @NonNull String text, int dur) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);

		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(text);
		
		Toast toast = new Toast(context);
		toast.setDuration(dur);
		toast.setView(layout);
		return toast;
	}

	
	/**
	 * Resource-id twin of the String makeText; TextView.setText(int) resolves the string itself.
	 */
	@NonNull
	public static Toast makeText(@Nullable Context context, @StringRes int resTxt, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);

		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		vmToast.setGravity(Gravity.NO_GRAVITY, 0, 0);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}

	
	/**
	 * Cancels the tracked toast but returns a new untracked one, so vmToast still points at the
	 * cancelled toast and cancelVmToast cannot dismiss the one returned here.
	 */
	@NonNull
	public static Toast makeCenterText(@Nullable Context context, @StringRes int resTxt, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
		toast.setDuration(duration);
		toast.setView(layout);
		return toast;
	}

	
	/**
	 * Uses the action-bar layout with TOP | FILL_HORIZONTAL gravity so the toast spans the top of
	 * the screen; the toast is tracked in vmToast.
	 */
	@NonNull
	public static Toast makeActionBarText(@Nullable Context context, @StringRes int resTxt, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.actionbar_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		vmToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	
	@NonNull
	public static Toast makeActionBarText(Context context, @NonNull String resTxt, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.actionbar_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		vmToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	/**
	 * Same placement as makeActionBarText but with no cancel and no tracking, so it can be shown
	 * alongside the tracked toast.
	 */
	public static Toast makeGlobalActionBarText(@Nullable Context context, @StringRes int resTxt, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.actionbar_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
		toast.setDuration(duration);
		toast.setView(layout);
		return toast;
	}
	
	
	public static Toast makeGlobalActionBarText(@Nullable Context context, @NonNull String resTxt, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.actionbar_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
		toast.setDuration(duration);
		toast.setView(layout);
		return toast;
	}
	
	/**
	 * Anchors the top-spanning toast at the midpoint of view's parent. getStartOffset's global
	 * coordinates are passed directly as the x and y offsets.
	 */
	@NonNull
	public static Toast makeDialogBarText(@NonNull View view, @StringRes int resTxt, int duration) {
		View layout = LayoutInflater.from(view.getContext()).inflate(R.layout.actionbar_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(view.getContext());
		int offset[] = getStartOffset(view);
		vmToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, offset[0], offset[1]);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	/**
	 * Tracked toast with the error layout and default gravity; it is the String counterpart of the
	 * resource overload below.
	 */
	@NonNull
	public static Toast defaultToast(@Nullable Context context, String text, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(text);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}

	@NonNull
	public static Toast defaultToast(@Nullable Context context, @StringRes int resId, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);

		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resId);
		
		if (null != vmToast)
			vmToast.cancel();
		vmToast = new Toast(context);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}

	/**
	 * Returns an unshown Snackbar attached to the view with layoutId in the activity. Its action,
	 * labelled by stringId, calls ViewMoteUtil.showPermissionSettings with the same activity.
	 */
	@TargetApi(23)
	public static Snackbar makeSnackbarText(final Activity context,@IdRes int layoutId, @StringRes int textId,
											int duration, int stringId){
		VmLog.v("Snack","rootView :: "+layoutId);
		Snackbar snackbar = Snackbar.make(context.findViewById(layoutId),
				textId, duration)
				.setAction(stringId, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						ViewMoteUtil.INSTANCE.showPermissionSettings(context);
					}
				});
		return snackbar;
	}

	/**
	 * Like makeCenterText: cancels the tracked toast but returns an untracked one.
	 */
	public static Toast makeGlobalText(@Nullable Context context, @StringRes int resTxt, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		toast.setView(layout);
		return toast;
	}
	
	public static Toast makeGlobalText(@Nullable Context context, @NonNull String resTxt, int duration) {
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		toast.setView(layout);
		return toast;
	}
	
	/**
	 * Positions the toast against preView through getOffset with factor 1.3. The resource overload
	 * below uses 1.05, so the two overloads land at different heights for the same anchor.
	 */
	@NonNull
	public static Toast makeText(Context context, @NonNull String resTxt, int duration, @NonNull View preView, int gravity) {

		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		int offset[] = getOffset(preView, gravity, 1.3f);
		vmToast.setGravity(gravity, offset[0], offset[1]);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	@NonNull
	public static Toast makeText(Context context, @StringRes int resTxt, int duration, @NonNull View preView, int gravity) {

		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		int offset[] = getOffset(preView, gravity, 1.05f);
		vmToast.setGravity(gravity, offset[0], offset[1]);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	/**
	 * Besides building the toast, this makes toAnimView visible and schedules hideAnimRunnable on
	 * it, 2000 ms later for LENGTH_SHORT and 3500 ms otherwise. The toast itself is still returned
	 * unshown.
	 */
	@NonNull
	public static Toast makeText(Context context, @StringRes int resTxt, int duration, @NonNull View preView, int gravity, View toAnimView, Runnable hideAnimRunnable) {
		
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		int offset[] = getOffset(preView, gravity, 1.05f);
		vmToast.setGravity(gravity, offset[0], offset[1]);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		
		// Removing the pending runnable first restarts the hide timer on repeated calls, so an
		// earlier post cannot hide the view too soon.
		toAnimView.removeCallbacks(hideAnimRunnable);
		toAnimView.setVisibility(View.VISIBLE);
		toAnimView.postDelayed(hideAnimRunnable, duration == Toast.LENGTH_SHORT ? 2000 : 3500);
		return vmToast;
	}
	
	/**
	 * Factor 3 pushes the toast three content-heights of preView below the parent's midpoint.
	 */
	@NonNull
	public static Toast makeSettingsText(Context context, @StringRes int resTxt, int duration, @NonNull View preView, int gravity) {
		
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		int offset[] = getOffset(preView, gravity, 3f);
		vmToast.setGravity(gravity, offset[0], offset[1]);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	
	@NonNull
	public static Toast makeSettingsText(Context context, @NonNull String resTxt, int duration, @NonNull View preView, int gravity) {
		
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		int offset[] = getOffset(preView, gravity, 3f);
		vmToast.setGravity(gravity, offset[0], offset[1]);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	/**
	 * Factor 5.3 places the toast lower than makeSettingsText does for the same anchor.
	 */
	@NonNull
	public static Toast makeAddEmailText(Context context, @StringRes int resTxt, int duration, @NonNull View preView, int gravity) {

		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		int offset[] = getOffset(preView, gravity, 5.3f);
		vmToast.setGravity(gravity, offset[0], offset[1]);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	@NonNull
	public static Toast makeAddEmailText(Context context, @NonNull String resTxt, int duration, @NonNull View preView, int gravity) {
		
		View layout = LayoutInflater.from(context).inflate(R.layout.custom_error_toast, null);
		
		TextView tv = layout.findViewById(R.id.toast_message);
		tv.setText(resTxt);
		
		if (vmToast != null) vmToast.cancel();
		vmToast = new Toast(context);
		int offset[] = getOffset(preView, gravity, 5.3f);
		vmToast.setGravity(gravity, offset[0], offset[1]);
		vmToast.setDuration(duration);
		vmToast.setView(layout);
		return vmToast;
	}
	
	/**
	 * Cancels only the tracked toast; untracked toasts from the independent, normal and global
	 * builders are unaffected.
	 */
	public static void cancelVmToast() {
		if (vmToast != null) vmToast.cancel();
	}
	
	/**
	 * The view is hidden and its pending hideAnimRunnable removed only when vmToast is non-null.
	 * Before any tracked toast exists, the view is left as it is.
	 */
	public static void cancelVmToast(final @NonNull View view, final @NonNull Runnable hideAnimRunnable) {
		if (vmToast != null) {
			vmToast.cancel();
			view.removeCallbacks(hideAnimRunnable);
			view.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Center of the view's parent in global coordinates.
	 */
	private static int[] getStartOffset(@NonNull final View view) {
		// Stays {0, 0} when the parent has no visible area. A parent rect of (100, 300, 500, 700)
		// gives (300, 500). The parent must be a View, or the cast throws ClassCastException.
		int offset[] = new int[2];
		
		final Rect rect = new Rect();
		if (((View) view.getParent()).getGlobalVisibleRect(rect)) {
			
			View rootView = view.getRootView();
			int rootRight = rootView.getRight() / 2;
			int rootBottom = rootView.getBottom() / 2;
			
			int viewLeft = rect.left;
			int viewTop = rect.top;
			int viewRight = rect.right;
			int viewBottom = rect.bottom;
			int viewMidX = ((viewRight - viewLeft) / 2) + viewLeft;
			int viewMidY = ((viewBottom - viewTop) / 2) + viewTop;
			
			offset[0] = viewMidX;
			offset[1] = viewMidY;
		}
		return offset;
	}
	
	
	/**
	 * Offset of the parent's center from the root's center, shifted down by factor times the view's content height.
	 */
	private static int[] getOffset(@NonNull final View view, int gravity, float factor) {
		// On a 1080x1920 root the half sizes are 540 and 960. A parent rect (0, 200, 400, 400) has
		// midpoint (200, 300), so y = -660 and, since 200 < 540, x = -340. A view 100 tall with 10
		// px top and bottom padding adds 1.3 * 80 = 104, giving y = -556. The += narrows the float
		// sum back to int, truncating any fraction.
		int offset[] = new int[2];
		
		final Rect rect = new Rect();
		if (((View) view.getParent()).getGlobalVisibleRect(rect)) {
			View rootView = view.getRootView();
			int rootRight = rootView.getRight() / 2;
			int rootBottom = rootView.getBottom() / 2;
			
			int viewRight = rect.right;
			int viewBottom = rect.bottom;
			int viewMidX = ((viewRight - rect.left) / 2) + rect.left;
			int viewMidY = ((viewBottom - rect.top) / 2) + rect.top;
			
			// Both branches give viewMidY - rootBottom, which is negative above the root's
			// vertical center. x is set only left of center and otherwise stays 0.
			if (viewMidY <= rootBottom) {
				offset[1] = -(rootBottom - viewMidY);
			} else {
				offset[1] = viewMidY - rootBottom;
			}
			
			if (viewMidX < rootRight) {
				offset[0] = viewMidX - rootRight;
			}
			
			//move below the view
			offset[1] += (factor) * (view.getBottom() - view.getTop() - view.getPaddingBottom() - (view.getPaddingTop()));
		}
		return offset;
	}
}
