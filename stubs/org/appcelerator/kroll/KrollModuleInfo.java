// Stand-in for the app framework's module description: the host, not rebuilt here; it keeps nothing.
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	public KrollModuleInfo(String name, String id, String guid, String version, String description, String author, String license, String copyright)
	{
	}
}
