/*
 * Derives a 12-character lowercase key from a random UUID stored in the system preferences under
 * "MACKey" on the first call, so later calls reuse that UUID.
 */
package proMotion.org;

import java.util.UUID;
import java.util.prefs.Preferences;

public class RegisterKey {

	public static String getRegisterKey() {
		Preferences prefs = Preferences.systemRoot();
		String key = prefs.get("MACKey", "NotFound");
		if (key.equals("NotFound")) {
			UUID idOne = UUID.randomUUID();
			key = idOne.toString();
			prefs.put("MACKey", key);
		}
		key = key.trim();
		key = key + "PROMOTION";
		key = MD5.getMD5Value(key);
		key = key.substring(0, 12);
		key = key.toLowerCase();
		return key;
	}
}
