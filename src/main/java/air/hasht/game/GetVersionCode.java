/*
 * Prints the fixed version string 3.211 to standard output.
 */
package air.hasht.game;

public class GetVersionCode {

	public static void main(String[] args) {
		System.out.println("3.211");
	}

}
