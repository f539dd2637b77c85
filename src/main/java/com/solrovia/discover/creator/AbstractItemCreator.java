/*
 * Base for item creators that keeps the state a list row needs: click listeners run on each bound
 * view, values stored by resource id, the list, a channel name and a layout id. At construction it
 * scans the public nested classes of the runtime subclass for ItemClickListener types. It maps
 * each tag found in their @DecoratorId public fields to that class, so getItemClickListenerClass
 * can look a listener class up by tag.
 */
package com.solrovia.discover.creator;

import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbstractItemCreator implements ItemCreator {

    protected ArrayList<ItemClickListener> decorators = new ArrayList<ItemClickListener>();

    private HashMap<String, Class<ItemClickListener>> decoratorClasses;

    private SparseArray<Object> values = new SparseArray<Object>();

    protected ListView listView;

    protected String categoryName;

    protected int layoutId;

    public AbstractItemCreator() {
        registerDecorators();
    }

    @Override
    public void setItemClickListener(ItemClickListener decorator) {
        // Null listeners are dropped and duplicates are kept, so a listener added twice runs twice
        // on each bind.
        if (decorator != null) {
            decorators.add(decorator);
        }
    }

    @Override
    public void bindItem(int rid, Object value) {
        // A later bind with the same id replaces the earlier value; getValue returns null for an
        // id never bound.
        values.put(rid, value);
    }

    protected Object getValue(int rid) {
        return values.get(rid);
    }

    @Override
    public void setChannel(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void attachToList(ListView listView) {
        this.listView = listView;
    }

    protected void applyDecorators(View view, Object item) {
        // Listeners run in the order they were added, each getting the view and the item just
        // bound to it.
        for (ItemClickListener decorator : decorators) {
            decorator.onItemClick(view, item);
        }
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Runs from the base constructor, before any subclass field initializers. getClasses returns
     * only public member classes of the runtime class, inherited ones included, so a listener
     * class must be public to be found.
     */
    private void registerDecorators() {
        decoratorClasses = new HashMap<String, Class<ItemClickListener>>();

        for (Class cls : getClass().getClasses()) {
            if (ItemClickListener.class.isAssignableFrom(cls)) {
                Class<ItemClickListener> icListener = cls;
                // getFields covers only public fields, inherited ones included.
                for (Field field : icListener.getFields()) {
                    DecoratorId annot = field
                            .getAnnotation(DecoratorId.class);
                    if (annot != null) {
                        try {
                            // The null receiver reads a static field, and the tag is its value's
                            // toString. When two classes yield the same tag, the one scanned later
                            // replaces the earlier entry.
                            Object obj = field.get(null);
                            if (obj != null) {
                                String id = obj.toString();
                                decoratorClasses.put(id, icListener);
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public Class<ItemClickListener> getItemClickListenerClass(String tag) {
        // Returns null for a tag that no registered class declared.
        return decoratorClasses.get(tag);
    }
}
