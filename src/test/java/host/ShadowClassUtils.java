/*
 * Replaces ARouter's ClassUtils lookup under Robolectric with a scan of the JVM class path.
 * getFileNameByPackageName asks the class loader for every resource folder of the package, then
 * lists the class files directly inside it, from plain directories and jars alike. The returned
 * set holds fully qualified names of the package's classes, nested ones included (their
 * Outer$Inner file names are kept), but none from its subpackages. Duplicates found in several
 * roots collapse in the set.
 */
package host;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's part of ARouter's start-up, for the Robolectric host. On a phone ARouter lists the classes of its
 * routes package from the APK's dex files; here the app's classes are on the JVM class path, so the same listing
 * is read from there. Registered for every run in robolectric.properties.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        // Class-path resources use slashes, so a.b becomes a/b; getResources yields one URL for
        // each class-path root holding that folder, directories and jars alike.
        String folder = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // listFiles returns null when the path is not a readable directory; an empty array
                // is used then, so the loop runs no times.
                File[] files = new File(url.getPath()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        classNames.add(packageName + "." + file.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                // With caches off, getJarFile gives a JarFile this method owns, so closing it
                // through try-with-resources closes no JarFile shared through the URL cache.
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // For folder a/b, the entry a/b/C.class passes, while a/b/c/D.class fails
                        // because another slash follows the folder prefix.
                        if (name.startsWith(folder + "/") && name.endsWith(".class")
                                && name.indexOf('/', folder.length() + 1) < 0) {
                            // The entry a/b/C.class becomes the name a.b.C.
                            classNames.add(name.replace(".class", "").replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
