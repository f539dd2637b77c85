/*
 * Types 1 to 4 each get their own row creator, 5 to 7 share AdItemCreator, and any other type gets
 * an EmptyCreator, so an unknown type renders a blank row instead of failing. Each call returns a
 * new instance.
 */
package com.solrovia.discover.creator;

public class DefaultCreatorFactory implements CreatorFactory {
    @Override
    public ItemCreator createCreator(int type) {
        switch (type) {
            case 1:
                return new NewsTitleCreator();

            case 2:
                return new LargeImageItemCreator();

            case 3:
                return new SingleImageNewsItemCreator();

            case 4:
              return new MultiImageNewsItemCreator();
            case 5:
            case 6:
            case 7:
                return new AdItemCreator();
            default:
                return new EmptyCreator();
        }
    }
}
