/*
 * Stand-in for the billing SDK's result callback (the real SDK is a billing service and is not
 * rebuilt here; see org.b.C).
 */
package org.b;

import org.json.JSONObject;

public interface r {
	void onResult(JSONObject json);
}
