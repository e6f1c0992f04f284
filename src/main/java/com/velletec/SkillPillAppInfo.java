package com.velletec;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class SkillPillAppInfo implements ITiAppInfo
{
	// The Logger tag for this class.
	private static final String LCAT = "AppInfo";

	/**
	 * The app argument is ignored; every getter below returns a fixed constant.
	 */
	public SkillPillAppInfo(TiApplication app)
	{
	}

    // The deployment type of this app.
    @Override
    public String getDeployType()
    {
    	return "production";
    }

	@Override
	public String getId()
	{
		// Matches this package name and the prefix of the C2D_MESSAGE permission.
		return "com.velletec";
	}

	// The name of this app.
	@Override
	public String getName()
	{
		return "Skill Pill";
	}

	// The version of this app.
	@Override
	public String getVersion()
	{
		return "4.0";
	}

	// The publisher of this app.
	@Override
	public String getPublisher()
	{
		return "example-publisher";
	}

	// The URL of this app.
	@Override
	public String getUrl()
	{
		return "http://";
	}

	// The app copyright info.
	@Override
	public String getCopyright()
	{
		return "2016 by Example Studio";
	}

	// The app description.
	@Override
	public String getDescription()
	{
		return "undefined";
	}

	// The resource name of the icon to display for this app.
	@Override
	public String getIcon()
	{
		return "appicon.png";
	}

	// Whether analytics is enabled or disabled.
	@Override
	public boolean isAnalyticsEnabled()
	{
		return true;
	}

	// The GUID for this app.
	@Override
	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	/**
	 * Returns false, so this app info never requests fullscreen.
	 */
	@Override
	public boolean isFullscreen() {
		return false;
	}
	
	@Override
	public String getBuildType() {
		return "";
	}	
}
