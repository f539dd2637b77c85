/*
 * Creates a bare android.view.Window through reflection on hidden framework classes, picking the
 * class by platform level. From API 23 (M) it constructs PhoneWindow through its Context
 * constructor; below that it calls PolicyManager.makeNewWindow(Context). Any reflective failure is
 * wrapped in a RuntimeException naming the class involved.
 */
package com.telratro.videoviewcompat.compat;

import android.content.Context;
import android.os.Build;
import android.view.Window;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class WindowCompat {

    private static final String POLICY_MANAGER_CLASS = "com.android.internal.policy.PolicyManager";
    private static final String PHONE_WINDOW_CLASS = "com.android.internal.policy.PhoneWindow";

    /**
     * Private constructor: only the static methods are used.
     */
    private WindowCompat() {}

    private static Window createPhoneWindow(Context context) {
        Window window = null;
        try {
            Class targetClass = Class.forName(PHONE_WINDOW_CLASS);
            // Looks up the public constructor that takes exactly one Context.
            Constructor constructor = targetClass.getConstructor(new Class[]{Context.class});
            Object object = constructor.newInstance(context);
            window = (Window) object;
        } catch (ClassNotFoundException exception) {
            // A missing class gets its own message. Every other failure, such as a missing
            // constructor, an exception thrown inside the constructor, or a failed cast, falls to
            // the next catch.
            throw new RuntimeException(PHONE_WINDOW_CLASS + " could not be loaded", exception);
        } catch (Exception exception) {
            throw new RuntimeException(PHONE_WINDOW_CLASS + " class could not be instantiated", exception);
        }

        return window;
    }

    private static Window createPolicyWindow(Context context) {
        Window window = null;
        try {
            Class policyManagerClass = Class.forName(POLICY_MANAGER_CLASS);
            Method makeNewWindowMethod = policyManagerClass.getMethod("makeNewWindow", new Class[]{Context.class});
            // Invoked with a null receiver, which reflection accepts only for a static method.
            Object object = makeNewWindowMethod.invoke(null, context);
            window = (Window) object;
        } catch (ClassNotFoundException exception) {
            throw new RuntimeException(POLICY_MANAGER_CLASS + " could not be loaded", exception);
        } catch (Exception exception) {
            throw new RuntimeException(POLICY_MANAGER_CLASS + ".makeNewWindow could not be invoked", exception);
        }

        return window;
    }

    public static Window create(Context context) {
        Window window;
        // The branch follows the running device's API level: M and above use PhoneWindow, older
        // releases use PolicyManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window = createPhoneWindow(context);
        } else {
            window = createPolicyWindow(context);
        }

        return window;
    }

}
