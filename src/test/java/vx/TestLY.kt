package vx

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.pm.Signature
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app under the Robolectric host (Robolectric starts `Test<Application>` in place of the manifest's
 * Application when it exists). A phone installs the app signed; the host's package has no certificate,
 * so one is given to it before LY starts. Everything else is LY's own start-up.
 */
class TestLY : LY() {
    override fun onCreate() {
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures =
            arrayOf(Signature("3082".repeat(16)))
        // A phone creates the manifest's content providers before Application.onCreate; Robolectric leaves
        // them to the test (FacebookInitProvider is how the Facebook SDK starts).
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
