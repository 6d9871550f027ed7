package adsformat;

/**
 * Stand-in for the ads SDK's size of a web view: its kind, width and height.
 */
public class SizeSpec {
    public final int kind;
    public final int width;
    public final int height;

    public SizeSpec(int kind, int width, int height) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }
}
