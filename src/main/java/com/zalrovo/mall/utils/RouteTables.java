/*
 * Finds ARouter's route table classes by listing the routes package across the class loader's
 * folders and jars, then hands each class name to LogisticsCenter's private register(String)
 * through reflection. find collects the names, add filters them by prefix, and register invokes
 * the registrar once per name in sorted order. Any scan or reflection failure is rethrown as an
 * IllegalStateException.
 */
package com.zalrovo.mall.utils;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Registers ARouter's generated route tables (ARouter$$Root$$*, $$Providers$$*, $$Interceptors$$*)
 * with LogisticsCenter, as ARouter's Gradle register plugin would inject into loadRouterMap().
 * ARouter's own lookup scans the APK's dex files, which a JVM host has none of, so the class path
 * (directories and jars) is scanned instead. Call it before ARouter.init.
 */
public final class RouteTables {
    /**
     * Slash form, because it is used as a resource path; add turns it into a package name.
     */
    private static final String PKG = "com/alibaba/android/arouter/routes";

    private RouteTables() {
    }

    public static void register() {
        // A TreeSet drops a name found in more than one class-path entry and fixes the
        // registration order.
        TreeSet<String> names = find(RouteTables.class.getClassLoader());
        try {
            // getDeclaredMethod finds the private method; setAccessible is needed before invoke.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : names) {
                // The target is null because register is static.
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }

    private static TreeSet<String> find(ClassLoader cl) {
        TreeSet<String> out = new TreeSet<>();
        try {
            // Returns one URL for each class-path folder or jar that contains the routes
            // directory.
            Enumeration<URL> urls = cl.getResources(PKG);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    // list() gives only direct children; anything that is not a .class file is
                    // rejected later by add.
                    String[] files = new File(url.toURI()).list();
                    if (files != null) {
                        for (String f : files) {
                            add(out, f);
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    // A jar URL points into the jar, but every entry of the whole jar is walked
                    // and filtered by path.
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // Keeps only direct children, so routes/X.class passes while
                        // routes/sub/X.class is dropped because of the later slash.
                        if (n.startsWith(PKG + "/") && n.indexOf('/', PKG.length() + 1) < 0) {
                            add(out, n.substring(PKG.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static void add(TreeSet<String> out, String file) {
        if (!file.endsWith(".class")) {
            return;
        }
        // For example, ARouter$$Root$$x.class becomes
        // com.alibaba.android.arouter.routes.ARouter$$Root$$x.
        String simple = file.substring(0, file.length() - ".class".length());
        if (simple.startsWith("ARouter$$Root$$") || simple.startsWith("ARouter$$Providers$$")
                || simple.startsWith("ARouter$$Interceptors$$")) {
            out.add(PKG.replace('/', '.') + "." + simple);
        }
    }
}
