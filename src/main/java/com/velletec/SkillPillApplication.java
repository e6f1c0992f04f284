/*
 * Boots the Titanium application by installing app metadata and an asset decryptor, building a V8
 * runtime with two external modules, starting the Kroll runtime, then recording each module's
 * info. Custom-module verification is overridden to do nothing.
 */
package com.velletec;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class SkillPillApplication
	extends TiApplication
{
	private static final String TAG = "SkillPillApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();
		// App info has to be assigned before postAppInfo publishes it.
		appInfo = new SkillPillAppInfo(this);
		postAppInfo();
		// Set before KrollRuntime.init so the runtime's asset reads go through it.
		KrollAssetHelper.setAssetCrypt( new AssetCryptImpl() );
		V8Runtime runtime = new V8Runtime();
		// External modules must be added to the runtime before KrollRuntime.init receives it.
		runtime.addExternalModule("ti.cloudpush", ti.cloudpush.CloudpushBootstrap.class);
		runtime.addExternalModule("com.mirasense.scanditsdk", com.mirasense.scanditsdk.ScanditsdkBootstrap.class);
		KrollRuntime.init( this, runtime );
		postOnCreate();
		KrollModule.addCustomModuleInfo( new KrollModuleInfo( "cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "3.4.1", "ACS Push notifications for Android", "Alex Doe, Sam Roe, Kim Poe and Lee Moe", "Appcelerator Commercial License", "Copyright (c) 2012-2014 by Appcelerator, Inc." ) );
		com.mirasense.scanditsdk.ScanditsdkModule.onAppCreate(this);
		KrollModule.addCustomModuleInfo( new KrollModuleInfo( "scanditsdk", "com.mirasense.scanditsdk", "75D3BDEC-E660-4727-BD86-D3962830BDDA", "4.4.2", "Scandit SDK module", "Scandit AG", "All rights reserved", "Copyright (c) 2014 by Scandit AG" ) );
	}

	/**
	 * Left empty, so no custom-module check is performed.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
