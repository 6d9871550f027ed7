package adsclient;

/**
 * Stand-in for the ads SDK's ad size.
 */
public class AdSizeConfig {
    public final int width;
    public final int height;

    public AdSizeConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
