package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

/**
 * Interface fields are implicitly public static final. The PointF, GeometryHolder and Path
 * instances are single shared mutable objects, so a write through one user is seen by every other.
 */
public interface DefaultValues {
     PointF originPoint = new PointF();
     PointF tempPoint = new PointF();
     Float smallTextSize = 15.0f;
     Float mediumTextSize = 16.0f;
     Float largeTextSize = 17.0f;
     PointF leftPoint = new PointF();
     PointF rightPoint = new PointF();
     Float zeroValue = 0.0f;
     PointF centerPoint = new PointF();
     GeometryHolder geometry = new GeometryHolder();
     Float unitValue = 1.0f;
     Float zeroTextSize = zeroValue;
     Float emptyTextSize = zeroTextSize;
     Float size2 = 2.0f;
     Float size3 = 3.0f;
     Float size4 = 4.0f;
     Float size5 = 5.0f;
     Float size6 = 6.0f;
     Float size7 = 7.0f;
     Float size8 = 8.0f;
     Float size9 = 9.0f;
     Float size10 = 10.0f;
     Float size11 = 11.0f;
     Float size12 = 12.0f;
     Float size12Point1 = 12.1f;
     Float size13 = 13.0f;
     Float size14 = 14.0f;
     Float smallTextSizeRef = smallTextSize;
     Float mediumTextSizeRef = mediumTextSize;
     Float largeTextSizeRef = largeTextSize;
     Float size18 = 18.0f;
     ColorFilter colorFilter = new ColorFilter();
     Integer[] emptyArray = new Integer[0];
     Typeface defaultTypeface = Typeface.DEFAULT;
     /**
      * A 1×1 alpha-only bitmap, created once when the interface is initialised.
      */
     Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
     String dynamicTextTag = createDynamicTextTag();

    static String createDynamicTextTag(){
        return "dynamic_text";
    }
        Path defaultPath = new Path();
}
