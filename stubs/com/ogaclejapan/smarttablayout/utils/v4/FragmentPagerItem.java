// Stand-in for SmartTabLayout's utils-v4 (com.ogaclejapan.smarttablayout.utils.v4), which is not
// served: one page of a FragmentPagerItemAdapter, a title and the Fragment class made for it.
package com.ogaclejapan.smarttablayout.utils.v4;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class FragmentPagerItem {
    private final CharSequence title;
    private final String className;
    private final Bundle args;

    private FragmentPagerItem(CharSequence title, String className, Bundle args) {
        this.title = title;
        this.className = className;
        this.args = args;
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz) {
        return of(title, clazz, new Bundle());
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
        return new FragmentPagerItem(title, clazz.getName(), args);
    }

    CharSequence getTitle() {
        return title;
    }

    Fragment instantiate(Context context) {
        return Fragment.instantiate(context, className, args);
    }
}
