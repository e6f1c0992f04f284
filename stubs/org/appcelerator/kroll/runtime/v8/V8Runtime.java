// Stand-in for the app framework's V8 JavaScript engine: it runs no JavaScript and logs what it is handed.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime
	extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	// The engine would load each module through its bootstrap; this stand-in loads none.
	public void addExternalModule(String id, Class<?> bootstrap)
	{
	}

	@Override
	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Handed " + filename + " of " + source.length() + " chars; this stand-in runs no JavaScript.");
	}
}
