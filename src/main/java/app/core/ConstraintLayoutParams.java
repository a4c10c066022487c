package app.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain holder of constraint attributes; the fields are not read from attrs by these constructors,
 * so they keep Java defaults (0, false) until set elsewhere.
 */
public final class ConstraintLayoutParams extends BaseLayoutParams {
	public float alpha;
	public float baselineOffset;
	public float circleAngle;
	public float circleRadius;
	public float dimensionRatio;
	public float guidePercent;
	public float goneMarginTop;
	public float goneMarginBottom;
	public float goneMarginStart;
	public float goneMarginEnd;
	public boolean isRtl;
	public float horizontalBias;
	public float verticalBias;

	public ConstraintLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConstraintLayoutParams(int width, int height) {
		super(width, height);
	}
}
