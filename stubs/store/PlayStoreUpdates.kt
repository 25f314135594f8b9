// Stands in for the Play Store, the host of in-app updates that is not on this machine (there the real app-update manager fails with
// InstallException -9): the served app-update library's FakeAppUpdateManager, which answers that no update is available until a
// test's own call (setUpdateAvailable) sets one, and then plays the store's side of the update flow as the test drives it.
package store

import android.content.Context
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

class PlayStoreUpdates(context: Context) : FakeAppUpdateManager(context)
