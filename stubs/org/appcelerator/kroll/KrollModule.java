// Stand-in for the app framework's module base: the host, not rebuilt here.
package org.appcelerator.kroll;

public class KrollModule
{
	// The host lists the app's modules; this stand-in loads none, so it keeps nothing.
	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
	}
}
