/*
 * Shows the current page of an IAdapter as the only child and turns pages by corner drags.
 * ACTION_DOWN in a corner zone adds the neighbouring page as a second child, target. drawChild
 * clips target to the corner's side of the fold, so the fold tracks the finger through the shared
 * touch point. release() then animates touch either off the far side or back to the corner, and at
 * the end moves index, rebuilds the children and tells the listener. setPageAdapter must run
 * before any touch, since cornerAt reads the adapter.
 */
package com.zenlenix.android.hibook;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows a page of an IAdapter and turns pages when a corner is dragged across; the page folds
 * along the perpendicular bisector of the corner-to-finger line.
 */
public class BookLayout extends FrameLayout {
	String filename;
	private IAdapter adapter;
	private IListener listener;
	private int index;
	/**
	 * READY, then TRACKING from a corner ACTION_DOWN, then ANIMATING after release, then READY
	 * again when the animation ends; a new drag can start only in READY.
	 */
	private BookState state = BookState.READY;
	private Corner corner = Corner.None;
	private PointF touch = new PointF();
	private View target;
	private Path fold = new Path();

	public BookLayout(Context context, String filename) {
		super(context);
		this.filename = filename;
	}

	public void setListener(IListener listener) {
		this.listener = listener;
	}

	public void setPageAdapter(IAdapter adapter) {
		this.adapter = adapter;
		index = 0;
		showPage();
		if (listener != null) {
			listener.onInit();
		}
	}

	private void showPage() {
		// Drops both the current page and any target, so after a turn only the new page remains,
		// freshly built by the adapter.
		removeAllViews();
		target = null;
		// With zero pages nothing is added and the layout stays empty.
		if (index < adapter.getCount()) {
			addView(adapter.getView(index));
		}
	}

	private boolean isRight() {
		return corner == Corner.RightTop || corner == Corner.RightBottom;
	}

	private PointF cornerPoint() {
		boolean top = corner == Corner.LeftTop || corner == Corner.RightTop;
		// For example, RightBottom in a 400x600 view gives (400, 600).
		return new PointF(isRight() ? getWidth() : 0, top ? 0 : getHeight());
	}

	/** A right corner needs a next page and a left one a previous page. */
	private Corner cornerAt(float x, float y) {
		// Zones are the outer quarters: in a 400x600 view, y ≤ 150 or y ≥ 450, and x ≥ 300 or x ≤
		// 100. Touching (395, 595) on page 0 of 3 gives RightBottom.
		boolean top = y <= getHeight() / 4f, bottom = y >= getHeight() * 3 / 4f;
		if (!top && !bottom) {
			return Corner.None;
		}
		if (x >= getWidth() * 3 / 4f && index + 1 < adapter.getCount()) {
			return top ? Corner.RightTop : Corner.RightBottom;
		}
		if (x <= getWidth() / 4f && index > 0) {
			return top ? Corner.LeftTop : Corner.LeftBottom;
		}
		return Corner.None;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (state != BookState.READY) {
				// Refusing the down event keeps a second gesture from starting while a page is
				// still moving.
				return false;
			}
			corner = cornerAt(event.getX(), event.getY());
			if (corner == Corner.None) {
				return false;
			}
			state = BookState.TRACKING;
			// addView appends, so target is drawn after the current page and covers it inside the
			// clip.
			target = adapter.getView(isRight() ? index + 1 : index - 1);
			addView(target);
			// fall through: the fold starts at the finger
		case MotionEvent.ACTION_MOVE:
			if (state == BookState.TRACKING) {
				touch.set(event.getX(), event.getY());
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (state == BookState.TRACKING) {
				release(event.getX());
			}
			break;
		}
		return true;
	}

	/** Carries the corner on to the other side when let go past the middle, else back home. */
	private void release(float x) {
		final boolean next = isRight();
		// In a 400-wide view, a right corner let go at x = 40 is past 200, so the page turns.
		final boolean turn = next ? x < getWidth() / 2f : x > getWidth() / 2f;
		final PointF from = new PointF(touch.x, touch.y);
		final PointF to = cornerPoint();
		if (turn) {
			// Ending at -width for a right corner puts the fold's midpoint at (400 + -400) / 2 =
			// 0, the left edge, so target covers the whole view; 2 * width does the same for a
			// left corner. Without a turn, touch returns to the corner and target vanishes.
			to.x = next ? -getWidth() : 2 * getWidth();
		}
		ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
		animator.setDuration(400);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator a) {
				float f = a.getAnimatedFraction();
				// Linear path from the release point to the end point, redrawn every frame.
				touch.set(from.x + (to.x - from.x) * f, from.y + (to.y - from.y) * f);
				invalidate();
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator a) {
				if (turn) {
					// Index changes only at the end, and the state stays ANIMATING until then, so
					// no drag reads a half-turned index.
					index += next ? 1 : -1;
				}
				showPage();
				if (turn && listener != null) {
					if (next) {
						listener.onNextPage();
					} else {
						listener.onPrevPage();
					}
				}
				// Set last, so a new drag can begin only after the children have been rebuilt.
				state = BookState.READY;
			}
		});
		state = BookState.ANIMATING;
		animator.start();
	}

	/** The page turned to is clipped to the corner's side of the fold line. */
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		if (child != target) {
			return super.drawChild(canvas, child, drawingTime);
		}
		PointF c = cornerPoint();
		// The vector from the finger to the corner is normal to the fold, which is the
		// perpendicular bisector of that segment.
		float vx = c.x - touch.x, vy = c.y - touch.y;
		float len = (float) Math.hypot(vx, vy);
		if (len < 1) {
			// With the finger on the corner there is no direction, and nothing of target is drawn.
			return false;
		}
		// (nx, ny) points to the corner and (-ny, nx) along the fold, both reaching past the view.
		float far = 2 * (getWidth() + getHeight());
		float nx = vx / len * far, ny = vy / len * far;
		// The midpoint lies on the fold; for corner (400, 600) and finger (40, 500) it is (220,
		// 550).
		float mx = (c.x + touch.x) / 2, my = (c.y + touch.y) / 2;
		fold.reset();
		fold.moveTo(mx - ny, my + nx);
		fold.lineTo(mx - ny + nx, my + nx + ny);
		fold.lineTo(mx + ny + nx, my - nx + ny);
		fold.lineTo(mx + ny, my - nx);
		fold.close();
		// save and restore keep the clip from reaching children drawn later.
		canvas.save();
		canvas.clipPath(fold);
		boolean more = super.drawChild(canvas, child, drawingTime);
		canvas.restore();
		return more;
	}
}
