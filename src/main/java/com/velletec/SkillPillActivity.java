/*
 * Names the app's root activity; all behaviour comes from the Titanium root activity it extends.
 */
package com.velletec;

import org.appcelerator.titanium.TiRootActivity;

public final class SkillPillActivity
	extends TiRootActivity
{
}
