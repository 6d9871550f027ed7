/*
 * Abstract layer over CollectionsBase that adds no members of its own.
 */
package iter.lists;

import base.CollectionsBase;

public abstract class ListBase extends CollectionsBase {
}
