package prefs.sync;

/**
 * Stand-in for the ads SDK's screen state: whether the user is present (the device unlocked).
 */
public class ScreenStateHolder {
    public boolean userPresent;
}
