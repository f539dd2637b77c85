/*
 * Exposes registered Java objects to the page in a WebView by generating JavaScript stubs and
 * routing their calls back through prompt(). Objects are stored by name in a shared map through
 * addJavascriptInterface. When the page logs a console message starting with "app_init:", a script
 * is loaded that defines window.<name> objects and then runs the rest of that message. Each stub
 * calls prompt with "appclient:" plus a JSON call description, which handlePrompt parses and
 * invokes by reflection, answering through the JsPromptResult. Objects must be registered before
 * the page sends "app_init:", because the stubs are generated only at that moment.
 */
package com.solrovia.discover.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    public static final boolean DEBUG = false;
    public static final String TAG = JsBridge.class.getSimpleName();
    /**
     * Marks bridge prompts; prompts without it make dispatchPrompt return false, so the caller can
     * show the normal dialog.
     */
    private static final String PROMPT_PREFIX = "appclient:";
    // these keys must be the same as the ones used in the injected script
    private static final String OBJ_KEY = "obj";
    private static final String FUNC_KEY = "func";
    private static final String ARGS_KEY = "args";
    private static final int RESULT_NONE = 0;
    private static final int RESULT_ERROR = 101;
    private static final int RESULT_SUCCESS = 102;
    private static final int RESULT_CANCEL = 100;
    private WebView webView;
    /**
     * Keyed by the window property name that the page will see; the same name registered twice
     * keeps only the last object.
     */
    private HashMap<String, Object> injectedObjects;
    /**
     * Create an initialised instance.
     */
    public JsBridge(WebView view) {
        this.injectedObjects = new HashMap<String, Object>();
        this.webView = view;
    }

    /**
     * Returns true to consume the message, e.g. "app_init:start()" leads to
     * injectInterfaces("start()"); any other message returns false.
     */
    public boolean handleConsoleMessage(ConsoleMessage consoleMessage) {

        String msg;
        if (null != consoleMessage &&
                null != (msg = consoleMessage.message()) &&
                msg.startsWith("app_init:")) {

            injectInterfaces(msg.substring("app_init:".length()));
            return true;
        }
        return false;
    }

    /**
     * Prompts are only handled when the view is a BaseWebView; otherwise false is returned and the
     * prompt is left alone.
     */
    public boolean handlePrompt(WebView view, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {

        boolean handled = false;
        if (view instanceof BaseWebView) {
            handled = dispatchPrompt(url, message, defaultValue, jsPromptResult);
        }
        return handled;
    }

    public void addJavascriptInterface(Object injectedObj, String interfaceName) {

        injectedObjects.put(interfaceName, injectedObj);
    }

    /**
     * Wraps everything in one immediately invoked function; errors while building are swallowed,
     * so whatever was appended before the error is still loaded along with the injected script.
     */
    private void injectInterfaces(String injectScript) {

        Iterator<String> iterator = injectedObjects.keySet().iterator();

        StringBuilder builder = new StringBuilder();
        builder.append("(function JsAddJavascriptInterface_(){");

        try {
            while (iterator.hasNext()) {

                String key = iterator.next();
                Object val = injectedObjects.get(key);
                appendInterface(builder, val, key);
            }
        } catch (NoClassDefFoundError ignored) {
        } catch (Exception ignored) {
        }

        // Appended after the interface definitions so the page's script can already call
        // window.<name>.
        builder.append(injectScript);
        builder.append("}");
        builder.append(")()");

        loadScript(new String(builder));
    }

    @SuppressLint("NewApi")
    private void appendInterface(StringBuilder builder, Object inject, String interfaceName) throws JSONException {

        if (null == builder || null == inject || TextUtils.isEmpty(interfaceName)) {
            return;
        }

        Class<?> injectCls = inject.getClass();

        builder.append("if(typeof(window.");
        builder.append(interfaceName).append(")=='undefined'){");

        builder.append("window.").append(interfaceName).append("={");
        // getMethods also returns inherited public methods, but only those carrying
        // @JavascriptInterface get a stub.
        Method[] methods = injectCls.getMethods();

        HashSet<String> funcNames = new HashSet<String>();
        for (Method method : methods) {

            if (null == method.getAnnotation(JavascriptInterface.class)) {
                continue;
            }

            String methodName = method.getName();
            // Overloads share one JavaScript function because JavaScript looks functions up by
            // name; the actual overload is picked at call time from the argument types.
            if (funcNames.contains(methodName)) {
                continue;
            }
            funcNames.add(methodName);

            builder.append(methodName).append(":function(){");
            Class<?> retType = method.getReturnType();
            // Void methods get no return, so the JavaScript call yields undefined instead of the
            // prompt's string.
            if (retType != void.class) {
                builder.append("return ");
            }

            /**
             * format below
             * return prompt('appclient:'+JSON.stringify(
             * {
             *  obj:objName,
             *  func:funcName,
             *  args:Array.prototype.slice.call(arguments))
             * })
             * );
             */
            builder.append("prompt('").append(PROMPT_PREFIX).append("'+");
            builder.append("JSON.stringify({");

            builder.append(OBJ_KEY).append(":'").append(interfaceName).append("',");
            builder.append(FUNC_KEY).append(":'").append(methodName).append("',");
            builder.append(ARGS_KEY).append(":Array.prototype.slice.call(arguments)");

            builder.append("})");

            // format prompt end
            builder.append(");");
            // method|function end
            builder.append("},");
        }

        // Removes the comma after the last stub; with no annotated methods the last character is
        // '{', so the object stays empty.
        int lastIndex = builder.length() - 1;

        if (builder.charAt(lastIndex) == ',') {
            builder.deleteCharAt(lastIndex);
        }

        // obj end
        builder.append("};");
        // if end
        builder.append("}");
    }

    private void loadScript(String script) {

        // A javascript: URL evaluates the script in the page currently loaded.
        webView.loadUrl("javascript:" + script);
    }

    /**
     * Malformed JSON or a missing "obj" key cancels the prompt, so the page's prompt() returns
     * null; a missing "args" array leaves args null.
     */
    private boolean dispatchPrompt(String url, String message, String defaultValue, JsPromptResult result) {

        if (TextUtils.isEmpty(message)) {
            return false;
        }

        if (message.startsWith(PROMPT_PREFIX)) {

            // JSON.stringify -> JSON
            String msg = message.substring(PROMPT_PREFIX.length());
            String interfaceName;
            String functionName;
            Object[] args = null;
            try {
                JSONObject obj = new JSONObject(msg);
                interfaceName = obj.getString(OBJ_KEY);
                // funcName may be null here, which invokeInterfaceMethod treats as a probe when
                // args is also null.
                functionName = obj.optString(FUNC_KEY, null);
                JSONArray argsList = obj.optJSONArray(ARGS_KEY);
                if (argsList != null) {
                    int len = argsList.length();
                    args = new Object[len];
                    for (int i = 0; i < len; i++) {
                        // JSONArray values arrive as Integer, Boolean, String, Double, nested JSON
                        // objects or JSONObject.NULL.
                        Object tValue = argsList.get(i);
                        args[i] = tValue;
                    }
                    invokeMethod(interfaceName, functionName, args, len);
                }
            } catch (JSONException e) {
                result.cancel();
                return true;
            }

            // Every prefixed prompt ends up reported as handled.
            return invokeInterfaceMethod(result, true, interfaceName, functionName, args);
        }

        return false;
    }

    private void invokeMethod(String interfaceName, String functionName, Object[] args, int len) {
    }

    @SuppressLint("NewApi")
    private boolean invokeInterfaceMethod(JsPromptResult result, boolean isSync,
                                          String interfaceName, String funcName, Object[] args) {

        // the key name of js invoke native
        Object injectObj = injectedObjects.get(interfaceName);
        // first to check this
        if (null == injectObj) {
            // An unknown interface name answers with null.
            replyResult(result, isSync, null);
            return true;
        }

        Exception exception = null;

        if (args == null && funcName == null) {
            // With neither a function name nor arguments the call only checks that the interface
            // exists and answers "true".
            replyResult(result, isSync, Boolean.TRUE.toString());
            return true;
        }

        // Parameter types come from the argument values: args [5, true, "x", 1.5] give (int,
        // boolean, String, String), and 1.5 is turned into "1.5", so the Java method must declare
        // exactly those types.
        int len = null == args ? 0 : args.length;
        Class<?>[] types = null;
        if (len > 0) {
            types = new Class<?>[len];
            for (int i = 0; i < len; i++) {
                types[i] = toParamType(args[i]);
                if (types[i] == String.class) {
                    args[i] = String.valueOf(args[i]);
                }
            }
        }

        try {
            // Null types with no arguments matches a no-argument method.
            Method method = injectObj.getClass().getMethod(funcName, types);

            // Checked again because the page can name any public method, not only those that
            // received stubs.
            if (null == method.getAnnotation(JavascriptInterface.class)) {
                replyResult(result, isSync, null);
                return true;
            }

            Object ret = method.invoke(injectObj, args);

            // A null return becomes an empty string for the page.
            String retStr = ret == null || ret.getClass() == void.class ? "" : ret.toString();
            if (isSync) {
                result.confirm(retStr);
            } else {
                result.confirm(retStr);
            }

        } catch (NoSuchMethodException e) {
            exception = e;
        } catch (IllegalArgumentException e) {
            exception = e;
        } catch (IllegalAccessException e) {
            exception = e;
        } catch (InvocationTargetException e) {
            exception = e;
        }

        // Lookup failures, bad arguments and exceptions thrown by the invoked method all answer
        // null.
        if (null != exception) {
            replyResult(result, isSync, null);
        }

        return true;
    }

    private void replyResult(JsPromptResult result, boolean isSync, String value) {
        // Status -1 and the null message id are passed through, but sendResult only reads isSync
        // and value.
        sendResult(result, isSync, -1, null, value);
    }

    private void sendResult(JsPromptResult result, boolean isSync, int status, String msgId, String value) {
        if (isSync) {
            result.confirm(value);
            result.cancel();
        } else {
            result.cancel();
        }
    }

    // maps a JSON argument to the parameter type used for the reflective method lookup
    private Class<?> toParamType(Object obj) {
        Class<?> cls = obj.getClass();
        if (cls == Integer.class) {
            cls = int.class;
        } else if (cls == Boolean.class) {
            cls = boolean.class;
        } else {
            cls = String.class;
        }
        return cls;
    }
}
