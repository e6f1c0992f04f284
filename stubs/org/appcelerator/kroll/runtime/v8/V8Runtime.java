// Stand-in for the app framework's V8 JavaScript engine: it runs no JavaScript and logs what it is handed.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime
	extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	private final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

	public void addExternalModule(String id, Class<?> bootstrap)
	{
		externalModules.put(id, bootstrap);
	}

	@Override
	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Handed " + filename + " of " + source.length() + " chars; this stand-in runs no JavaScript.");
	}
}
