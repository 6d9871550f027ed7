package widgets;

import menu.MenuEntry;

/**
 * Stand-in for AppCompat's Toolbar menu presenter: the item whose action view is expanded, if any.
 */
public class ExpandedItemPresenter {
    public MenuEntry expandedItem;
}
