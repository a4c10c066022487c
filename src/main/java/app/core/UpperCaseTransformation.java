package app.core;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation extends SingleLineTransformationMethod {
    /**
     * Null unless set. It must be set before any text is shown, because the upper-casing below
     * requires a locale.
     */
    public Locale locale;

    @Override // android.text.method.ReplacementTransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformation = super.getTransformation(charSequence, view);
        if (transformation != null) {
            // The result depends on the locale: Turkish, for example, maps i to a dotted capital
            // İ.
            return transformation.toString().toUpperCase(this.locale);
        }
        return null;
    }
}
