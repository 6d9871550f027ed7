package menu;

/**
 * Stand-in for AppCompat's menu item: an item whose action view may be expanded.
 */
public class MenuEntry {
    public boolean actionViewExpanded;

    /**
     * Returns whether there was an expanded action view to collapse.
     */
    public boolean collapseActionView() {
        boolean wasExpanded = actionViewExpanded;
        actionViewExpanded = false;
        return wasExpanded;
    }
}
