package com.galriria.billing.engine;

import com.galriria.billing.utils.Util;

import java.util.Date;

/**
 * Fixed build metadata: the engine table, build date and version are all compile-time string
 * constants.
 */
public class PackageData {
	/**
	 * JSON array of objects with key, class and args, all args empty. Keys differ in every entry,
	 * but classes repeat: upayc, upayu, upayt and the three dt_sms_ keys all name
	 * com.galriria.billing.engine.upay.Main, and he_nc_wy and he_nc_dj share he_nc.Main.
	 */
	private static final String ENGINES = "[ {\"key\":\"upayc\",\"class\":\"com.galriria.billing.engine.upay.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"upayu\",\"class\":\"com.galriria.billing.engine.upay.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"upayt\",\"class\":\"com.galriria.billing.engine.upay.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"alipay\",\"class\":\"com.galriria.billing.engine.alipay.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"zcwap\",\"class\":\"com.galriria.billing.engine.zcwap.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"rdowap\",\"class\":\"com.galriria.billing.engine.rdowap.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"rdosms\",\"class\":\"com.galriria.billing.engine.rdosms.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"tenpay\",\"class\":\"com.galriria.billing.engine.tenpay.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"wypj\",\"class\":\"com.galriria.billing.engine.wypj.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"he_danji\",\"class\":\"com.galriria.billing.engine.he_danji.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"ck_mdo\",\"class\":\"com.galriria.billing.engine.ck_mdo.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"bj_rdo\",\"class\":\"com.galriria.billing.engine.bj_rdo.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"dt_sms_c\",\"class\":\"com.galriria.billing.engine.upay.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"dt_sms_u\",\"class\":\"com.galriria.billing.engine.upay.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"dt_sms_t\",\"class\":\"com.galriria.billing.engine.upay.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"he_nc_wy\",\"class\":\"com.galriria.billing.engine.he_nc.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"he_nc_dj\",\"class\":\"com.galriria.billing.engine.he_nc.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"zcwap_u\",\"class\":\"com.galriria.billing.engine.zcwap_u.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"xt_ddo\",\"class\":\"com.galriria.billing.engine.xt_ddo.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"dm_ddo\",\"class\":\"com.galriria.billing.engine.dm_ddo.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"cmcc_mm_dj\",\"class\":\"com.galriria.billing.engine.cmcc_mm_dj.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"cmcc_ds\",\"class\":\"com.galriria.billing.engine.cmcc_ds.Main\",\"args\":\"\"}, "
			+ "{\"key\":\"he_tk_dj\",\"class\":\"com.upay.billing.engine.he_tk.Main\",\"args\":\"\"}"
			+ " ]";

	private static final String BUILD_DATE = "20150515";

	private static final String VERSION = "and_sdk";

	public String getEnginesJson() {
		return ENGINES;
	}

	public String getBuildDate() {
		String s = BUILD_DATE;

		// A value beginning with "@" is not returned as a date; new Date(0), formatted as
		// yyyyMMdd, is returned instead, so the result keeps the eight-digit form.
		if (s.startsWith("@")) {
			s = Util.formatDate("yyyyMMdd", new Date(0));
		}
		return s;
	}

	public String getVersion() {
		return VERSION;
	}
}
