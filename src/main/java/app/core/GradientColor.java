package app.core;

public final class GradientColor {
    public int colorCount;
    public float[] positions;
    public int[] colors;

    public GradientColor(int[] colors) {
        this.colors = colors;
        this.colorCount = VoidAdapter.countOf(colors);
        // Positions start at zero, with one slot per counted color.
        positions = new float[colorCount];
    }
}
