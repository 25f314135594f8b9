package download2

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executors

/**
 * Robolectric keeps statics across tests of one sandbox, so androidx.startup's WorkManager would
 * stay bound to the first test's application (and its files directory): each test gets its own.
 */
fun workManagerForThisTest(context: Context) = WorkManagerImpl.setDelegate(
    WorkManagerImpl(context, Configuration.Builder().build(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()))
)
