package com.ixvetor.prisamai.model;

/** An aspect ratio on the Create screen: its label, the size sent to the server, its icon and whether it is premium. */
public class SizeModel {
    private final String text;
    private final String actualSize;
    private final int drawableResId;
    private final boolean isPremiumContain;

    /**
     * All fields are final, so an instance never changes after construction.
     */
    public SizeModel(String text, String actualSize, int drawableResId, boolean isPremiumContain) {
        this.text = text;
        this.actualSize = actualSize;
        this.drawableResId = drawableResId;
        this.isPremiumContain = isPremiumContain;
    }

    public String getText() {
        return text;
    }

    public String getActualSize() {
        return actualSize;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public boolean isPremiumContain() {
        return isPremiumContain;
    }
}
