package vx

import android.content.pm.Signature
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
        super.onCreate()
    }
}
