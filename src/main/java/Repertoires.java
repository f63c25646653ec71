/*
 * Builds a tree of the given file or directory by walking its contents recursively in the
 * constructor, then prints one name per line, indented by depth, starting from the path given as
 * the first argument.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

public class Repertoires {

	private File valeur;
	/**
	 * Null for a plain file or a link back to a parent directory, and a list for a directory, which
	 * is empty if nothing could be listed;
	 * toString stops recursing on null.
	 */
	private ArrayList<Repertoires> fils; 
	
	public Repertoires(File f) {
		if (f.isDirectory() == false || pointeVersUnParent(f)) {
			fils = null;
			valeur = f;
		}
		else {
			fils = new ArrayList<Repertoires>();
			valeur = f;
			File[] contenu = f.listFiles();
			// listFiles returns null when the directory cannot be read, so such a directory keeps
			// an empty child list.
			if (contenu != null) {
				for(File file : contenu) {
					//utilise le contructeur de Repertoires afin de créer une
					//nouvelle instance de la classe Repertoires, avec pour paramètre
					//le prochain fichier ou répertoire à étudier. 
					fils.add(new Repertoires(file));
				}
			}
		}
	}

	// True for a symbolic link to one of the directories above it, which would be walked without end.
	private static boolean pointeVersUnParent(File f) {
		if (Files.isSymbolicLink(f.toPath())) {
			try {
				Path cible = f.toPath().toRealPath();
				for (Path parent = f.toPath().toAbsolutePath().normalize().getParent(); parent != null; parent = parent.getParent()) {
					if (parent.toRealPath().equals(cible)) {
						return true;
					}
				}
			}
			catch (IOException e) {
			}
		}
		return false;
	}

	//Arborescence indentée de deux espaces par niveau
	public String toString(int niveau) {
		String ecart = "";
		// For niveau 2 this gives four spaces.
		for (int i = 0; i != niveau; i++) {
			ecart = ecart + "  ";
		}
		String arborescence = ecart + valeur.getName() + "\n";	
		if (fils != null){
			for(Repertoires repertoires : this.fils) {
				arborescence = arborescence + repertoires.toString(niveau+1);
			}
		}
		return arborescence;
	}

	public static void main(String[] args) {		
		if (args.length == 0) {
			System.err.println("Usage: java Repertoires PATH");
			System.exit(1);
		}
		Repertoires chemin = new Repertoires(new File(args[0]));
		System.out.println(chemin.toString(0));
	}

}
