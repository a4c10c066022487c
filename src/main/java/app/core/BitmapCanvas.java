package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapCanvas extends Canvas
{
	/**
	 * Drawing goes straight into the given bitmap, which Canvas requires to be mutable.
	 */
	public BitmapCanvas(Bitmap bitmap)
	{
		super(bitmap);
	}
}
