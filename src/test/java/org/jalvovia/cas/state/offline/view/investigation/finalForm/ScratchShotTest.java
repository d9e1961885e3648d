package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.lang.reflect.Method;

import org.jalvovia.cas.state.offline.view.fir.FirFixture;
import org.junit.jupiter.api.Test;

class ScratchShotTest {
	@Test
	void shot() throws Exception {
		String fir = FirFixture.registerFir();
		Method open = FinalFormTest.class.getDeclaredMethod("openForm", String.class);
		open.setAccessible(true);
		Object form = open.invoke(null, fir);
		Method fill = FinalFormTest.class.getDeclaredMethod("fill", GenerationOfFinalForm.class);
		fill.setAccessible(true);
		fill.invoke(null, form);
		Thread.sleep(500);
		new ProcessBuilder("import", "-window", "root", "/tmp/h13/shot.png").inheritIO().start().waitFor();
	}
}
