/*
 * Checks PackageData's engine table, build date and version as read back through its getters.
 */
package com.galriria.billing.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageDataTest {

	@Test
	public void buildDataIsAnEngineTableADateAndAVersion() throws Exception {
		PackageData data = new PackageData();
		JSONArray engines = new JSONArray(data.getEnginesJson());
		// The engine table is JSON text; the test pins its size and the first entry's class name.
		assertEquals(23, engines.length());
		assertEquals("com.galriria.billing.engine.upay.Main", engines.getJSONObject(0).getString("class"));
		// Only the eight-digit shape is checked, so a new build date does not break the test.
		assertTrue(data.getBuildDate().matches("\\d{8}"));
		assertEquals("and_sdk", data.getVersion());
	}
}
