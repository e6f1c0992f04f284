/*
 * Repeats the same cloud-to-device permission constant under the Titanium UI package.
 */
package ti.modules.titanium.ui;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.velletec.permission.C2D_MESSAGE";
	}
}
