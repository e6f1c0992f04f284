// Stand-in for the app framework's application class: the host, not rebuilt here.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication
	extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public static TiApplication getInstance()
	{
		return instance;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	// The host's start-up hooks; this stand-in has nothing to post.
	public void postAppInfo()
	{
	}

	public void postOnCreate()
	{
	}

	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
