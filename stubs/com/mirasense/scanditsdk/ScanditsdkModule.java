// Stand-in for the barcode-scanner SDK module: a device SDK, not rebuilt here.
package com.mirasense.scanditsdk;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public final class ScanditsdkModule
	extends KrollModule
{
	// The SDK's hook at app start; this stand-in has no scanner to prepare.
	public static void onAppCreate(TiApplication app)
	{
	}
}
