/*
 * Robolectric tests that the app starts as a SkillPillApplication registered as the TiApplication
 * instance, and that its launch intent opens SkillPillActivity, whose TiRootActivity.onCreate
 * reads app.js through KrollAssetHelper and hands it to KrollRuntime.runModule. The app.js length
 * checked in the log must match the length the asset test reads.
 */
package com.velletec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionInfo;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SkillPillAppTest
{
	@Test
	public void appStartsWithItsAppInfo()
	{
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SkillPillApplication);
		// TiApplication.onCreate stores this object in its static instance, so the two match only
		// once onCreate has run.
		assertSame(app, TiApplication.getInstance());
		assertEquals("com.velletec", TiApplication.getInstance().getAppInfo().getId());
		assertEquals("production", TiApplication.getInstance().getAppInfo().getDeployType());
	}

	@Test
	public void launchOpensActivityAndHandsAppJsToRuntime()
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.velletec");
		assertEquals(SkillPillActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start and resume, and create reaches V8Runtime.runModule, which
		// logs under tag V8Runtime.
		SkillPillActivity activity = Robolectric.buildActivity(SkillPillActivity.class, launch).setup().get();
		assertTrue(activity.isResumed());
		assertFalse(activity.isFinishing());
		// Index 0 holds only if this is the first V8Runtime line logged.
		assertEquals("Handed app.js of 24912 chars; this stand-in runs no JavaScript.",
			ShadowLog.getLogsForTag("V8Runtime").get(0).msg);
	}

	@Test
	public void pushPermissionIsDeclaredAtSignatureLevel() throws Exception
	{
		PermissionInfo info = RuntimeEnvironment.getApplication().getPackageManager()
			.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		// Signature protection grants the permission only to apps signed with the same key.
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
	}

	@Test
	public void assetReadGivesEachRangeAndNullOutsideTheTable()
	{
		// readAsset delegates to the static AssetCrypt, so it throws NullPointerException if none
		// was set.
		assertEquals(48, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		assertEquals(24912, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(1392, KrollAssetHelper.readAsset("_app_props_.json").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
