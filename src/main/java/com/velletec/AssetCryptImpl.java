/*
 * Serves the app's bundled script and JSON assets by name out of a single byte blob. A static
 * table maps each asset path to an offset and length inside that blob. readAsset looks the path
 * up, hands the blob and range to TiVerify's filterDataInRange through reflection, and turns the
 * returned bytes into a string. The blob and table are built once at class load and shared by
 * every call. In production builds, a call made while a debugger is attached ends the process
 * before any asset is read.
 */
package com.velletec;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
	/**
	 * ISO-8859-1 encodes each char in its range as exactly one byte, so the char count becomes the
	 * byte count that the Range offsets index into. As a static field declared before assets, it
	 * is built first during class initialization.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	@Override
	public String readAsset(String path) {
		TiApplication tiApp = TiApplication.getInstance();
		String deployType = null;
		if (tiApp != null) {
			deployType = tiApp.getAppInfo().getDeployType();
		}
		// Putting the constant first keeps this null-safe. When there is no TiApplication
		// instance, deployType stays null and the check is skipped, as it is for any deploy type
		// other than production.
		if ("production".equals(deployType)) {
			if (Debug.isDebuggerConnected()) {
				Log.e("AssetCryptImpl", "Illegal State. Exit.");
				// System.exit ends the whole process with status 1, so nothing after it runs and
				// the caller never receives a result.
				System.exit(1);
			}
		}
		Range range = assets.get(path);
		// An unknown path yields null rather than an empty string. This lets callers tell a
		// missing asset apart from a failed decode, which comes back from filterDataInRange as an
		// empty array.
		if (range == null) {
			return null;
		}
		byte[] byteData = filterDataInRange(assetsBytes, range.offset, range.length);
		// new String(byte[]) decodes with the platform default charset. An empty array from a
		// failed decode becomes the empty string.
		return new String(byteData);
	}
	// Decodes the asset bytes through TiVerify, looked up by reflection.
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] range = new byte[0];
		try {
			Class<?> tiVerifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class, so the lookup matches a public method taking
			// (byte[], int, int). getMethod throws if there is no such method, which lands in the
			// catch below.
			Method filterDataInRange = tiVerifyClass.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
			range = (byte[]) filterDataInRange.invoke(tiVerifyClass, data, offset, length);
		} catch (Exception e) {
			// Any reflection failure is logged and swallowed, leaving range as the empty array.
			// This includes ClassNotFoundException and an exception thrown inside the target,
			// which arrives wrapped as InvocationTargetException.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return range;
	}
	/**
	 * Position of one asset inside assetsBytes: offset is the index of its first byte and length
	 * is its byte count.
	 */
	private static class Range {
		int offset;
		int length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
	private static final Map<String, Range> assets = initAssets();
	/**
	 * Entries are laid out back to back, with each offset equal to the previous offset plus its
	 * length. For example, alloy/CFG.js covers bytes 0 to 47, and app.js starts at 0 + 48 = 48.
	 * The last entry, _app_props_.json, ends at 370176 + 1392 = 371568, which matches the buffer
	 * size in initAssetsBytes. Changing any length therefore means shifting every later offset.
	 * The map is wrapped unmodifiable so the table cannot be altered after class load.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> result = new HashMap<String, Range>();
		result.put("alloy/CFG.js", new Range(0, 48));
		result.put("app.js", new Range(48, 24912));
		result.put("VirtualScroller.js", new Range(24960, 2368));
		result.put("alloy/backbone.js", new Range(27328, 16416));
		result.put("alloy/constants.js", new Range(43744, 6080));
		result.put("alloy/controllers/Bars/navBar.js", new Range(49824, 4048));
		result.put("alloy/controllers/Bars/tabBar.js", new Range(53872, 8720));
		result.put("alloy/controllers/BaseController.js", new Range(62592, 2400));
		result.put("alloy/controllers/Contact/index.js", new Range(64992, 4768));
		result.put("alloy/controllers/Discover/allCategoryPills.js", new Range(69760, 2784));
		result.put("alloy/controllers/Discover/searchResults.js", new Range(72544, 2272));
		result.put("alloy/controllers/Discover/tab.js", new Range(74816, 7136));
		result.put("alloy/controllers/Feedback/tab.js", new Range(81952, 1040));
		result.put("alloy/controllers/FirstScreen/demo.js", new Range(82992, 2256));
		result.put("alloy/controllers/FirstScreen/index.js", new Range(85248, 3456));
		result.put("alloy/controllers/Login/login.js", new Range(88704, 7360));
		result.put("alloy/controllers/MySkillPills/allDownloads.js", new Range(96064, 4848));
		result.put("alloy/controllers/MySkillPills/allFavourites.js", new Range(100912, 4864));
		result.put("alloy/controllers/MySkillPills/myDownloads.js", new Range(105776, 2928));
		result.put("alloy/controllers/MySkillPills/mySkillPills.js", new Range(108704, 6592));
		result.put("alloy/controllers/MySkillPills/tab.js", new Range(115296, 2224));
		result.put("alloy/controllers/Notifications/tab.js", new Range(117520, 6000));
		result.put("alloy/controllers/Playbook/tab.js", new Range(123520, 928));
		result.put("alloy/controllers/Player/index.js", new Range(124448, 1120));
		result.put("alloy/controllers/QrReader/tab.js", new Range(125568, 4064));
		result.put("alloy/controllers/QrReader/viewer.js", new Range(129632, 816));
		result.put("alloy/controllers/Signup/signup.js", new Range(130448, 9584));
		result.put("alloy/controllers/Video/allRelatedContent.js", new Range(140032, 3152));
		result.put("alloy/controllers/Video/comments.js", new Range(143184, 5984));
		result.put("alloy/controllers/Video/index.js", new Range(149168, 14048));
		result.put("alloy/controllers/Video/relatedDocument.js", new Range(163216, 864));
		result.put("alloy/controllers/helpers/horizontalSeparator.js", new Range(164080, 1056));
		result.put("alloy/controllers/index.js", new Range(165136, 2032));
		result.put("alloy/controllers/loader.js", new Range(167168, 1008));
		result.put("alloy/models/User.js", new Range(168176, 464));
		result.put("alloy/models/Videos.js", new Range(168640, 448));
		result.put("alloy/styles/Bars/navBar.js", new Range(169088, 5120));
		result.put("alloy/styles/Bars/tabBar.js", new Range(174208, 5056));
		result.put("alloy/styles/Contact/index.js", new Range(179264, 4736));
		result.put("alloy/styles/Discover/allCategoryPills.js", new Range(184000, 4256));
		result.put("alloy/styles/Discover/searchResults.js", new Range(188256, 4400));
		result.put("alloy/styles/Discover/tab.js", new Range(192656, 4496));
		result.put("alloy/styles/Feedback/tab.js", new Range(197152, 4256));
		result.put("alloy/styles/FirstScreen/demo.js", new Range(201408, 4720));
		result.put("alloy/styles/FirstScreen/index.js", new Range(206128, 5376));
		result.put("alloy/styles/Login/login.js", new Range(211504, 6144));
		result.put("alloy/styles/MySkillPills/allDownloads.js", new Range(217648, 4256));
		result.put("alloy/styles/MySkillPills/allFavourites.js", new Range(221904, 4256));
		result.put("alloy/styles/MySkillPills/myDownloads.js", new Range(226160, 4256));
		result.put("alloy/styles/MySkillPills/mySkillPills.js", new Range(230416, 4256));
		result.put("alloy/styles/MySkillPills/tab.js", new Range(234672, 4880));
		result.put("alloy/styles/Notifications/tab.js", new Range(239552, 6224));
		result.put("alloy/styles/Playbook/tab.js", new Range(245776, 4256));
		result.put("alloy/styles/Player/index.js", new Range(250032, 4400));
		result.put("alloy/styles/QrReader/tab.js", new Range(254432, 5104));
		result.put("alloy/styles/QrReader/viewer.js", new Range(259536, 4256));
		result.put("alloy/styles/Signup/signup.js", new Range(263792, 5808));
		result.put("alloy/styles/Video/allRelatedContent.js", new Range(269600, 4944));
		result.put("alloy/styles/Video/comments.js", new Range(274544, 6224));
		result.put("alloy/styles/Video/index.js", new Range(280768, 6192));
		result.put("alloy/styles/Video/relatedDocument.js", new Range(286960, 4256));
		result.put("alloy/styles/helpers/horizontalSeparator.js", new Range(291216, 4256));
		result.put("alloy/styles/index.js", new Range(295472, 4384));
		result.put("alloy/styles/loader.js", new Range(299856, 4448));
		result.put("alloy/sync/localStorage.js", new Range(304304, 1104));
		result.put("alloy/sync/properties.js", new Range(305408, 1136));
		result.put("alloy/sync/sql.js", new Range(306544, 7312));
		result.put("alloy/underscore.js", new Range(313856, 14432));
		result.put("alloy/widget.js", new Range(328288, 800));
		result.put("alloy.js", new Range(329088, 6752));
		result.put("brandingService.js", new Range(335840, 2928));
		result.put("cloudService.js", new Range(338768, 16));
		result.put("database.js", new Range(338784, 16));
		result.put("navigator.js", new Range(338800, 1456));
		result.put("spinner.js", new Range(340256, 224));
		result.put("webService.js", new Range(340480, 1264));
		result.put("ti.cloud.js", new Range(341744, 28432));
		result.put("_app_props_.json", new Range(370176, 1392));
		return Collections.unmodifiableMap(result);
	}
	// The encoded asset data is not part of these sources: a blank buffer of the table's full length.
	private static CharBuffer initAssetsBytes() {
		// This capacity must stay equal to where the last table entry ends, or slices near the end
		// would fall outside assetsBytes.
		return CharBuffer.allocate(371568);
	}
}
