/*
 * Maps an integer item type to the ItemCreator that builds its row.
 */
package com.solrovia.discover.creator;

public interface CreatorFactory {
    ItemCreator createCreator(int type);
}
