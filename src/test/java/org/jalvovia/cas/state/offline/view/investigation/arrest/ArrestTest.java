package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.Test;

class ArrestTest {

	@Test
	void explore() throws Exception {
		String fir = FirFixture.registerFir();
		System.out.println("FIR " + fir);
		for (String q : new String[] { "select * from t_crime_detail where FIR_REG_NUM = ?",
				"select * from t_fir_re_assign where FIR_REG_NUM = ?",
				"select ACCUSED_SRNO, FIR_REG_NUM, CRM_DETAIL_SRNO, ACCUSED_KNOWN, FIRST_NAME, IS_FROM_FIR, RECORD_STATUS, LANG_CD from t_accused_info where FIR_REG_NUM = ?",
				"select * from t_crime_act_section where FIR_REG_NUM = ?", "select FIR_REG_NUM, REG_DT, FIR_STATUS, LANG_CD from t_fir_registration where FIR_REG_NUM = ?" }) {
			List<Map<String, Object>> rows = Gui.rows(q, fir);
			System.out.println(q + " -> " + rows);
		}
	}
}
