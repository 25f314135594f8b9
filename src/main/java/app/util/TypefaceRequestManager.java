/*
 * Abstract manager for work requests: enqueue, cancel and observe them by UUID, plus priority and
 * typeface setters.
 */
package app.util;

import android.graphics.Typeface;
import androidx.lifecycle.LiveData;
import app.jobs.WorkOperation;
import app.jobs.WorkTask;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class TypefaceRequestManager {

	public abstract WorkOperation cancelWork(UUID uuid);

	public abstract LiveData observeWork(UUID uuid);

	public abstract void setPriority(int priority);
	public abstract void setTypeface(Typeface typeface, boolean flag);

	public WorkOperation enqueue(WorkTask workRequest) {
		// A single request is wrapped in an immutable one-element list, so enqueueAll is the only
		// method that actually submits work.
		return enqueueAll(Collections.singletonList(workRequest));
	}

	public abstract WorkOperation enqueueAll(List list);
}
