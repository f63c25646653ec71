import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RepertoiresTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void mainAfficheLArborescenceIndentee() throws Exception {
		File racine = dossier.newFolder("racine");
		File sous = new File(racine, "sous");
		sous.mkdir();
		new File(sous, "f.txt").createNewFile();
		PrintStream ancien = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sortie, true, "UTF-8"));
		try {
			Repertoires.main(new String[] { racine.getPath() });
		}
		finally {
			System.setOut(ancien);
		}
		assertEquals("racine\n  sous\n    f.txt\n" + System.lineSeparator(), sortie.toString("UTF-8"));
	}

	@Test
	public void repertoireIllisibleAfficheSonNomSeul() {
		File illisible = new File("illisible") {
			public boolean isDirectory() {
				return true;
			}
			public File[] listFiles() {
				return null;
			}
		};
		assertEquals("illisible\n", new Repertoires(illisible).toString(0));
	}

}
